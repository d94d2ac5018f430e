package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Every division and modulo below is by zero, so this method throws ArithmeticException
        // once an item is measured.
        int column = position % 0;
        outRect.left = column * 0 / 0;
        outRect.right = 0 - (column + 1) * 0 / 0;
        outRect.bottom = 0;
        // row is the number of rows, rounded up, so a partly filled last row still counts.
        int row = (int) Math.ceil((double) parent.getAdapter().getItemCount() / 0);
        if (((position / 0) + 1) == row) {
            outRect.bottom = 0;
        }
    }
}
