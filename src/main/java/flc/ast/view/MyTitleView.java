/*
 * Builds a three-part row in code: a back icon, a title that takes the free width, and a right
 * icon. The texts and icons come from the android:text and android:src attributes in the layout.
 * Screens attach behaviour to the right icon through setClickIvRightListener.
 */
package flc.ast.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ysm.meijia.sheje.R;

/**
 * Title bar: a back icon that closes the screen, the title (android:text) and a right icon
 * (android:src, id ivRight) that shows only when the layout gives one.
 */
public class MyTitleView extends LinearLayout {
    private final ImageView mIvRight;

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Read from the layout attributes; it must stay open until both reads below are done, and
        // it is recycled at the end.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTitleView);
        // One size serves as both width and height for both icons, so the title sits centered
        // between equal slots.
        int size = getResources().getDimensionPixelSize(R.dimen.title_icon);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.ic_back);
        // Works only when the view's context is an Activity.
        back.setOnClickListener(v -> ((Activity) context).finish());
        addView(back, size, size);

        TextView title = new TextView(context);
        title.setText(typedArray.getText(R.styleable.MyTitleView_android_text));
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        // Zero width with weight 1 gives the title all space left between the icons.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mIvRight = new ImageView(context);
        mIvRight.setId(R.id.ivRight);
        mIvRight.setImageDrawable(typedArray.getDrawable(R.styleable.MyTitleView_android_src));
        // INVISIBLE rather than GONE keeps the empty slot, so the title stays centered.
        mIvRight.setVisibility(mIvRight.getDrawable() == null ? INVISIBLE : VISIBLE);
        addView(mIvRight, size, size);
        typedArray.recycle();
    }

    public void setClickIvRightListener(OnClickListener listener) {
        mIvRight.setOnClickListener(listener);
    }
}
