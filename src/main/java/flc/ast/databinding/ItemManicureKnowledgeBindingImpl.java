/*
 * Binds one manicure knowledge row by showing the bean's name in the row's only text view.
 * setResBean, or setVariable with id 2 which calls it, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes the bits under the lock and writes the name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import stark.common.bean.StkResBean;

public class ItemManicureKnowledgeBindingImpl extends ItemManicureKnowledgeBinding {

    // views
    @NonNull
    public final TextView mboundView1;

    public ItemManicureKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, every view is found by binding tag: slot 0 is the root, which is also
        // llRoot, and slot 1 is the text view, two slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemManicureKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        // Slot 1 has no base field, so this class keeps it for executeBindings.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            setResBean((StkResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResBean(@Nullable StkResBean resBean) {
        this.resBean = resBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        StkResBean resBean = this.resBean;
        String resBeanName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves resBeanName null, and the text adapter then shows no name.
                if (resBean != null) {
                    // read resBean.name
                    resBeanName = resBean.getName();
                }
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // text is set once even before any bean arrives.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, resBeanName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resBean
        flag 1 (0x2L): null
    flag mapping end*/
}
