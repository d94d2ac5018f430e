/*
 * A search runs either from the typed keyword or from a tapped history chip. It trims the keyword
 * and rejects it if empty, moves it to the front of the history and saves that history as JSON. It
 * then fetches one tag's resource list and keeps the entries whose name contains the keyword.
 * Tapping a result opens its url in the web page screen under its name. The history survives
 * restarts because initData reads back what search saved.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import flc.ast.BaseAc;
import flc.ast.adapter.SearchHistoryAdapter;
import flc.ast.adapter.StkResBeanAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

import ysm.meijia.sheje.R;

/**
 * Searches the nail-art tutorials by name; the keywords searched are kept as a history, newest
 * first, and tapping one searches it again.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {
    /**
     * Stores a JSON array of strings, newest first, with no duplicates.
     */
    private static final String KEY_HISTORY = "search_history";

    private SearchHistoryAdapter mHistoryAdapter;
    private StkResBeanAdapter mResultAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.tvSearch.setOnClickListener(this);
        mHistoryAdapter = new SearchHistoryAdapter();
        // History is laid out as a horizontal row of chips.
        mDataBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvHistory.setAdapter(mHistoryAdapter);
        // Re-running a past keyword also moves it back to the front of the history.
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> search(mHistoryAdapter.getItem(position)));
        // Results reuse the Tools item layout.
        mResultAdapter = new StkResBeanAdapter(1, R.layout.item_tools);
        mDataBinding.rvResult.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvResult.setAdapter(mResultAdapter);
        mResultAdapter.setOnItemClickListener((adapter, view, position) -> {
            StkResBean bean = mResultAdapter.getItem(position);
            BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
        });
    }

    @Override
    public void initData() {
        // The "[]" default makes a first start parse to an empty array instead of null.
        String[] history = new Gson().fromJson(SPUtils.getInstance().getString(KEY_HISTORY, "[]"), String[].class);
        mHistoryAdapter.setList(Arrays.asList(history));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSearch) {
            search(mDataBinding.etSearch.getText().toString());
        }
    }

    private void search(String keyword) {
        // Trimming makes " gel" and "gel" the same search and the same history entry.
        String key = keyword.trim();
        if (key.isEmpty()) {
            ToastUtils.showShort(R.string.search_empty);
            return;
        }
        // The list is copied because the adapter's list may be the fixed-size one from
        // Arrays.asList, whose remove and add would throw. For example, with [a, b], searching b
        // gives [a] and then [b, a].
        List<String> history = new ArrayList<>(mHistoryAdapter.getData());
        history.remove(key);
        history.add(0, key);
        mHistoryAdapter.setList(history);
        // Saved at once, so the next start shows this keyword even if the request below fails.
        SPUtils.getInstance().put(KEY_HISTORY, new Gson().toJson(history));

        String url = "http://resapi.example/api/tag/getTagResourceList/1ELWCydbLov";
        // Filtering happens here on the device, over everything this request returns.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(1, 100), (success, msg, list) -> {
            List<StkResBean> found = new ArrayList<>();
            // A null list, as on failure, counts as empty, so the no-results toast shows.
            for (StkResBean bean : list == null ? new ArrayList<StkResBean>() : list) {
                // Case-sensitive substring match on the name.
                if (bean.getName().contains(key)) {
                    found.add(bean);
                }
            }
            // Replaces the earlier results even when nothing matched.
            mResultAdapter.setList(found);
            if (found.isEmpty()) {
                ToastUtils.showShort(R.string.search_none);
            }
        });
    }
}
