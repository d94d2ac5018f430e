package flc.ast.fragment;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Fragment whose layout comes from newInstance; it has no logic of its own.
 */
public class ToolsFragment2 extends BaseNoModelFragment<ViewDataBinding> {
    /**
     * The layout is kept in the fragment's arguments, so a page re-created from saved state keeps
     * its own.
     */
    public static ToolsFragment2 newInstance(@LayoutRes int layoutId) {
        ToolsFragment2 fragment = new ToolsFragment2();
        Bundle args = new Bundle();
        args.putInt("layoutId", layoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return requireArguments().getInt("layoutId");
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
