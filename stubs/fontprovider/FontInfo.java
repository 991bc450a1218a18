// Stands in for androidx.core's FontsContractCompat.FontInfo: a font a provider serves at a content Uri.
package fontprovider;

import android.net.Uri;

public class FontInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontInfo(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
