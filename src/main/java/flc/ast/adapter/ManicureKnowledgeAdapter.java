/*
 * Lists StkResBean items with one row layout, item_manicure_knowledge. Each row's data binding
 * gets the item, and the row gets one of five background drawables chosen by its position.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.databinding.ItemManicureKnowledgeBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

import ysm.meijia.sheje.R;

public class ManicureKnowledgeAdapter extends StkProviderMultiAdapter<StkResBean> {

    public int counter = 1;
    /**
     * Five backgrounds used in turn; for example, the row at position 7 gets index 7 % 5 = 2, the
     * third drawable.
     */
    public int[] backgroundDrawables = {R.drawable.a01, R.drawable.a02, R.drawable.a03, R.drawable.a04, R.drawable.a05};

    public ManicureKnowledgeAdapter() {
        super(1);
        addItemProvider(new ManicureKnowledgeProvider());
    }

    public class ManicureKnowledgeProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_manicure_knowledge;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean s = (StkResBean) item;
            // bind returns null when the row view has no data binding, and then the row keeps its
            // layout's default look.
            ItemManicureKnowledgeBinding binding = DataBindingUtil.bind(helper.itemView);
            if (binding != null) {
                binding.setResBean(s);
                int position = helper.getBindingAdapterPosition();
                // backgrounds cycle through the list by item position
                int index = position % backgroundDrawables.length;
                binding.llRoot.setBackgroundResource(backgroundDrawables[index]);
            }
        }
    }

}
