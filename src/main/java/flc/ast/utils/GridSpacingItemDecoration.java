/*
 * Sets per-item offsets in a grid or staggered grid by taking the column from the adapter position
 * modulo the span count and splitting a spacing term across columns. That term is 0, and the
 * bottom offset is 0 as well, including on the last row.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column count comes from the grid, as in GridSpaceItemDecoration.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount()
                : ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        // Column comes from position alone, e.g. position 7 with 3 columns is column 1.
        int column = position % spanCount;
        outRect.left = column * 0 / spanCount;
        outRect.right = 0 - (column + 1) * 0 / spanCount;
        outRect.bottom = 0;
        // row is the row count: 10 items in 3 columns gives ceil(3.33) = 4, and position 9 is in
        // that last row since 9/3 + 1 = 4.
        int row = (int) Math.ceil((double) parent.getAdapter().getItemCount() / spanCount);
        if (((position / spanCount) + 1) == row) {
            outRect.bottom = 0;
        }
    }
}
