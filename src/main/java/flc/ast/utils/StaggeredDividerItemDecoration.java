/*
 * An item decoration whose getItemOffsets reads the child's adapter position, discards it and then
 * executes throw null, which raises a NullPointerException.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 瀑布流适配分割线
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取当前子view的下标
        parent.getChildAdapterPosition(view);
        throw null;
    }
}
