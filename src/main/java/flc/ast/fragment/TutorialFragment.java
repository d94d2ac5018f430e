/*
 * Shows a tutorial screen with two tabs: a knowledge tab with a horizontal manicure-knowledge list
 * above a vertical hot-knowledge list, and a tutorial tab with a two-column staggered grid.
 * initView wires the three adapters and the pull-to-refresh listener, and initData loads each list
 * once through StkResApi.getTagResourceList, ten items per page. Each adapter keeps its own page
 * counter, which is stepped back when a request fails. Pull-to-refresh reloads only the lists of
 * the tab on show, tapping any item opens its URL in a web view, and the tab headers switch
 * sections through setSelect and clearSelection.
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

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.SearchActivity;
import flc.ast.adapter.ManicureKnowledgeAdapter;
import flc.ast.adapter.StkResBeanAdapter;
import flc.ast.databinding.FragmentTutorialBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

import ysm.meijia.sheje.R;

/**
 * 教程
 */
public class TutorialFragment extends BaseNoModelFragment<FragmentTutorialBinding> {
    //热门知识
    StkResBeanAdapter mHotKnowledgeAdapter;
    //美甲知识
    private ManicureKnowledgeAdapter mManicureKnowledgeAdapter;
    //美甲教程
    StkResBeanAdapter mNailArtTutorialAdapter;

