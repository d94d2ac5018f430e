/*
 * Shows a two-tab page: a list of collected resources and a staggered grid of recommended
 * resources fetched page by page from a remote tag list. Both adapters send collect-icon taps
 * through the shared ResourceCollectManager. The manager then calls onAddCollect or onDelCollect
 * here, which keeps the collection list, the grid's icons and the empty-collection hint in step.
 * Tab clicks swap which list is visible and whether pull-to-refresh is active. initData relies on
 * the adapters built in initView, and it registers this page as a manager listener that
 * onDestroyView removes.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.PictureViewActivity;
import flc.ast.adapter.StkResBeanAdapter;
import flc.ast.databinding.FragmentPictureBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import bean.FalseDataBean;

import resource.ResourceCollectManager;

import callback.ResultCallback;

import date.CalendarDate;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import ysm.meijia.sheje.R;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding>
        implements BaseCollectManager.IListener<StkResBean> {

    /**
     * Static, so entries survive fragment re-creation; initData adds only the ones not made yet.
     */
    public static List<FalseDataBean> sFalseDataList = new ArrayList<>();

    /**
     * Its counter holds the page number last requested by getData.
     */
    StkResBeanAdapter mRecommendAdapter;
    private int mCurPos;
    private StkResBeanAdapter mCollectionAdapter;

    private ResourceCollectManager mCollectionUtil;

    /**
     * Appends the new bean to the collection list and redraws every recommend card, since any card
     * may show this bean's collect state; then it updates the empty hint.
     */
    @Override
    public void onAddCollect(StkResBean bean) {
        mCollectionAdapter.addData(bean);
        mRecommendAdapter.notifyDataSetChanged();
        upData();
    }

    /**
     * Mirrors onAddCollect: removes the bean from the collection list, redraws the grid and
     * updates the hint.
     */
    @Override
    public void onDelCollect(StkResBean bean) {
        mCollectionAdapter.remove(bean);
        mRecommendAdapter.notifyDataSetChanged();
        upData();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        mDataBinding.setClickHandler(this);
        mRecommendAdapter = new StkResBeanAdapter(2, R.layout.item_nail_recommend);
        mDataBinding.secondRecyclerView.setAdapter(mRecommendAdapter);
        mDataBinding.secondRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Routes taps on a card's collect icon to the child-click listener; onItemClickCallback
        // tells them apart from whole-card taps by the clicked view's id.
        mRecommendAdapter.addChildClickViewIds(R.id.ivCollection);

        mRecommendAdapter.setOnItemChildClickListener(this);

        mRecommendAdapter.setOnItemClickListener(this);

        mCollectionAdapter = new StkResBeanAdapter(1, R.layout.item_collection);
        mDataBinding.recyclerView.setAdapter(mCollectionAdapter);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCollectionAdapter.addChildClickViewIds(R.id.ivCollection);

        mCollectionAdapter.setOnItemChildClickListener(this);

        mCollectionAdapter.setOnItemClickListener(this);


        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Loads the next page only while the recommend grid is showing; on the collection
                // tab, pure scroll mode keeps refresh from firing at all.
                if (mDataBinding.secondRecyclerView.getVisibility() == View.VISIBLE) {
                    getData();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing is loaded on load-more; the footer is just closed after 200 ms, so new
                // recommend items only arrive through refresh.
                mDataBinding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }, 200);
            }
        });
    }

    @Override
    public void initData() {
        String[] names = getResources().getStringArray(R.array.names);
        // Starts at 1, so names[0] is skipped; item i pairs names[i] with drawable "img" + i. A
        // re-created page finds them all made and adds none again.
        for (int i = sFalseDataList.size() + 1; i < names.length; i++) {
            Random random = new Random();
            // nextInt(100) yields 0 to 99, so each date lies that many days before today; for
            // example, 30 moves the calendar back 30 days.
            int nextDay = -random.nextInt(100);

            Calendar calendar = Calendar.getInstance();

            calendar.add(Calendar.DAY_OF_MONTH, nextDay);

            CalendarDate calendarDate = CalendarDate.from(calendar);

            String img = "img" + i;
            // getIdentifier gives 0 when no drawable of that name exists, so such an entry carries
            // resource id 0.
            int resImg = getResources().getIdentifier(img, "drawable", mActivity.getPackageName());
            String dateStr = calendarDate.year + "/" + calendarDate.month + "/" + calendarDate.day;

            sFalseDataList.add(new FalseDataBean(names[i], resImg, dateStr));
        }
        // Requests the first recommend page; the collection list is filled below from the
        // manager's current list.
        getData();

        mCollectionUtil = ResourceCollectManager.getInstance();
        // Registered only now, after both adapters exist, because the callbacks write to them.
        mCollectionUtil.addListener(this);
        List<StkResBean> collectList = mCollectionUtil.getCollectList();
        mCollectionAdapter.setList(collectList);

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered in initData for this view's adapters, so a re-created page does not keep the
        // old ones updated.
        mCollectionUtil.delListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvCollection) {
            // clearSelection inside setSelect hides both lists, so exactly one list is visible
            // after either tab click.
            setSelect(mDataBinding.tvFirst);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.refreshLayout.setEnablePureScrollMode(true);
        } else if (v.getId() == R.id.tvNailRecommend) {
            setSelect(mDataBinding.tvSecond);
            mDataBinding.secondRecyclerView.setVisibility(View.VISIBLE);
            mDataBinding.refreshLayout.setEnablePureScrollMode(false);
        } else {
            // Clicks on any other view return before upData, leaving the hint as it is.
            return;
        }
        // Runs after the visibility change, because the hint depends on which list is showing.
        upData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean bean = (StkResBean) adapter.getItem(position);
        if (view.getId() == R.id.ivCollection) {
            // Toggles the collected state through the manager, whose listener callback then
            // updates the collection list; notifyItemChanged redraws the tapped item with its new
            // icon.
            if (mCollectionUtil.isCollect(bean)) {
                mCollectionUtil.del(bean);
            } else {
                mCollectionUtil.add(bean);
            }
            adapter.notifyItemChanged(position);
        } else {
            // Opens the viewer on the tapped adapter's full item list, starting at the tapped
            // position.
            PictureViewActivity.goTo(mContext, (List) adapter.getData(), position);
        }
    }

    private void clearSelection() {
        // Resets both tab labels to 15sp grey normal text and hides both lists, so setSelect
        // starts from a blank state.
        mDataBinding.tvFirst.setTextSize(15);
        mDataBinding.tvFirst.setTextColor(Color.parseColor("#ffc5c5c5"));
        mDataBinding.tvFirst.setTypeface(null, Typeface.NORMAL);
        mDataBinding.tvSecond.setTextSize(15);
        mDataBinding.tvSecond.setTextColor(Color.parseColor("#ffc5c5c5"));
        mDataBinding.tvSecond.setTypeface(null, Typeface.NORMAL);
        mDataBinding.recyclerView.setVisibility(View.GONE);
        mDataBinding.secondRecyclerView.setVisibility(View.GONE);
    }

    private void getData() {
        String url = "https://content.example/api/tag/getTagResourceList/MX1Lf8IRnjX";

        // nextCounter advances the page on each call, so every refresh loads the next 10 items; a
        // failed page is asked for again on the next refresh.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(mRecommendAdapter.nextCounter(), 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (!success) {
                    mRecommendAdapter.counter--;
                }
                // Stops the refresh spinner whatever the outcome; items are appended 100 ms later,
                // and a null or empty list adds nothing.
                mDataBinding.refreshLayout.finishRefresh();
                mDataBinding.refreshLayout.postDelayed(() -> {
                    if (list != null && !list.isEmpty()) {
                        // Appends rather than replaces, so each successful refresh grows the grid
                        // by up to 10 items.
                        mRecommendAdapter.addData(list);
                    }
                }, 100);
            }
        });
    }

    private void setSelect(TextView textView) {
        clearSelection();
        // Marks the chosen tab label at 18sp black bold, against 15sp grey for the other.
        textView.setTextSize(18);
        textView.setTextColor(Color.parseColor("#ff000000"));
        textView.setTypeface(null, Typeface.BOLD);
    }

    private void upData() {
        boolean refreshVisibility = mDataBinding.recyclerView.getVisibility() == View.VISIBLE;
        int size = mCollectionUtil.getCollectList().size();
        // Shows the hint only when the collection tab is visible and nothing is collected; with
        // zero items on the recommend tab, it stays hidden.
        if (size == 0 && refreshVisibility) {
            mDataBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvTitle.setVisibility(View.GONE);
        }
    }
}
