/*
 * Shows the members of one class with their phone numbers, filtered by a name typed in the search
 * box, and offers to call a tapped member. The school code, class id and class name arrive as
 * intent extras in initTitle and are reused for every request. doUserTask builds each request from
 * them plus the trimmed search text; initData, pull-to-refresh and the filter button all call it.
 * observableCom's listener replaces the rows. A row tap stores its number in the phone field and
 * opens a confirm dialog; the dialog's buttons either pass that number to initPression or clear
 * it.
 */
package com.fendatec.starcampus;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.fendatec.starcampus.adapter.BanjiListPhoneAdapter;
import com.fendatec.starcampus.adapter.BaseRvAdapter;
import com.fendatec.starcampus.adapter.BaseRvViewHolder;
import com.fendatec.starcampus.adapter.SpacesItemDecoration;
import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.httpapi.HttpListenerOne;
import com.fendatec.starcampus.httpapi.HttpUtlis;
import com.fendatec.starcampus.httpapi.ObservableCom;
import com.fendatec.starcampus.pojo.banjiPhone.BanjiPhone;
import com.fendatec.starcampus.pojo.banjiPhone.BanjiPhoneRQ;
import com.fendatec.starcampus.utlis.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class BanjiListPhoneActivity extends BaseActivity {


    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.btn_saixuan)
    Button btnSaixuan;
    @BindView(R.id.banjiphonelist_rv)
    RecyclerView banjiphonelistRv;
    @BindView(R.id.smart_show_bottom_text)
    TextView smartShowBottomText;
    @BindView(R.id.smart_refrensh)
    SmartRefreshLayout mSmartRefrensh;

    BanjiListPhoneAdapter banjiListPhoneAdapter;
    /**
     * This is the backing list shared with the adapter. It is only changed through clear and
     * addAll, so the adapter keeps seeing the same object.
     */
    List<BanjiPhone> list;
    /**
     * These three values are read from the intent extras in initTitle, and schoolCode and
     * classCode go out unchanged with every request.
     */
    private String schoolCode;
    private String classCode;
    private String className;

    /**
     * The confirm-call dialog and its views are built once in initView and reused for every tap.
     */
    BaseDialog mNoticDilog;
    Button dialogBtnCanle;
    Button dialogBtnQueding;
    TextView dialogShowMsg;


    @Override
    protected int getLayout() {
        return R.layout.activity_banjiphone;
    }

    @Override
    protected void initTitle() {
        // The screen expects the schoolCode, classId and className extras set by its caller, and
        // the class name becomes the title.
        Bundle bundle = getIntent().getExtras();
        schoolCode = bundle.getString("schoolCode");
        classCode = bundle.getString("classId");
        className = bundle.getString("className");
        topTitle.setText(className);
    }

    @Override
    protected void initView() {
        // The list is created here, before the adapter that wraps it.
        list = new ArrayList<>();

        mSmartRefrensh.setEnableRefresh(true);                   //刷新
        mSmartRefrensh.setEnableLoadMore(true);                  //加载更多
        mSmartRefrensh.setFooterMaxDragRate(1.5f);               //底部最大拖动比率
        mSmartRefrensh.setFooterTriggerRate(1f);
        mSmartRefrensh.setEnableScrollContentWhenLoaded(true);
        mSmartRefrensh.setEnableFooterTranslationContent(true);
        mSmartRefrensh.setEnableLoadMoreWhenContentNotFull(false);


        banjiListPhoneAdapter = new BanjiListPhoneAdapter(list);
        banjiphonelistRv.setLayoutManager(new LinearLayoutManager(this));
        banjiphonelistRv.addItemDecoration(new SpacesItemDecoration(1));

        banjiphonelistRv.setAdapter(banjiListPhoneAdapter);

        mNoticDilog = createDialog(R.layout.dialog_notic, 0.7f, 0.5f);
        Window window = mNoticDilog.getWindow();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // With TOP gravity, the y value of the layout params is an offset down from the top edge
        // of the window.
        window.setGravity(Gravity.TOP);
        localLayoutParams.y = 672;
        // initEvent attaches listeners to these three views, so they must be set before it runs.
        dialogBtnCanle = mNoticDilog.getView(R.id.dialog_notic_canle);
        dialogBtnQueding = mNoticDilog.getView(R.id.dialog_notic_queding);
        dialogShowMsg = mNoticDilog.getView(R.id.dialog_notic_msg);
    }

    @Override
    protected void initData() {
        doUserTask();
    }

    @Override
    protected void initEvent() {

        banjiListPhoneAdapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BaseRvViewHolder holder, boolean isLongClick) {
                // A null or empty number shows a toast and clears phone. Any other number is shown
                // in the dialog text and kept in phone for the confirm button. For example, a row
                // whose number is "" never opens the dialog.
                if (list.get(position).getPhone() != null) {
                    if (!list.get(position).getPhone().equals("")) {
                        dialogShowMsg.setText(String.format("是否拨打  %s", list.get(position).getPhone()));
                        showDialog(mNoticDilog);
                        phone = list.get(position).getPhone();
                    } else {
                        phone = "";
                        showToast("无号码");
                    }
                } else {
                    phone = "";
                    showToast("无号码");
                }
            }
        });
        // Confirm passes the stored number to initPression and does not dismiss the dialog itself.
        dialogBtnQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPression(phone);
            }
        });
        // Cancel clears the stored number and closes the dialog.
        dialogBtnCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = "";
                dismissDialog(mNoticDilog);
            }
        });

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
                // doUserTask also calls showLoadingDialog, so a refresh calls it twice.
                showLoadingDialog();
                doUserTask();
            }
        });
    }

    @OnClick({R.id.back, R.id.btn_saixuan})
    public void onViewClicked(View view) {
        // One handler serves both bound buttons, told apart by view id. The filter button reruns
        // the request with the current search text.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_saixuan:
                showLoadingDialog();
                doUserTask();
                break;
        }
    }

    /**
     * Handles the member-list response. The whole returned list replaces the current rows, so an
     * empty result empties the screen.
     */
    ObservableCom<List<BanjiPhone>> observableCom = new ObservableCom<>(new HttpListenerOne<List<BanjiPhone>>() {
        @Override
        public void onSucess(List<BanjiPhone> banjiPhones) {
            dissMissLoadingDialog();
            list.clear();
            list.addAll(banjiPhones);
            // Both states are checked because this callback answers the first load, a refresh and
            // a filter search. The null check covers a response that arrives after unbind.
            if (mSmartRefrensh != null) {
                if (mSmartRefrensh.getState() == RefreshState.Loading) {
                    mSmartRefrensh.finishLoadMore();
                }
                if (mSmartRefrensh.getState() == RefreshState.Refreshing) {
                    mSmartRefrensh.finishRefresh();
                }
            }
            banjiListPhoneAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            dissMissLoadingDialog();
            // On failure only a running refresh is closed, and the previous rows stay.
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
            // An expired login token sends the user to log in again.
            jumpToLogin();
        }

    }, this);

    private void doUserTask() {
        showLoadingDialog();
        // The search text is trimmed, so a box holding only spaces sends an empty name.
        String userName = editUsername.getText().toString().trim();
        HttpUtlis.goBanjiPhone(observableCom, new BanjiPhoneRQ(schoolCode, classCode, userName));
    }

    /**
     * This is the number chosen by the last row tap. The item click sets it, confirm reads it, and
     * cancel clears it.
     */
    String phone = "";
}
