/*
 * Builds MotionSpec either from an animator resource or from a list of ObjectAnimators, which the
 * helpers name p0, p1 and so on by position. Timings are keyed by property name. The framework's
 * default, accelerate and decelerate interpolators are swapped for shared Interpolators instances,
 * and any other interpolator is kept as given. The tests also cover equality between specs,
 * rejection of a plain ValueAnimator, null for a resource that is not an animator, and the
 * rounding in lerp.
 */
package motion;

import static org.junit.Assert.*;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import fingerprint.live.animation.effects.fingerprintanimation.R;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotionSpecTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Animates a float property on no target to 1. A null interpolator keeps ValueAnimator's
     * default, which is AccelerateDecelerateInterpolator.
     */
    private static ObjectAnimator animator(String name, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(null, name, 1f);
        if (interpolator != null) animator.setInterpolator(interpolator);
        return animator;
    }

    private static MotionSpec spec(TimeInterpolator... interpolators) {
        ArrayList<ObjectAnimator> animators = new ArrayList<>();
        // Each name comes from the list size before the add, so the names run p0, p1 and onward in
        // argument order.
        for (TimeInterpolator interpolator : interpolators) animators.add(animator("p" + animators.size(), interpolator));
        return MotionSpec.fromAnimators(animators);
    }

    private static TimeInterpolator timing(MotionSpec spec, String key) {
        // Timing values are stored untyped, so the cast is needed to reach the interpolator.
        return ((MotionTiming) spec.timings.get(key)).interpolator;
    }

    @Test
    public void fromResourceKeysEachChildByPropertyName() {
        // The fab show spec has three animated children. Its scale timing lasts 200 ms, and its
        // values are also keyed, for example "opacity".
        MotionSpec spec = MotionSpec.fromResource(context, R.animator.design_fab_show_motion_spec);
        assertEquals(3, spec.timings.size());
        assertEquals(200, ((MotionTiming) spec.timings.get("scale")).duration);
        assertTrue(spec.propertyValues.containsKey("opacity"));
    }

    @Test
    public void mapsFrameworkInterpolatorsAndKeepsOthers() {
        LinearInterpolator linear = new LinearInterpolator();
        MotionSpec spec = spec(null, new AccelerateInterpolator(), new DecelerateInterpolator(), linear);
        // The default maps to fastOutSlowIn, accelerate to fastOutLinearIn, and decelerate to
        // linearOutSlowIn. The linear interpolator is kept as the same instance.
        assertSame(Interpolators.fastOutSlowInInterpolator, timing(spec, "p0"));
        assertSame(Interpolators.fastOutLinearInInterpolator, timing(spec, "p1"));
        assertSame(Interpolators.linearOutSlowInInterpolator, timing(spec, "p2"));
        assertSame(linear, timing(spec, "p3"));
        // A spec built from new but equivalent animators is equal, because the mapped
        // interpolators are shared and the linear one is the same object. One animator instead of
        // four is not equal.
        assertEquals(spec, spec(null, new AccelerateInterpolator(), new DecelerateInterpolator(), linear));
        assertNotEquals(spec, spec(linear));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsAnimatorsOtherThanObjectAnimator() {
        MotionSpec.fromAnimators(new ArrayList<>(Arrays.asList(ValueAnimator.ofFloat(1f))));
    }

    @Test
    public void badResourceGivesNull() {
        // A layout is not an animator resource, so no spec is built.
        assertNull(MotionSpec.fromResource(context, R.layout.dialog_ad));
    }

    @Test
    public void lerpRoundsTheScaledSpan() {
        // 10 + 0.5 × (15 − 10) = 12.5, which rounds up to 13.
        assertEquals(13, Interpolators.lerp(0.5f, 10, 15));
    }
}
