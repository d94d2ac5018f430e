// Stand-in for the androidx data binding runtime (not served): the text adapter the binding
// classes call.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text only when it differs, so an unchanged rebind keeps the cursor and spans. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        String newText = text == null ? "" : text.toString();
        // Equal text with new spans is skipped; the real adapter sets it.
        if (!newText.equals(oldText.toString())) {
            view.setText(text);
        }
    }
}
