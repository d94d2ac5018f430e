package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Spacing of a horizontal list, in dp: the start edge before the first item, the end edge after
 * the last, and the gap between two items.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mStart;
    private final int mEnd;
    private final int mGap;

    public HorizontalSpacingItemDecoration(int startDp, int endDp, int gapDp) {
        // Converted to pixels once, at construction.
        mStart = SizeUtils.dp2px(startDp);
        mEnd = SizeUtils.dp2px(endDp);
        mGap = SizeUtils.dp2px(gapDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view being removed can report NO_POSITION (-1). It then gets the gap on its left.
        int position = parent.getChildAdapterPosition(view);
        // For 3 items with 16, 16 and 8 dp, the left offsets are 16, 8, 8 and the right offsets
        // are 0, 0, 16.
        outRect.left = position == 0 ? mStart : mGap;
        outRect.right = position == state.getItemCount() - 1 ? mEnd : 0;
    }
}
