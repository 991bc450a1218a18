// Stands in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry: the font files of a family resource.
package fontres;

public class FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
