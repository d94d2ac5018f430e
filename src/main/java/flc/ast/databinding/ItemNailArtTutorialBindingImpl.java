/*
 * Binds one nail art tutorial item to a StkResBean, showing its creation time, thumbnail and name.
 * setVariable with id 2 stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then copies the three values out of the bean and hands them to the views, with the creation time
 * and thumbnail going through the resource binding adapters.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import flc.ast.view.SpecialTextView;

import resource.StkBindingAdapters;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

import ysm.meijia.sheje.R;

public class ItemNailArtTutorialBindingImpl extends ItemNailArtTutorialBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the one view found by id; slots 1 to 3 come from binding tags and slot 0 is
        // the root, five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 4);
    }
    // views
    @NonNull
    public final TextView mboundView3;

    public ItemNailArtTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemNailArtTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (SpecialTextView) bindings[2]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3, the creation time text, has no base field, so it is kept here for
        // executeBindings.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ivThumb.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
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
        if (2 == variableId) {
            // The field is assigned directly because the base declares no setter; the dirty bit
            // and rebind request still follow, as they do in the other setters.
            this.resBean = (StkResBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        StkResBean resBean = this.resBean;
        String resBeanCreateAt = null;
        String resBeanThumbUrl = null;
        String resBeanName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // All three values are read from the bean in one place; when the bean is null they
                // stay null and each adapter receives null.
                if (resBean != null) {
                    // read resBean.createAt
                    resBeanCreateAt = resBean.getCreateAt();
                    // read resBean.thumbUrl
                    resBeanThumbUrl = resBean.getThumbUrl();
                    // read resBean.name
                    resBeanName = resBean.getName();
                }
        }
        // Mask 0x3 matches a new bean (0x1) or a full invalidation (0x2); for example, flags 0x1
        // give 0x1 & 0x3 = 0x1, so all three views are updated together, never just one.
        if ((dirtyFlags & 0x3L) != 0) {

            StkBindingAdapters.CreateAtBinding.setCreateAt(this.mboundView3, resBeanCreateAt);
            StkBindingAdapters.ImageUrlBinding.setImageUrl(this.ivThumb, resBeanThumbUrl);
            TextViewBindingAdapter.setText(this.tvName, resBeanName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resBean
        flag 1 (0x2L): null
    flag mapping end*/
}
