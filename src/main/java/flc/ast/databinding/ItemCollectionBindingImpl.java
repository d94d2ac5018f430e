/*
 * Binds one collection list item to a StkResBean. setVariable with id 2 stores the bean and sets
 * dirty bit 0x1. executeBindings then pushes the bean's thumbnail, cover, title, description and
 * collected state into the views through the resource binding adapters. All views but one are
 * found by binding tag, so the constructor clears those tags after lookup and then schedules the
 * first bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import resource.ResourceCollectManager;
import resource.StkBindingAdapters;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

import ysm.meijia.sheje.R;

public class ItemCollectionBindingImpl extends ItemCollectionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slot 6 is found by id; slots 1 to 5 come from binding tags and slot 0 is the root,
        // seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 6);
    }
    // views
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    public ItemCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields get slot 2 as collectIcon and slot 1 as thumbImage; slots 3 to 5 go to
        // the fields declared in this class.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (RoundImageView) bindings[1]
            );
        this.collectIcon.setTag(null);
        this.ivCover = (RoundImageView) bindings[3];
        this.ivCover.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[5];
        this.tvSubtitle.setTag(null);
        this.thumbImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        String resBeanThumbUrl = null;
        boolean resBeanIsCollect = false;

        // Both blocks use mask 0x3, so a new bean (0x1) or a full invalidation (0x2) recomputes
        // and reapplies every value; with a null bean the thumbnail URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (resBean != null) {
                    // read resBean.thumbUrl
                    resBeanThumbUrl = resBean.getThumbUrl();
                }

                // The collected state is fetched on every bind pass, with the bean passed in even
                // when it is null. No flag tracks the manager, so a change there shows only after
                // the bean is set again or invalidateAll runs.
                resBeanIsCollect = ResourceCollectManager.getInstance().isCollect(resBean);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.collectIcon.setSelected(resBeanIsCollect);
            // The cover, title and description adapters take the whole bean, unlike thumbImage,
            // which gets only the URL.
            StkBindingAdapters.ResBeanBindings.loadImage(this.ivCover, resBean);
            StkBindingAdapters.ResBeanBindings.setTitle(this.tvTitle, resBean);
            StkBindingAdapters.ResBeanBindings.setDescription(this.tvSubtitle, resBean);
            StkBindingAdapters.ImageUrlBinding.setImageUrl(this.thumbImage, resBeanThumbUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resBean
        flag 1 (0x2L): null
    flag mapping end*/
}
