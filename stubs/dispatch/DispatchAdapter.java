// Stands in for androidx.core TypefaceCompatBaseImpl's two StyleExtractor lambdas (one R8-merged class): the style of a font file entry or a provider font.
package dispatch;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;

import typeface.StyleAdapter;

public class DispatchAdapter implements StyleAdapter {
    /** Both callers pass kind 5 and their helper; a font's own type tells which lambda applies. */
    public DispatchAdapter(int kind, Object owner) {
    }

    @Override
    public int getWeight(Object font) {
        return font instanceof FontInfo ? ((FontInfo) font).getWeight() : ((FontFileResourceEntry) font).getWeight();
    }

    @Override
    public boolean isItalic(Object font) {
        return font instanceof FontInfo ? ((FontInfo) font).isItalic() : ((FontFileResourceEntry) font).isItalic();
    }
}
