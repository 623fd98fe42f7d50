/*
 * Lists payment-progress records fetched from the server in a pull-to-refresh RecyclerView and
 * opens JiaofeiJinduInfoActivity for a tapped record. initData and each pull-to-refresh call
 * doUserTask, which shows the loading dialog and requests the whole list. The response listener
 * replaces the list contents, finishes whichever refresh animation is running and redraws the
 * rows. Load-more fetches nothing; it only shows the end-of-list text and closes the footer.
 */
package com.fendatec.starcampus;

import android.content.Intent;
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
import com.fendatec.starcampus.adapter.BaseRvAdapter;
import com.fendatec.starcampus.adapter.BaseRvViewHolder;
import com.fendatec.starcampus.adapter.JiaofeiJinduAdapter;
import com.fendatec.starcampus.adapter.SpacesItemDecoration;
import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.httpapi.HttpListenerOne;
import com.fendatec.starcampus.httpapi.HttpUtlis;
import com.fendatec.starcampus.httpapi.ObservableCom;
import com.fendatec.starcampus.pojo.jiaofeijingdu.JiaofeijingduRP;

import java.util.ArrayList;
import java.util.List;

public class JiaofeijingduActivity extends BaseActivity {
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.jiaofeijindu_rv)
    RecyclerView jiaofeijinduRv;
    @BindView(R.id.smart_refrensh)
    SmartRefreshLayout mSmartRefrensh;
    @BindView(R.id.smart_show_bottom_text)
    TextView smartShowBottomText;


    /**
     * Created with the field, so the adapter built in initView and the response listener share one
     * list object, which is cleared and refilled rather than replaced.
     */
    List<JiaofeijingduRP> list = new ArrayList<>();
    JiaofeiJinduAdapter jiaofeiJinduAdapter;

    @Override
    protected void initTitle() {
        topTitle.setText("账单缴费进度");
    }

    @Override
    protected void initView() {
        mSmartRefrensh.setEnableRefresh(true);
        mSmartRefrensh.setEnableLoadMore(true);
        // The footer can be dragged to 1.5 times its height and triggers load-more at its full
        // height (rate 1.0). Load-more is blocked while the rows do not fill the screen, so a
        // short list cannot open the footer.
        mSmartRefrensh.setFooterMaxDragRate(1.5f);
        mSmartRefrensh.setFooterTriggerRate(1.0f);
        mSmartRefrensh.setEnableScrollContentWhenLoaded(true);
        mSmartRefrensh.setEnableFooterTranslationContent(true);
        mSmartRefrensh.setEnableLoadMoreWhenContentNotFull(false);
        jiaofeiJinduAdapter = new JiaofeiJinduAdapter(list);
        jiaofeijinduRv.setLayoutManager(new LinearLayoutManager(this));
        jiaofeijinduRv.addItemDecoration(new SpacesItemDecoration(20));
        jiaofeijinduRv.setAdapter(jiaofeiJinduAdapter);
    }

    @Override
    protected void initData() {
        doUserTask();
    }

    @Override
    protected void initEvent() {
        jiaofeiJinduAdapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BaseRvViewHolder holder, boolean longClick) {
                Intent intent = new Intent(JiaofeijingduActivity.this, JiaofeiJinduInfoActivity.class);
                // The record itself goes as the "info" extra that JiaofeiJinduInfoActivity casts
                // back, so JiaofeijingduRP must be Serializable or Parcelable for putExtra to
                // accept it.
                intent.putExtra("info", list.get(position));
                startActivity(intent);
            }
        });


        mSmartRefrensh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No paging request is made; the footer text is set and load-more is closed at
                // once if it is still in the Loading state.
                smartShowBottomText.setText("已经到底了");
                if (mSmartRefrensh.getState() == RefreshState.Loading) {
                    mSmartRefrensh.finishLoadMore();
                }
            }
        });
        mSmartRefrensh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the whole list; finishRefresh is called later by the response
                // listener.
                doUserTask();
            }
        });
    }

    ObservableCom<List<JiaofeijingduRP>> observableCom = new ObservableCom<>(new HttpListenerOne<List<JiaofeijingduRP>>() {
        @Override
        public void onSucess(List<JiaofeijingduRP> jiaofeijingduRPS) {
            dissMissLoadingDialog();
            // 每次请求返回完整列表，先清空避免刷新后重复
            list.clear();
            // An empty response leaves the list cleared, so no rows are shown.
            if (jiaofeijingduRPS.size() > 0)
                list.addAll(jiaofeijingduRPS);

            // The null checks cover the bound field having been cleared when a response lands
            // after the screen has closed; only the animation that is actually running is
            // finished.
            if (mSmartRefrensh != null && mSmartRefrensh.getState() == RefreshState.Loading) {
                mSmartRefrensh.finishLoadMore();
            }
            if (mSmartRefrensh != null && mSmartRefrensh.getState() == RefreshState.Refreshing) {
                mSmartRefrensh.finishRefresh();
            }
            jiaofeiJinduAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable throwable) {
            dissMissLoadingDialog();
            // Only a running refresh is finished here; the load-more footer is closed by its own
            // listener.
            if (mSmartRefrensh != null && mSmartRefrensh.getState() == RefreshState.Refreshing) {
                mSmartRefrensh.finishRefresh();
            }
            showToast(throwable.getMessage());
        }

        @Override
        public void tokenDeadline() {
            dissMissLoadingDialog();
            jumpToLogin();
        }

        @Override
        public void onDone() {

        }
    }, this);

    @Override
    protected int getLayout() {
        return R.layout.activity_jiaofeijindulist;
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Each call is a full request with no page parameter, which matches the clear-and-refill done
     * in the listener.
     */
    private void doUserTask() {
        showLoadingDialog();
        HttpUtlis.goJiaoFeiJinDu(observableCom);
    }
}