    /**
     * Supplies the layout resource that FragmentTutorialBinding is bound to.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_tutorial;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);//确认事件
        StatusBarUtils.setSystemStatusTextColor(true, mActivity);//设置状态栏文字颜色为黑色
        // Makes this fragment the binding's click handler; the view ids it reacts to are switched
        // on in onClickCallback.
        mDataBinding.setClickListener(this);
        //加载刷新
        mDataBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The knowledge section's visibility tells which tab is on show, because
                // clearSelection hides both sections and each tab click then shows only its own.
                boolean isVisible = mDataBinding.llManicureKnowledge.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    //刷新美甲知识和热门知识
                    getManicureKnowledge();
                    // Refresh calls the same loaders as initData without resetting any counter, so
                    // results go through addAndNotify with each adapter's counter as it stands.
                    getHotKnowledge();
                } else {//刷新美甲教程
                    getNailArtTutorial();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No data is requested on load-more; the footer's loading state is just ended 200
                // ms later.
                mDataBinding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.refresh.finishLoadMore();
                    }
                }, 200);
            }
        });
        //美甲知识
        mManicureKnowledgeAdapter = new ManicureKnowledgeAdapter();
        mDataBinding.rvManicureKnowledge.setAdapter(mManicureKnowledgeAdapter);
        mDataBinding.rvManicureKnowledge.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvManicureKnowledge.addItemDecoration(new HorizontalSpacingItemDecoration(16, 16, 6));
        // All three adapters report item taps to this fragment, so onItemClickCallback must handle
        // items from any of them.
        mManicureKnowledgeAdapter.setOnItemClickListener(this);
        //热门知识
        mHotKnowledgeAdapter = new StkResBeanAdapter(1, R.layout.item_tools);
        mDataBinding.rvHotKnowledge.setAdapter(mHotKnowledgeAdapter);
        mDataBinding.rvHotKnowledge.setLayoutManager(new LinearLayoutManager(mContext));
        mHotKnowledgeAdapter.setOnItemClickListener(this);
        //美甲教程
        mNailArtTutorialAdapter = new StkResBeanAdapter(1, R.layout.item_nail_art_tutorial);
        mDataBinding.rvNailArtTutorial.setAdapter(mNailArtTutorialAdapter);
        // Two vertical columns, so tutorial cards of different heights stack in a staggered grid.
        mDataBinding.rvNailArtTutorial.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mNailArtTutorialAdapter.setOnItemClickListener(this);
    }

    //初始化数据
    @Override
    public void initData() {
        // Loads the first page of all three lists once, whichever tab is showing.
        getManicureKnowledge();
        getHotKnowledge();
        getNailArtTutorial();
    }

    //网络接口中获取热门知识
    private void getHotKnowledge() {
        // Asks for 10 items of the page given by nextCounter(); on failure counter is decremented,
        // stepping the page back by one for the next request.
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/v6MHmdLFULB", StkResApi.createParamMap(mHotKnowledgeAdapter.nextCounter(), 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> list) {
                if (!isSuccess) {
                    mHotKnowledgeAdapter.counter--;
                }
                // The refresh indicator is closed whether or not the call succeeded, and the list
                // is appended 100 ms after that.
                mDataBinding.refresh.finishRefresh();
                mDataBinding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The result is appended with no success check, so this relies on
                        // addAndNotify accepting the failure case's data.
                        mHotKnowledgeAdapter.addAndNotify(list);
                    }
                }, 100);
            }
        });
    }

    //网络接口中获取美甲教程
    private void getNailArtTutorial() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/1ELWCydbLov", StkResApi.createParamMap(mNailArtTutorialAdapter.nextCounter(), 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> list) {
                if (!isSuccess) {
                    mNailArtTutorialAdapter.counter--;
                }
                // Same flow as getHotKnowledge: step the counter back on failure, end the refresh,
                // append after 100 ms.
                mDataBinding.refresh.finishRefresh();
                mDataBinding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNailArtTutorialAdapter.addAndNotify(list);
                    }
                }, 100);
            }
        });
    }

    //网络接口中获取美甲知识
    private void getManicureKnowledge() {
        // The page counter here is the adapter's counter field, incremented after use, so each
        // call requests the next page.
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/qNf3z3DaLLY", StkResApi.createParamMap(mManicureKnowledgeAdapter.counter++, 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                // Unlike the other two loaders, this callback neither ends the refresh nor delays
                // the append; the list is added at once.
                if (!success) {
                    mManicureKnowledgeAdapter.counter--;
                }
                mManicureKnowledgeAdapter.addAndNotify(list);
            }
        });
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onClickCallback(View v) {
        // Each tab click restyles both headers through setSelect, which also hides both sections,
        // and then shows the chosen section; ivTop scrolls the page back to the top.
        switch (v.getId()) {
            case R.id.ivTop:
                mDataBinding.nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.tvSearch:
                startActivity(SearchActivity.class);
                break;
            case R.id.tvManicureKnowledge:
                setSelect(mDataBinding.textViewFirst);
                mDataBinding.llManicureKnowledge.setVisibility(View.VISIBLE);
                break;
            case R.id.tvNailArtTutorial:
                setSelect(mDataBinding.textViewSecond);
                mDataBinding.llNailArtTutorial.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because every list here is filled with StkResBean items; the item's name
        // becomes the web page title.
        StkResBean item = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
    }

    /**
     * Resets both headers first, so only the given header ends up 18 sp, black and bold.
     */
    private void setSelect(TextView textView) {
        clearSelection();
        //  选中的TextView样式
        textView.setTextSize(18);
        textView.setTextColor(Color.parseColor("#ff000000"));
        textView.setTypeface(null, Typeface.BOLD);
    }

    //清除之前选中状态
    private void clearSelection() {
        // Puts both headers back to 15 sp normal grey and hides both sections; callers must show
        // the wanted section afterwards, as onClickCallback does.
        mDataBinding.textViewFirst.setTextSize(15);
        mDataBinding.textViewFirst.setTextColor(Color.parseColor("#ffc5c5c5"));
        mDataBinding.textViewFirst.setTypeface(null, Typeface.NORMAL);
        mDataBinding.textViewSecond.setTextSize(15);
        mDataBinding.textViewSecond.setTextColor(Color.parseColor("#ffc5c5c5"));
        mDataBinding.textViewSecond.setTypeface(null, Typeface.NORMAL);

        mDataBinding.llManicureKnowledge.setVisibility(View.GONE);
        mDataBinding.llNailArtTutorial.setVisibility(View.GONE);
    }
}
