/*
 * Binds the picture fragment layout: the constructor fills a nine-slot view array once, hands it
 * to the base class and schedules a first bind. A handler given to setClickHandler, or to
 * setVariable with id 1, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock and attaches the handler to tvFirst and tvSecond.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;

import ysm.meijia.sheje.R;

public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 3 to 8; slots 1 and 2 come from binding tags and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rvNailRecommend, 6);
        sViewsWithIds.put(R.id.rvCollection, 7);
        sViewsWithIds.put(R.id.tvNoData, 8);
    }

    public FragmentPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: the root, two tag-found text views and six id-found views, all
        // in the array passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[4]
            , (LinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and the two tag-found text views carry binding tags, so only they are
        // cleared; id-found views are left as they are.
        this.tvSecond.setTag(null);
        this.tvFirst.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs after the super call, so invalidateAll here
        // replaces it with 0x2 before the first bind.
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
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;

        // Mask 0x3 covers both bits, so a new handler (0x1) or a full invalidation (0x2)
        // reattaches it; after construction 0x2 & 0x3 = 0x2, and both views get the current
        // handler, which is null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSecond.setOnClickListener(clickHandler);
            this.tvFirst.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
