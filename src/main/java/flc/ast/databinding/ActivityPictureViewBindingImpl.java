/*
 * Binds a StkResBean to the picture view layout. mapBindings finds the views by id table and by
 * tag, and a bit mask records what changed: bit 0 for the item and bit 1 for a full refresh.
 * Setters set bits and request a rebind. executeBindings takes and clears the mask under the lock,
 * then updates only the views whose bits are set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ysm.meijia.sheje.R;

import resource.StkBindingAdapters;

public class ActivityPictureViewBindingImpl extends ActivityPictureViewBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array mapBindings fills. Slots 0 to 4 hold views without
        // an entry here, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(ysm.meijia.sheje.R.id.ivPic, 6);
        sViewsWithIds.put(ysm.meijia.sheje.R.id.banner, 7);
        sViewsWithIds.put(ysm.meijia.sheje.R.id.ivCollection, 8);
    }
    @NonNull
    public final stark.common.basic.view.RoundImageView ivPic;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvDescription;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces the mask with 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityPictureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots, indexes 0 through 8, matching the highest slot in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPictureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (flc.ast.view.MyTitleView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Each tag-located view has its tag cleared once found; the tag only served to locate it.
        this.ivPic = (stark.common.basic.view.RoundImageView) bindings[2];
        this.ivPic.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[4];
        this.tvDescription.setTag(null);
        this.peopleCollectionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full refresh. With the tests in executeBindings, it updates the
                // item views and the collection label.
                mDirtyFlags = 2L;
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
        // 2 is the id for resBean. Any other id returns false, so a caller such as
        // StkResBeanAdapter can tell whether this layout accepted the value.
        if (2 == variableId) {
            setResBean((stark.common.bean.StkResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResBean(@Nullable stark.common.bean.StkResBean resBean) {
        this.mResBean = resBean;
        synchronized(this) {
            // Sets only bit 0, so the next pass refreshes image, subtitle and description but not
            // the label.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask under the lock, so bits set by a setter during this pass wait
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock and passed on as is, null included, to the binding adapters.
        stark.common.bean.StkResBean resBean = mResBean;

        // True for either bit: after setResBean the mask is 1 and 1 & 3 = 1, and after
        // invalidateAll it is 2 and 2 & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            StkBindingAdapters.ResBeanBindings.loadImage(this.ivPic, resBean);
            StkBindingAdapters.ResBeanBindings.setTitle(this.tvSubtitle, resBean);
            StkBindingAdapters.ResBeanBindings.setDescription(this.tvDescription, resBean);
        }
        // Only on a full refresh, since 1 & 2 = 0. Changing the item leaves the label alone, which
        // is why PictureViewActivity resets that text itself on page change.
        if ((dirtyFlags & 0x2L) != 0) {
            android.widget.TextView peopleCollectionText = this.peopleCollectionText;
            TextViewBindingAdapter.setText(peopleCollectionText,
                    peopleCollectionText.getResources().getString(ysm.meijia.sheje.R.string.people_collection));
        }
    }
    /* flag mapping
        flag 0 (0x1L): resBean
        flag 1 (0x2L): null
    flag mapping end*/
}
