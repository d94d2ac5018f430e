/*
 * Shows search history strings as rows of item_search_history. Each string is set straight into
 * tvItemSearch through the view holder, with no data binding.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import ysm.meijia.sheje.R;

public class SearchHistoryAdapter extends StkProviderMultiAdapter<String> {

    public SearchHistoryAdapter() {
        super(1);
        addItemProvider(new SearchHistoryProvider());
    }

    public class SearchHistoryProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search_history;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            // Items must be Strings; any other type added to the adapter makes this cast throw.
            String s = (String) item;
            helper.setText(R.id.tvItemSearch, s);
        }
    }

}
