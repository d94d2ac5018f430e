package flc.ast.fragment;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Fragment whose layout comes from newInstance; it has no logic of its own.
 */
public class ToolsFragment2 extends BaseNoModelFragment<ViewDataBinding> {
    /**
     * Shared by every instance, so each new fragment uses the layout from the latest newInstance
     * call. A fragment re-created from saved state will also get whatever value is here then.
     */
    private static int sLayoutId;

    public static ToolsFragment2 newInstance(@LayoutRes int layoutId) {
        sLayoutId = layoutId;
        return new ToolsFragment2();
    }

    @Override
    public int onCreate() {
        return sLayoutId;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
