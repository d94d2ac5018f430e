// Stand-in for the maker's framework (stark.common, not served): a BaseRecyclerViewAdapterHelper
// provider adapter whose items all take the type of its provider.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int mItemType;

    public StkProviderMultiAdapter(int viewType) {
        super(null);
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        mItemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return mItemType;
    }

    /** Appends the list and redraws; a null or empty list adds nothing. */
    public void addAndNotify(List<T> list) {
        if (list != null && !list.isEmpty()) {
            addData(list);
        }
    }
}
