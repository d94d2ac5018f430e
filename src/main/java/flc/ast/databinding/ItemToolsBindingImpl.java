/*
 * Binds a tools list row to a resource bean. setVariable with id 2 stores the bean and sets a
 * dirty bit, and executeBindings copies its thumbnail, name, description and creation date into
 * the row's views. As in the card binding, bit 0x1 means a new bean and 0x2 a full invalidation,
 * both read and cleared under the instance lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resource.StkBindingAdapters;

import ysm.meijia.sheje.R;

public class ItemToolsBindingImpl extends ItemToolsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The textView4 id has no binding expression, so that view is placed by id at slot 5 of
        // the bindings array.
        sViewsWithIds.put(R.id.textView4, 5);
    }

    @NonNull
    public final android.widget.TextView mboundView4;

    public long mDirtyFlags = -1L;

    public ItemToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root at 0, the four bound views at 1 to 4, and textView4 at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.imageThumb.setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 2: the bound resource bean
        if (2 == variableId) {
            this.mBean = (stark.common.bean.StkResBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags in the same locked step that reads them, so a bean set during this
            // pass marks a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanDesc = null;
        java.lang.String beanCreateAt = null;
        java.lang.String beanName = null;
        stark.common.bean.StkResBean bean = mBean;
        java.lang.String beanThumbUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and each adapter below is still
                // called, with null, rather than skipped.
                if (bean != null) {
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.createAt
                    beanCreateAt = bean.getCreateAt();
                    // read bean.thumbUrl
                    beanThumbUrl = bean.getThumbUrl();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            StkBindingAdapters.CreateAtBinding.setCreateAt(this.mboundView4, beanCreateAt);
            StkBindingAdapters.ImageUrlBinding.setImageUrl(this.imageThumb, beanThumbUrl);
            // TextViewBindingAdapter.setText only calls TextView.setText when the new text differs
            // from what is shown, so rebinding an unchanged bean leaves the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanDesc);
        }
    }
}
