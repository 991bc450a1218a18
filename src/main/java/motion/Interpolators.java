package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.AccelerateCurve;
import interpolator.AccelerateDecelerateCurve;
import interpolator.DecelerateCurve;

public abstract class Interpolators {

    public static final LinearInterpolator linearInterpolator =
            new LinearInterpolator();
    public static final AccelerateDecelerateCurve accelerateDecelerateInterpolator = new AccelerateDecelerateCurve();
    public static final AccelerateCurve accelerateInterpolator = new AccelerateCurve();
    public static final DecelerateCurve decelerateInterpolator = new DecelerateCurve();
    public static final DecelerateInterpolator decelerateTimingInterpolator =
            new DecelerateInterpolator();

    /**
     * Rounds the scaled span to the nearest int, e.g. fraction 0.5 from 10 to 15 gives 10 +
     * round(2.5) = 13. Fractions outside 0..1 extrapolate past the ends.
     */
    public static int lerp(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
