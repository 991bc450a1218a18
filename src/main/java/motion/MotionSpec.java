/*
 * Builds a per-property table of animation timings and value holders from an animator resource or
 * from a list of animators. fromResource inflates the resource, unpacks a set into its children or
 * wraps a lone animator, and passes the list to fromAnimators. fromAnimators requires every entry
 * to be an ObjectAnimator and keys both maps by its property name. Equality and hashing look only
 * at the timings map, so two specs with equal timings but different values compare equal.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class MotionSpec {

    /**
     * Maps a property name to its MotionTiming; a later animator for the same property replaces
     * the earlier entry.
     */
    public final SimpleArrayMap<String, Object> timings = new SimpleArrayMap<>();
    /**
     * Maps a property name to that animator's PropertyValuesHolder array, keyed the same way as
     * timings.
     */
    public final SimpleArrayMap<String, Object> propertyValues = new SimpleArrayMap<>();

    public static MotionSpec fromResource(Context context,
                                          int id) {

        // Any failure during inflation or building is logged and yields null instead of
        // propagating. This includes a missing resource or a non-ObjectAnimator child.
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are read. A nested AnimatorSet fails the
                // ObjectAnimator check, and the resulting exception is caught below, returning
                // null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            else if (animator != null) {
                ArrayList animators = new ArrayList();
                animators.add(animator);
                return fromAnimators(animators);
            }
            else {
                return null;
            }
        }
        catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" +
                    Integer.toHexString(id), e);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList animators) {
        MotionSpec spec = new MotionSpec();
        int count = animators.size();

        for (int i = 0; i < count; i++) {
            Animator animator = (Animator) animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                String message = "Animator must be an ObjectAnimator: " + animator;
                throw new IllegalArgumentException(message);
            }

            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            spec.propertyValues.put(propertyName, values);
            String key = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform interpolators are swapped for their counterparts here.
            // Accelerate-decelerate, or no interpolator, becomes fast-out-slow-in; accelerate
            // becomes fast-out-linear-in; decelerate becomes linear-out-slow-in. Any other
            // interpolator is kept as it is.
            if (interpolator instanceof AccelerateDecelerateInterpolator ||
                    interpolator == null) {
                interpolator = Interpolators.fastOutSlowInInterpolator;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = Interpolators.fastOutLinearInInterpolator;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = Interpolators.linearOutSlowInInterpolator;
            }

            MotionTiming timing = new MotionTiming();
            timing.repeatCount = 0;
            timing.repeatMode = ValueAnimator.RESTART;
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;

            // The animator's own repeat count and mode replace the defaults set just above, so an
            // animator that repeats keeps its repeat settings.
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();

            spec.timings.put(key, timing);
        }

        return spec;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MotionSpec)) {
            return false;
        } else {
            MotionSpec otherSpec = (MotionSpec) other;
            return this.timings.equals(otherSpec.timings);
        }
    }

    public final int hashCode() {
        return this.timings.hashCode();
    }

    public final String toString() {
        return "\n" + this.getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) +
                " timings: " + this.timings + "}\n";
    }

}
