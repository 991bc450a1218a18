// Stands in for androidx.interpolator's FastOutLinearInInterpolator under the name the motion code uses.
package interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public class AccelerateCurve extends FastOutLinearInInterpolator {
}
