/*
 * Binds the tutorial fragment layout: fifteen view slots are filled once, four of them by binding
 * tag and ten by id, and one click listener is then attached to the four tag-found views.
 * setClickListener, or setVariable with id 1, records the listener and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings swaps the bits out under the lock and reapplies the
 * listener when either bit is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;

import ysm.meijia.sheje.R;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 5 to 14; slots 1 to 4 are left to binding tags and slot 0 to the root,
        // which gives the 15 that mapBindings is given below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView5, 5);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.llManicureKnowledge, 10);
        sViewsWithIds.put(R.id.rvManicureKnowledge, 11);
        sViewsWithIds.put(R.id.rvHotKnowledge, 12);
        sViewsWithIds.put(R.id.llNailArtTutorial, 13);
        sViewsWithIds.put(R.id.rvNailArtTutorial, 14);
    }

    public FragmentTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; for example the third argument,
        // ivTop, is slot 4.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (StkEvent1Container) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (NestedScrollView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Only the four tag-found views and the root had binding tags to clear.
        this.ivTop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs after super returns, so this call leaves
        // 0x2 as the pending state for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts, so observers see the id that was
        // used to set the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a racing setter either lands
        // before the read or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Example: setting a listener after the first bind gives flags 0x1, and 0x1 & 0x3 = 0x1,
        // so all four views receive it; a null listener is applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivTop.setOnClickListener(clickListener);
            this.textViewFirst.setOnClickListener(clickListener);
            this.textViewSecond.setOnClickListener(clickListener);
            this.tvSearch.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
