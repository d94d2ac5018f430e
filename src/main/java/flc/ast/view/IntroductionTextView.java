/*
 * A TextView that styles the leading label of its text, up to and including the first full-width
 * colon '：', in a custom color, a pixel size and bold. The constructor reads that color and size
 * from the prefixColor and prefixSize XML attributes and restyles any text set in XML at once.
 * setCustomText applies the same styling to text given later.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import flc.ast.R;

public class IntroductionTextView extends AppCompatTextView {

    /**
     * Read once in the constructor; changing either field later affects only later setCustomText
     * calls.
     */
    public int textColor;
    public int textSize;

    public IntroductionTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.IntroductionTextView);
        // The prefix color defaults to opaque black.
        textColor = typedArray.getColor(R.styleable.IntroductionTextView_prefixColor, Color.BLACK);
        // The default of 15 is in pixels, as the size span below reads the value.
        textSize = typedArray.getDimensionPixelSize(R.styleable.IntroductionTextView_prefixSize, 15);
        typedArray.recycle();

        // Text from XML is already set once super() returns, so it is restyled here, but only when
        // getText() is non-null.
        CharSequence text = getText();
        if (text != null) {
            setCustomText(text.toString());
        }
    }

    public void setCustomText(String text) {
        // Example: for "名称：值" the colon is at index 2, so index is 3 and the first three
        // characters are styled.
        int index = text.indexOf("：") + 1;
        // 使用SpannableStringBuilder来创建一个带有特效的文字
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColor);
        // textSize is in pixels, as getDimensionPixelSize gave it.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

        // 将特效应用到文字的指定部分
        spannableString.setSpan(foregroundColorSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(absoluteSizeSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置TextView文本为带有特效的文字
        setText(spannableString);
    }
}
