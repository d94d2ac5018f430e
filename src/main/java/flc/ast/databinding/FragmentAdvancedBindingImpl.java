/*
 * Binding for the four-IntroductionTextView layout, which has no variables. mapBindings locates
 * the views by id and passes them to the base constructor. The dirty mask has one bit:
 * invalidateAll sets it and executeBindings clears it, with no views to update.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ysm.meijia.sheje.R;

public class FragmentAdvancedBindingImpl extends FragmentAdvancedBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table; slot 0, the root ConstraintLayout, has no entry and is found by its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.introduction1, 1);
        sViewsWithIds.put(R.id.introduction2, 2);
        sViewsWithIds.put(R.id.introduction3, 3);
        sViewsWithIds.put(R.id.introduction4, 4);
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four introduction views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (flc.ast.view.IntroductionTextView) bindings[1]
            , (flc.ast.view.IntroductionTextView) bindings[2]
            , (flc.ast.view.IntroductionTextView) bindings[3]
            , (flc.ast.view.IntroductionTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 1L;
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
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the mask, because no view depends on bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
