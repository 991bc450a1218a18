// Stands in for emoji2's EmojiTextViewHelper internal helper: the TextView it serves.
package textsupport;

import android.widget.TextView;

public class TextViewSupport {
    public final TextView textView;

    public TextViewSupport(TextView textView) {
        this.textView = textView;
    }
}
