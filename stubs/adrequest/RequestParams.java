// Plain stand-in for Google Mobile Ads' AdRequest builder data (test devices, network extras).
package adrequest;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class RequestParams {
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
