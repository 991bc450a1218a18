// Stands in for androidx.core's TypefaceCompatBaseImpl.StyleExtractor.
package typeface;

public interface StyleAdapter {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
