// Stands in for androidx.interpolator's LinearOutSlowInInterpolator under the name the motion code uses.
package interpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class DecelerateCurve extends LinearOutSlowInInterpolator {
}
