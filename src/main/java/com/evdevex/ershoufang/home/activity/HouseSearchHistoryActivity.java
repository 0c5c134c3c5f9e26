/*
 * Shows a search screen with hot-village tags and a locally stored search history, and sends each
 * chosen term on to HouseSearchActivity. The hot tags come from the presenter through setHotList.
 * History rows are read through AppDatabase's searchHistoryDao on background threads and handed to
 * the adapter on the UI thread. Submitting non-empty text stores it with a timestamp, reloads the
 * list and then opens the results. Both a plain reload and clear-all go through refreshData, which
 * holds historyLock around its database pass.
 */
package com.evdevex.ershoufang.home.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.SearchHistory;
import com.evdevex.ershoufang.bean.VillageHot;
import com.evdevex.ershoufang.database.AppDatabase;
import com.evdevex.ershoufang.databinding.ActivityHouseSearchHistoryBinding;
import com.evdevex.ershoufang.home.adapter.SearchHistoryAdapter;
import com.evdevex.ershoufang.home.presenter.HouseSearchHistoryPresenter;
import com.evdevex.ershoufang.me.adapter.StringTagAdapter;
import com.evdevex.ershoufang.widget.flexbox.OnFlexboxSubscribeListener;
import com.evdevex.library.adapter.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HouseSearchHistoryActivity extends BaseActivity<HouseSearchHistoryPresenter, HouseSearchHistoryPresenter.HouseSearchHistoryView>
        implements View.OnClickListener, HouseSearchHistoryPresenter.HouseSearchHistoryView {

    private ActivityHouseSearchHistoryBinding binding;
    private StringTagAdapter tringTagAdapter;
    /**
     * Serializes the read, delete and re-read passes of refreshData so two reloads never
     * interleave their DAO calls.
     */
    private final Object historyLock = new Object();
    private SearchHistoryAdapter historyAdapter;
    /**
     * Holds the list from the last setHotList call; it stays null until the presenter delivers
     * one.
     */
    private List<VillageHot> mHotList;
    /**
     * Assigned near the end of onCreate; refreshData's worker thread dereferences it, so it must
     * be set before the first reload runs.
     */
    private AppDatabase db;

    @Override
    public HouseSearchHistoryPresenter createPresenter() {
        return new HouseSearchHistoryPresenter();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_search_history);

        // Starts with no source; setHotList fills it once the presenter answers.
        tringTagAdapter = new StringTagAdapter(this, null);
        binding.flexbox.setAdapter(tringTagAdapter);

        tringTagAdapter.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> datas) {
               // Only the first entry of the subscribed list is used as the query text.
               startGo(datas.get(0));
            }
        });
        binding.tvCancel.setOnClickListener(this);
        binding.ivDeteleAll.setOnClickListener(this);

        //搜索框键盘响应
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {      //输入框回车事件
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                final String content = binding.etSearch.getText().toString();
                // Only the keyboard's search action with non-empty text does anything; other
                // actions and blank input fall through untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(content)) {
                    // The insert runs on a worker thread so the database is never touched on the
                    // UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The query is stored together with the current time in the pattern
                            // yyyy-MM-dd HH:mm:ss.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = new Date(System.currentTimeMillis());
                            String format = sdf.format(date);
                            db.searchHistoryDao().insert(new SearchHistory(format, content));
                            // Switching back to the UI thread after the insert lets the reload
                            // include the new row before the results screen opens.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refreshData(false);
                                    startGo(content);
                                }
                            });
                        }
                    }).start();
                }
                // Returning false leaves the editor action unconsumed, so the widget's default
                // handling still runs.
                return false;
            }
        });


        //历史记录栏
        binding.rvHouseSearchHistoryList.setLayoutManager(new LinearLayoutManager(this));
        // The list takes no focus and does no nested scrolling of its own, so it moves with the
        // surrounding layout.
        binding.rvHouseSearchHistoryList.setFocusable(false);
        binding.rvHouseSearchHistoryList.setNestedScrollingEnabled(false);
        binding.rvHouseSearchHistoryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.rvHouseSearchHistoryList.setAdapter(historyAdapter = new SearchHistoryAdapter(this));
        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SearchHistory>() {
            @Override
            public void onItemClick(int position, SearchHistory data) {
                // Tapping a history row reruns that query without writing a new history entry.
                startGo(data.getHistory());
            }
        });

        db = CustomAppliction.getAppDatabase();
        // The hot list arrives asynchronously through setHotList.
        mPresenter.getHotList();
        refreshData(false);

    }





    /**
     * Maps each VillageHot to its name for the tag view; a null list leaves the current tags as
     * they are.
     */
    @Override
    public void setHotList(List<VillageHot> hotList) {
        mHotList = hotList;
        if (mHotList != null) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < mHotList.size(); i++) {
                strings.add(mHotList.get(i).getName());
            }
            tringTagAdapter.setSource(strings);
            tringTagAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Reads the history in the DAO's order; with isDeteleAll it deletes exactly the rows it just
     * read and then reads again, so the adapter gets whatever remains.
     */
    public void refreshData(final boolean isDeteleAll){
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (historyLock) {
                    List<SearchHistory> list = db.searchHistoryDao().getAllByOrder();
                    if (isDeteleAll) {
                        db.searchHistoryDao().deleteAll(list);
                        list = db.searchHistoryDao().getAllByOrder();
                    }
                    // An effectively final copy is needed so the UI-thread runnable can capture
                    // the list.
                    final List<SearchHistory> result = list;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            historyAdapter.setData(result);
                        }
                    });
                }
            }
        }).start();
    }


    /**
     * 跳转到搜索结果页
     */
    public void startGo(String id) {
        // The text is passed on unchanged as the search term.
        HouseSearchActivity.startGo(this,id);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_detele_all:
                // Clear-all reuses the reload path with the delete flag set.
                refreshData(true);
                break;
        }

    }
}
