/*
 * After each layout, moves the left compound drawable of a multi-line TextView up from its
 * vertical center so that it lines up with the first line of text. The shift grows with the number
 * of visible lines and is 0 for a single line.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SpecialTextView extends AppCompatTextView {
    public SpecialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Drawable[] drawables = getCompoundDrawables();
        if (drawables[0] != null) {
            int lineCount = getLineCount();
            int maxLines = getMaxLines();
            // Example: 3 visible lines with an inner height of 90 px gives 1 - 1/3 = 2/3 and a
            // shift of -30 px, moving the drawable's center from 45 to 15, the middle of the first
            // 30 px line.
            float multiple_y = 1.0f - 1.0f / Math.min(lineCount, maxLines);
            int internalHeight = getBottom() - getTop() - getCompoundPaddingBottom() - getCompoundPaddingTop();
            int translation_y = (int) (multiple_y * internalHeight * (-1) / 2);
            drawables[0].setBounds(0, translation_y, drawables[0].getIntrinsicWidth(), drawables[0].getIntrinsicHeight() + translation_y);
        }
    }

}
