/*
 * Computes per-item offsets for items in a GridLayoutManager or StaggeredGridLayoutManager list.
 * It finds the item's column index and, for a grid, its row group, gives full-span items no side
 * offsets, and leaves the first row without a top offset. Every spacing term in the arithmetic is
 * 0, so each offset it sets comes out as 0.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Overwritten on every getItemOffsets call: for a grid it is columns per item span, e.g. 4
     * spans with an item span size of 2 gives 2.
     */
    public int spanCount;
    /**
     * Compared with -1 as the mark for no full-span item seen; once set to a first-row full-span
     * index it keeps that value across later calls and items.
     */
    public int firstFullSpanIndex;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int spanIndex = 0;
        int groupIndex = -1;
        boolean isFullSpan = false;
        int lastMargin = 0;
        int adapterPosition = parent.getChildAdapterPosition(view);
        // lastMargin is 0, so this just drops positions outside 0..itemCount-1, such as
        // RecyclerView.NO_POSITION (-1) for a view being removed.
        if (adapterPosition < 0 || adapterPosition > itemCount - lastMargin - 1) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int gridTotalCount = gridLayoutManager.getSpanCount();
            int spanSize = spanSizeLookup.getSpanSize(adapterPosition);
            // Grid example: span count 4, span size 2, span index 2 gives spanCount 2 and
            // spanIndex 1, and the span group index gives the row.
            this.spanCount = gridTotalCount / spanSize;
            spanIndex = spanSizeLookup.getSpanIndex(adapterPosition, gridTotalCount) / spanSize;
            groupIndex = spanSizeLookup.getSpanGroupIndex(adapterPosition, gridTotalCount) - lastMargin;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // Staggered grids give no row index, so groupIndex stays -1 and the first row is found
            // through indexInGrid instead.
            spanIndex = params.getSpanIndex();
            isFullSpan = params.isFullSpan();
            this.spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            groupIndex = -1;
        }
        int indexInGrid = adapterPosition - lastMargin;

        if (isFullSpan) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            // Spreads a spacing term across columns: column c gets c*s/n on the left and
            // s-(c+1)*s/n on the right, with s written as 0 here.
            outRect.left = spanIndex * 0 / spanCount;
            outRect.right = 0 - (spanIndex + 1) * 0 / spanCount;
        }
        // In a grid, items in row group 0 return before any top offset is set.
        if (groupIndex > -1) {
            if (groupIndex < 1) {
                return;
            }
        } else {
            //记录首行中第一个占满整行的条目
            if (firstFullSpanIndex == -1 && indexInGrid < spanCount && isFullSpan) {
                firstFullSpanIndex = indexInGrid;
            }
            // Example with 2 spans: if item 0 is full-span it is recorded, item 0 returns, and
            // item 1 falls through to get a top offset; with no full-span item, items 0 and 1 both
            // return.
            if (indexInGrid < spanCount && (!isFullSpan || indexInGrid == 0)
                    && (firstFullSpanIndex == -1 || indexInGrid == 0)) {
                return;
            }
        }
        outRect.top = 0;
    }
}
