// Stands in for androidx.interpolator's FastOutSlowInInterpolator under the name the motion code uses.
package interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class AccelerateDecelerateCurve extends FastOutSlowInInterpolator {
}
