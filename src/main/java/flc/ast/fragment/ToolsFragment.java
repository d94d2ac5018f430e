/*
 * Builds the tools page. A horizontal pager of twelve pages cycles three static layouts and is
 * made to look endless by silently jumping back to page 4 near either end. Neighbouring pages peek
 * in at the sides through padding on the pager's inner RecyclerView. Below it, a list of resources
 * is fetched once from a remote tag list, and tapping a row opens its URL in a web view.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.StkResBeanAdapter;
import flc.ast.databinding.FragmentToolsBinding;

import java.util.List;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import ysm.meijia.sheje.R;

public class ToolsFragment extends BaseNoModelFragment<FragmentToolsBinding> {
    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        // Holds three layouts repeated four times, so index i shows layout i mod 3; pages 1, 4 and
        // 10 all show the same layout, which hides the jumps made below.
        int[] layoutIds = {
                R.layout.fragment_nursing,
                R.layout.fragment_foundation,
                R.layout.fragment_advanced,
                R.layout.fragment_nursing,
                R.layout.fragment_foundation,
                R.layout.fragment_advanced,
                R.layout.fragment_nursing,
                R.layout.fragment_foundation,
                R.layout.fragment_advanced,
                R.layout.fragment_nursing,
                R.layout.fragment_foundation,
                R.layout.fragment_advanced
        };

        mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Goes through newInstance, which keeps the layout in the page's arguments.
                return ToolsFragment2.newInstance(layoutIds[position]);
            }

            @Override
            public int getItemCount() {
                return layoutIds.length;
            }
        });

        final int pageMargin = SizeUtils.dp2px(8);

        // Keeps one page built on each side, so the neighbours peeking past the padding are drawn.
        mDataBinding.viewPager.setOffscreenPageLimit(1);

        mDataBinding.viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));

        // ViewPager2's only child is its internal RecyclerView; padding it by twice the margin,
        // with clipping off, lets the adjacent pages show at the edges.
        RecyclerView recyclerView = (RecyclerView) mDataBinding.viewPager.getChildAt(0);
        recyclerView.setPadding(2 * pageMargin, 0, 2 * pageMargin, 0);
        recyclerView.setClipToPadding(false);

        // Jump back to page 4 when the pager settles near either end, so paging appears endless
        mDataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Updated by onPageSelected and checked once scrolling settles, so a jump only happens
            // after a swipe has finished.
            public int currentPosition = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
                // With twelve pages, length - 2 = 10; settling on page 10 jumps without animation
                // to page 4, which shows the same layout.
                if (state == ViewPager2.SCROLL_STATE_IDLE && currentPosition == layoutIds.length - 2) {
                    mDataBinding.viewPager.setCurrentItem(4, false);
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE && currentPosition == 1) {
                    mDataBinding.viewPager.setCurrentItem(4, false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });

        // Starts on page 4, which leaves room to swipe both ways before reaching page 1 or page
        // 10.
        mDataBinding.viewPager.setCurrentItem(4, false);


        mDataBinding.rvTools.setLayoutManager(new LinearLayoutManager(mContext));
        StkResBeanAdapter toolsAdapter = new StkResBeanAdapter(1, R.layout.item_tools);
        mDataBinding.rvTools.setAdapter(toolsAdapter);

        toolsAdapter.setOnItemClickListener(this);

        // Loaded here rather than in initData, because the adapter is a local of this method.
        getData(toolsAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tools;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean bean = (StkResBean) adapter.getItem(position);
        // Opens the tapped resource's URL in a web view, titled with its name.
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }

    private void getData(StkResBeanAdapter adapter) {
        String url = "https://content.example/api/tag/getTagResourceList/5CLCs0iITbS";
        // Always asks for page 1 with 10 items; whatever list arrives replaces the adapter's
        // contents, whatever the success flag says.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(1, 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                adapter.setList(list);
            }
        });
    }
}
