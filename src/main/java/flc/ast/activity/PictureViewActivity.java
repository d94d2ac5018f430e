/*
 * Shows a swipeable gallery of StkResBean images, lets the user add or remove the item on screen
 * from the collection, and saves that item's image to public storage. Callers go through goTo,
 * which puts the list and start index in static fields before starting the activity; initView
 * reads them, so a prior goTo is required. mStkResBean follows the page on screen because the page
 * listener replaces it, and both the collection toggle and the download act on it. Saving starts
 * only from the permission callback's onGranted.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPictureViewBinding;
import flc.ast.view.MyTitleView;

import java.util.Collections;
import java.util.List;

import resource.ResourceCollectManager;

import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

import ysm.meijia.sheje.R;

public class PictureViewActivity extends BaseAc<ActivityPictureViewBinding> {

    /**
     * Hand-off from goTo to initView. These are static because the Intent built in goTo carries no
     * extras.
     */
    private static List<StkResBean> sStkResBeans;
    private static int sPosition;

    private ResourceCollectManager mCollectionUtil;
    /**
     * Item on the current banner page. It starts at sPosition and is replaced on each page change.
     */
    private StkResBean mStkResBean;
    private String mPath;
    private int mPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_view;
    }

    @Override
    public void initView() {
        mCollectionUtil = ResourceCollectManager.getInstance();

        // Takes the start item directly, so the collection icon and bound data are right before
        // the banner reports any page change.
        mStkResBean = sStkResBeans.get(sPosition);
        boolean isCollect = mCollectionUtil.isCollect(mStkResBean);
        // The icon's selected state mirrors whether the item is in the collection.
        mDataBinding.ivCollection.setSelected(isCollect);
        mDataBinding.setResBean(mStkResBean);

        mDataBinding.ivCollection.setOnClickListener(this);
        mDataBinding.title.setClickIvRightListener(this);

        mDataBinding.banner.setAdapter(new BannerImageAdapter<StkResBean>(sStkResBeans) {
            @Override
            public void onBindView(BannerImageHolder holder, StkResBean data, int position, int size) {
                // Each page loads its own item's url with Glide, so pages do not depend on
                // mStkResBean.
                Glide.with(holder.itemView).load(data.getUrl()).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this);

        mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reads the item back from the adapter by page index. It then refreshes the
                // collection state, the collection label and the bound item, so all three match
                // the new page.
                mStkResBean = (StkResBean) mDataBinding.banner.getAdapter().getData(position);
                boolean isCollect = mCollectionUtil.isCollect(mStkResBean);
                mDataBinding.ivCollection.setSelected(isCollect);
                TextViewBindingAdapter.setText(mDataBinding.peopleCollectionText, getString(R.string.people_collection));
                mDataBinding.setResBean(mStkResBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Jumps to the requested page without animation; for example, goTo(ctx, list, 3) opens on
        // the fourth item.
        mDataBinding.banner.setCurrentItem(sPosition, false);
    }

    @Override
    public void initData() {

    }

    /**
     * The statics are written before startActivity, so they are set when initView runs. The
     * position must be a valid index into list, or the get in initView throws.
     */
    public static void goTo(Context context, List<StkResBean> list, int position) {
        Intent intent = new Intent(context, PictureViewActivity.class);
        sStkResBeans = list;
        sPosition = position;
        context.startActivity(intent);
    }

    /**
     * Wraps resBean in a one-element list and opens at index 0, so the banner has a single page.
     */
    public static void goTo(Context context, StkResBean resBean) {
        goTo(context, Collections.singletonList(resBean), 0);
    }

    @Override
    public void onClickCallback(View v) {
        // Two click sources: the collection icon toggles membership, and the title's right icon
        // starts a save.
        switch (v.getId()) {
            case R.id.ivCollection:
                // Removes the item if present and adds it otherwise. It then asks isCollect again
                // instead of flipping a flag, so the icon shows the manager's real state.
                if (mCollectionUtil.isCollect(mStkResBean)) {
                    mCollectionUtil.del(mStkResBean);
                } else {
                    mCollectionUtil.add(mStkResBean);
                }
                boolean collect = mCollectionUtil.isCollect(mStkResBean);
                mDataBinding.ivCollection.setSelected(collect);
                break;
            case R.id.ivRight:
                getPermission();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the custom image/video access permission with a rationale string. Only onGranted is
     * overridden, so this code takes no action on denial.
     */
    private void getPermission() {
        String info = getString(R.string.get_permission);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(info).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                save();
            }

        }).request();
    }

    private void save() {
        // The progress dialog stays up until onComplete or onFail dismisses it, and each of them
        // shows its own toast.
        showDialog(getString(R.string.saving));
        // Saves the full url the banner shows. The current-time name gives each save a new file,
        // for example 1700000000000.jpg.
        Downloader.newTask(mContext).url(mStkResBean.getUrl()).saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg").start(new Downloader.ICallback() {

                    @Override
                    public void onStart(int taskId) {
                    }

                    @Override
                    public void onComplete(@NonNull Uri uri) {
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.save_success));
                    }

                    @Override
                    public void onFail(FailCause cause) {
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.save_failure));
                    }

                    @Override
                    public void onProgress(long curLen, long totalLen, int progress) {
                    }
                });
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.title;
    }

    @Override
    public boolean isStatusBarTextDark() {
        // false: status bar text is not drawn dark on this screen.
        return false;
    }
}
