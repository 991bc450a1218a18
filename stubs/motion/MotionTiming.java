// Stands in for Material's MotionTiming (delay, duration, interpolator and repeat of one property).
package motion;

import android.animation.TimeInterpolator;

public class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    /** Interpolators compare by class, as in Material. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MotionTiming)) {
            return false;
        }
        MotionTiming that = (MotionTiming) other;
        // A null interpolator throws here; Material substitutes a linear one.
        return delay == that.delay && duration == that.duration && repeatCount == that.repeatCount
                && repeatMode == that.repeatMode && interpolator.getClass() == that.interpolator.getClass();
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(delay);
        result = 31 * result + Long.hashCode(duration);
        result = 31 * result + interpolator.getClass().hashCode();
        result = 31 * result + repeatCount;
        return 31 * result + repeatMode;
    }

    @Override
    public String toString() {
        // Omits the class name and identity hash that Material prints first.
        return "delay: " + delay + " duration: " + duration + " interpolator: " + interpolator.getClass()
                + " repeatCount: " + repeatCount + " repeatMode: " + repeatMode;
    }
}
