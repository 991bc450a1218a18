// Stands in for AppCompat's R.styleable arrays used by the compat helpers.
package styleables;

import fingerprint.live.animation.effects.fingerprintanimation.R;

public final class Styleables {
    /** 0 android:thumb, 1 tickMark, 2 tickMarkTint, 3 tickMarkTintMode. */
    public static final int[] SEEK_BAR = R.styleable.AppCompatSeekBar;
}
