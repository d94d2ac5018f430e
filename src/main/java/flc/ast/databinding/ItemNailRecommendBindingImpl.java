/*
 * Binds one recommended nail-art card to a resource bean. Setting variable id 2 stores the bean,
 * marks it dirty and requests a rebind. executeBindings later pushes the bean's image, title,
 * description, thumbnail and collected state into the card's views. The dirty bits are read and
 * written under the instance lock, so setters and the binding pass can run on different threads.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resource.ResourceCollectManager;
import resource.StkBindingAdapters;

import ysm.meijia.sheje.R;

public class ItemNailRecommendBindingImpl extends ItemNailRecommendBinding {

    /**
     * Lists views that have an id but no binding expression, each with its slot in the bindings
     * array; here only the plain image view, at slot 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 6);
    }

    @NonNull
    public final stark.common.basic.view.RoundImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * Bit 0x1 marks a newly set bean and bit 0x2 a full invalidation; starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public ItemNailRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-slot array: the root and bound views come from the layout's binding tags, and
        // slot 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemNailRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (stark.common.basic.view.RoundImageView) bindings[1]
        );
        this.ivIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (stark.common.basic.view.RoundImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ivThumb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in, since 0x2 alone already makes
            // executeBindings refresh every view.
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
            this.resBean = (stark.common.bean.StkResBean) variable;
            synchronized (this) {
                // ORs in 0x1 so that a pending full invalidation is kept; any other variable id
                // leaves the flags untouched and returns false.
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
            // Reads and clears the flags in one locked step, so a bean set while this pass runs
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean beanIsCollect = false;
        java.lang.String beanThumbUrl = null;
        stark.common.bean.StkResBean bean = resBean;

        // Either bit passes the 0x3 mask: a bean set after the first bind leaves flags at 0x1, and
        // 0x1 & 0x3 = 1, so every view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.thumbUrl
                beanThumbUrl = bean.getThumbUrl();
            }

            // read ResourceCollectManager.getInstance().isCollect(bean) ? @android:boolean/true : @android:boolean/false
            beanIsCollect = ResourceCollectManager.getInstance().isCollect(bean);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon's selected state follows whether the collect manager currently counts this
            // bean as collected.
            this.ivIcon.setSelected(beanIsCollect);
            StkBindingAdapters.ResBeanBindings.loadImage(this.mboundView3, bean);
            StkBindingAdapters.ResBeanBindings.setTitle(this.mboundView4, bean);
            StkBindingAdapters.ResBeanBindings.setDescription(this.mboundView5, bean);
            StkBindingAdapters.ImageUrlBinding.setImageUrl(this.ivThumb, beanThumbUrl);
        }
    }
}
