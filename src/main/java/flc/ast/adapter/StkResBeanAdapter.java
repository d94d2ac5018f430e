/*
 * Reusable StkResBean list adapter whose row layout is chosen by the caller. The single provider
 * binds each row's layout to the item through variable id 2 and applies the binding at once.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class StkResBeanAdapter extends StkProviderMultiAdapter<StkResBean> {

    public int counter = 1;

    /**
     * Set once in the constructor and returned by the provider's getLayoutId.
     */
    public int layoutId;

    public StkResBeanAdapter(int viewType, int layoutId) {
        super(viewType);
        this.layoutId = layoutId;
        addItemProvider(new StkResBeanProvider());
    }

    /**
     * Returns the current value, then increments it; starting from 1, calls return 1, 2, 3 and so
     * on.
     */
    public int nextCounter() {
        return counter++;
    }

    public class StkResBeanProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            StkResBean resBean = (StkResBean) o;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            if (binding != null) {
                // variable id 2 holds the StkResBean in the item layouts
                binding.setVariable(2, resBean);
                // Applies the new item now rather than on the next frame, so a reused row does not
                // briefly show its previous item.
                binding.executePendingBindings();
            }
        }
    }

}
