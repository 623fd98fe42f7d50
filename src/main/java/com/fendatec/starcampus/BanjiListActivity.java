/*
 * Lists the classes of one school in a pull-to-refresh RecyclerView and opens the phone list of a
 * class when its row is tapped. initView builds the adapter over banjilist. initData and each
 * pull-to-refresh call doUserTask, and the response reaches observableCom's listener. That
 * listener refills banjilist, shows the school name, ends any refresh or load-more animation and
 * notifies the adapter. Load-more never fetches anything; it only shows the bottom text and closes
 * the footer.
 */
package com.fendatec.starcampus;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fendatec.starcampus.adapter.BanjiListAdapter;
import com.fendatec.starcampus.adapter.BaseRvAdapter;
import com.fendatec.starcampus.adapter.BaseRvViewHolder;
import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.httpapi.HttpListenerOne;
import com.fendatec.starcampus.httpapi.HttpUtlis;
import com.fendatec.starcampus.httpapi.ObservableCom;
import com.fendatec.starcampus.pojo.banjilist.BanJiList;

import java.util.ArrayList;
import java.util.List;

public class BanjiListActivity extends BaseActivity {


    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.banjilist_rv)
    RecyclerView banjilistRv;
    @BindView(R.id.smart_refrensh)
    SmartRefreshLayout mSmartRefrensh;
    @BindView(R.id.school_name_show)
    TextView schoolNameShow;
    @BindView(R.id.smart_show_bottom_text)
    TextView smartShowBottomText;

    BanjiListAdapter adapter;

    /**
     * This is the backing list shared with the adapter. It is only changed in place, never
     * replaced.
     */
    List<BanJiList.ClassesListBean> banjilist = new ArrayList<>();

    /**
     * Handles the class-list response. Only the first element of the returned list is used, and it
     * supplies both the school name and the classes.
     */
    private ObservableCom<List<BanJiList>> observableCom = new ObservableCom<>(new HttpListenerOne<List<BanJiList>>() {
        @Override
        public void onSucess(List<BanJiList> banJiList) {
            dissMissLoadingDialog();
            // An empty response or a null first element hides the school-name line. For example,
            // [] gives GONE.
            if (banJiList.size() > 0 && banJiList.get(0) != null) {
                schoolNameShow.setVisibility(View.VISIBLE);
                schoolNameShow.setText(banJiList.get(0).getSchoolName());
            } else {
                schoolNameShow.setVisibility(View.GONE);
            }
            // Clear and refill in place: the adapter holds this same list object, so reassigning
            // it would detach the view. An empty answer leaves the list empty.
            banjilist.clear();
            // Classes are copied only when the first element has a non-empty class list. Otherwise
            // the list stays cleared and no rows show.
            if (banJiList.size() > 0 && banJiList.get(0) != null && banJiList.get(0).getClassesList().size() >0) {
                banjilist.addAll(banJiList.get(0).getClassesList());
            }
            // Both states are checked because the same callback answers both the first load and a
            // pull-to-refresh. The null check covers a response that arrives after unbind has
            // cleared the view fields.
            if (mSmartRefrensh != null) {
                if (mSmartRefrensh.getState() == RefreshState.Loading) {
                    mSmartRefrensh.finishLoadMore();
                }
                if (mSmartRefrensh.getState() == RefreshState.Refreshing) {
                    mSmartRefrensh.finishRefresh();
                }
            }
            // Notify only after the refill, so the adapter reads banjilist with its new size.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            dissMissLoadingDialog();
            // On failure only a running refresh is closed, and the list keeps its previous rows.
            if (mSmartRefrensh != null && mSmartRefrensh.getState() == RefreshState.Refreshing) {
                mSmartRefrensh.finishRefresh();
            }
            showToast(e.getMessage());
        }

        @Override
        public void onDone() {

        }

        @Override
        public void tokenDeadline() {
            // An expired login token sends the user to log in again instead of showing an error.
            jumpToLogin();
        }


    }, this);

    @Override
    protected int getLayout() {
        return R.layout.activity_banjilist;
    }

    @Override
    protected void initTitle() {
        topTitle.setText("班级列表");
    }

    @Override
    protected void initView() {
        // The adapter gets banjilist itself, which is why the callback changes that list in place.
        adapter = new BanjiListAdapter(banjilist);

        mSmartRefrensh.setEnableRefresh(true);                   //刷新
        mSmartRefrensh.setEnableLoadMore(true);                  //加载更多
        mSmartRefrensh.setFooterMaxDragRate(1.5f);               //底部最大拖动比率
        mSmartRefrensh.setFooterTriggerRate(1f);
        mSmartRefrensh.setEnableScrollContentWhenLoaded(true);
        mSmartRefrensh.setEnableFooterTranslationContent(true);
        // Load-more cannot start while the rows do not fill the screen.
        mSmartRefrensh.setEnableLoadMoreWhenContentNotFull(false);

        banjilistRv.setLayoutManager(new LinearLayoutManager(this));
        banjilistRv.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        doUserTask();
    }

    @Override
    protected void initEvent() {
        // There is no paging here: pulling up only shows the end-of-list text and closes the
        // footer at once.
        mSmartRefrensh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartShowBottomText.setText("已经到底了");
                if (mSmartRefrensh.getState() == RefreshState.Loading) {
                    mSmartRefrensh.finishLoadMore();
                }
            }
        });
        mSmartRefrensh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reruns the same full request, and its result replaces the list.
                doUserTask();
            }
        });
        adapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BaseRvViewHolder holder, boolean isLongClick) {
                Intent intent = new Intent(BanjiListActivity.this, BanjiListPhoneActivity.class);
                // position indexes banjilist directly, which matches the rows because the adapter
                // shows that same list. These three extras keys must match the ones
                // BanjiListPhoneActivity reads in initTitle.
                intent.putExtra("schoolCode", banjilist.get(position).getSchoolCode());
                intent.putExtra("classId", banjilist.get(position).getId());
                intent.putExtra("className", banjilist.get(position).getName());
                startActivity(intent);
            }
        });

    }

    private void doUserTask() {
        // The loading dialog shown here is dismissed by onSucess or onError.
        showLoadingDialog();
        HttpUtlis.goBanjiGuanli(observableCom);
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
