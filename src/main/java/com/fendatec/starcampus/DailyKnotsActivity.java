/*
 * Shows a paged list of daily school payment report rows for a date range, with pull-to-refresh,
 * pull-up paging and a side dialog for choosing the range. Every load goes through doUserTask,
 * which sends the shared offset and the applied begin and end strings. The observableCom callbacks
 * then replace or extend mRowsBeans and settle the refresh layout. offset moves in steps of 10:
 * onStart, refresh, confirming a range and typing in the search box set it to 0, load-more adds
 * 10, and a failed or expired request takes the 10 back. The date dialog keeps its own pending
 * Date pair and text, which are copied to bigenTime and endTime only on confirm.
 */
package com.fendatec.starcampus;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fendatec.starcampus.adapter.DailyKnitsMendianSelectAdapter;
import com.fendatec.starcampus.adapter.DailyKnotsAdapter;
import com.fendatec.starcampus.adapter.SpacesItemDecoration;
import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.httpapi.HttpListenerOne;
import com.fendatec.starcampus.httpapi.HttpUtlis;
import com.fendatec.starcampus.httpapi.ObservableCom;
import com.fendatec.starcampus.pojo.DialogShowSelector;
import com.fendatec.starcampus.pojo.baobiao.RibaoRP;
import com.fendatec.starcampus.pojo.baobiao.RibaoRQ;
import com.fendatec.starcampus.utlis.BaseDialog;
import com.fendatec.starcampus.utlis.MyLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * initEvent must run after initView, because the listeners it attaches use the dialog views and
 * the picker that initView creates; otherwise those fields are still null.
 */
public class DailyKnotsActivity extends BaseActivity {



    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.back)
    Button back;
    @BindView(R.id.smart_show_bottom_text)
    TextView bottom;
    @BindView(R.id.jiaoyiliushuichaxun_rv)
    RecyclerView jiaoyiliushuichaxunRv;
    @BindView(R.id.smart_refrensh)
    SmartRefreshLayout mSmartRefrensh;
    private DailyKnotsAdapter mAdapter;
    private BaseDialog mLoadDialog;
    private TextView mTvDialogMsg;
    /**
     * The adapter is built on this exact list, and the callbacks change it in place and then call
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    private List<RibaoRP.RowBean> mRowsBeans;
    @BindView(R.id.edit_dingdan)
    EditText editDingDanFind;
    @BindView(R.id.show_time_dialog_click)
    RelativeLayout clickSaixuan;
    @BindView(R.id.show_time_dialog)
    TextView btnTimeSaixuan;
    BaseDialog mSelectTimeDialog;
    Button dialogQueding;
    Button dialogQuxiao;
    private int checkType = 0;
    private String mendianCode = "";
    private String mendianId = "";
    private String mendianName = "";
    private String operatorId = "";
    private String operatorName = "";
    private String outTradeNo = "";

    private List<DialogShowSelector> selectMendian = new ArrayList<>();
    private List<DialogShowSelector> selectBusiness = new ArrayList<>();
    private List<DialogShowSelector> selectOp = new ArrayList<>();
    private List<DialogShowSelector> selectZhifu = new ArrayList<>();
    private DailyKnitsMendianSelectAdapter mendianSeclectAdapter;
    /**
     * Shared callback for every report request. Each path closes the loader and ends whichever
     * refresh or load-more animation is running, so the layout is never left spinning after a
     * response.
     */
    private ObservableCom<RibaoRP> observableCom = new ObservableCom<>(new HttpListenerOne<RibaoRP>() {
        @Override
        public void onSucess(RibaoRP response) {
            dismissDialog(mLoadDialog);
            // Only a page with no rows marks the end. With 23 rows the third request (offset 20)
            // returns 3 rows and isAll stays false; the next pull-up asks for offset 30, gets 0
            // rows, and sets isAll, so the pull-up after that only shows the bottom text.
            if (response.getRows().size() == 0) isAll = true;
            if (mSmartRefrensh != null) {
                if (mSmartRefrensh.getState() == RefreshState.Loading) {
                    mSmartRefrensh.finishLoadMore();
                }
                if (mSmartRefrensh.getState() == RefreshState.Refreshing) {
                    mSmartRefrensh.finishRefresh();
                }
                // Offset 0 means a fresh query (refresh, new range, search or restart), so old
                // rows are dropped rather than appended to. The empty-state layout is decided only
                // here, from the server total, not from the page size.
                if (offset == 0) {
                    mRowsBeans.clear();
                    if (response.getTotal() == 0) {
                        wushujuLayout.setVisibility(View.VISIBLE);
                    } else {
                        wushujuLayout.setVisibility(View.GONE);
                    }
                }
                mRowsBeans.addAll(response.getRows());
                mAdapter.notifyDataSetChanged();
            }
            MyLog.d("日结=====" + response.toString());
        }

        @Override
        public void onError(Throwable e) {
            dismissDialog(mLoadDialog);
            // Takes back the step that onLoadMore added, so a retry asks for the same page.
            // Example: a load-more moves offset from 10 to 20, the request fails, and offset
            // returns to 10; the next pull-up asks for 20 again. A failed first page stays at 0.
            if (offset > 0) {
                offset = offset - 10;
            }
            MyLog.d("日结《--: " + e.getMessage());
            if (mSmartRefrensh != null) {
                if (mSmartRefrensh.getState() == RefreshState.Loading) {
                    mSmartRefrensh.finishLoadMore();
                }
                if (mSmartRefrensh.getState() == RefreshState.Refreshing) {
                    mSmartRefrensh.finishRefresh();
                }

            }
            showToast(e.getMessage());
        }

        @Override
        public void tokenDeadline() {
            // Same rollback as onError, but the session has expired, so control then goes to the
            // login screen.
            dismissDialog(mLoadDialog);
            if (offset > 0) {
                offset = offset - 10;
            }
            if (mSmartRefrensh != null) {
                if (mSmartRefrensh.getState() == RefreshState.Loading) {
                    mSmartRefrensh.finishLoadMore();
                }
                if (mSmartRefrensh.getState() == RefreshState.Refreshing) {
                    mSmartRefrensh.finishRefresh();
                }

            }
            jumpToLogin();
            showToast("登录失效");
        }

        @Override
        public void onDone() {

        }
    }, this);
    /**
     * Row offset sent with each request, always a multiple of 10 in the shown code because each
     * page step is 10.
     */
    private int offset = 0;
    private String strMoney = "";
    private String endMoney = "";

    /**
     * Each time the activity becomes visible, the range goes back to the default and the first
     * page is reloaded, so a range confirmed earlier is not kept across a stop and start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        offset = 0;
        initTime();
        showDialog(mLoadDialog);
        doUserTask();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog(mLoadDialog);
        dismissDialog(mSelectTimeDialog);
    }

    @Override
    protected void initTitle() {
        topTitle.setText(String.format("%s日结", "学校收款日报表"));
        setAndroidNativeLightStatusBar(this, true);
    }

    private void findViewByidDialog(View view, Dialog dialog, int id) {
        dialog.findViewById(id);
    }


    /**
     * 收银员选案
     */
    BaseDialog mSalectInfoDialog;
    private TextView saixuanChongzhiText;
    private TextView saixuanQuedingText;

    /**
     * Builds the cashier filter dialog and keeps references to its rows and buttons; nothing is
     * attached to them here.
     */
    private void initShaiXuanDialog() {
        mSalectInfoDialog = createDialog(R.layout.dialog_shouyinyuan_saixuan, 1);
        saixuanBeginClickLayout = mSalectInfoDialog.getView(R.id.saixuan_begin_click_layout);
        saixuanEndClickLayout = mSalectInfoDialog.getView(R.id.saixuan_end_click_layout);
        saixuanQuedingText = mSalectInfoDialog.getView(R.id.dialog_queding);
        saixuanChongzhiText = mSalectInfoDialog.getView(R.id.dialog_quxiao);
        shomendianText = mSalectInfoDialog.getView(R.id.text_begin_mendian);
        shouSYYText = mSalectInfoDialog.getView(R.id.text_end_syy);
    }

    @Override
    protected void initView() {
        // Single loading dialog reused by every request; each callback path dismisses it.
        mLoadDialog = createDialog(R.layout.ui_simple_loading_view, 0);
        mTvDialogMsg = mLoadDialog.getView(R.id.tv_dialog_msg);
        mTvDialogMsg.setText("获取数据中...");
        showDialog(mLoadDialog);


        mRowsBeans = new ArrayList<>();
        mSmartRefrensh.setEnableRefresh(true);//是否启用下拉刷新功能
        mSmartRefrensh.setEnableLoadMore(true);//是否启用上拉加载功能
        mSmartRefrensh.setFooterMaxDragRate(1.5f);//上拉最大高度比例
        mSmartRefrensh.setFooterTriggerRate(1);  //触发上拉加载的高度比例  0.5-2.0
        mSmartRefrensh.setEnableScrollContentWhenLoaded(true);//是否在加载完成之后滚动内容显示新数据
        mSmartRefrensh.setEnableFooterTranslationContent(true);//上拉时内容跟随Footer移动
        // Pull-up is disabled while the rows do not fill the screen, so a short first page cannot
        // trigger a load-more on its own.
        mSmartRefrensh.setEnableLoadMoreWhenContentNotFull(false);
        mAdapter = new DailyKnotsAdapter(mRowsBeans, this);
        jiaoyiliushuichaxunRv.setLayoutManager(new LinearLayoutManager(this));
        jiaoyiliushuichaxunRv.addItemDecoration(new SpacesItemDecoration(10));//RecyclerView item 间隔
        jiaoyiliushuichaxunRv.getItemAnimator().setChangeDuration(300);
        jiaoyiliushuichaxunRv.getItemAnimator().setMoveDuration(300);
        jiaoyiliushuichaxunRv.setAdapter(mAdapter);


        // Date range dialog that slides in from the right side. Its text fields hold the pending
        // range until confirm copies them.
        mSelectTimeDialog = createDialog(R.style.dialog_from_right, Gravity.RIGHT, R.layout.dialog_time_saixuan, 1, 1);
        setDialogTOP(mSelectTimeDialog);
        mSelectTimeDialog.setCancelable(true);
        beginTimeShow = mSelectTimeDialog.getView(R.id.text_begin_time);
        endTimeShow = mSelectTimeDialog.getView(R.id.text_end_time);
        beginTimeClickLayout = mSelectTimeDialog.getView(R.id.time_begin_click_layout);
        endTimeClickLayout = mSelectTimeDialog.getView(R.id.time_end_click_layout);
        chongzhiText = mSelectTimeDialog.getView(R.id.dialog_quxiao);
        quedingText = mSelectTimeDialog.getView(R.id.dialog_queding);
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // 注意要从零开始 月份0-11
        startDate.set(2016, 0, 1);
        // The upper bound is tomorrow. On the last day of a month, DATE + 1 goes past the month's
        // length, and the lenient Calendar carries it into the first day of the next month.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE) + 1);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A single picker serves both fields. selectType is set by the row that opened it:
                // 1 means begin and 2 means end. Any other value ignores the choice. The dialog
                // shows the choice; confirm applies it.
                switch (selectType) {
                    case 1:
                        beginData = date;
                        beginTimeShow.setText(formatterTime(beginData));
                        break;
                    case 2:
                        endData = date;
                        endTimeShow.setText(formatterTime(endData));
                        break;
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(0xff333333)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("", "", " ", "：", "：", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字
                .isDialog(true)//是否显示为对话框样式
                .build();


        editDingDanFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit starts the list over from the first page and sends a new request, so
                // typing several characters sends one request per change.
                offset = 0;
                outTradeNo = editable.toString();
                if (outTradeNo.length() <= 0) {
                    outTradeNo = "";
                }
                doUserTask();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dailykonts;
    }


    @Override
    protected void initData() {
        initTime();
        showDialog(mLoadDialog);
        doUserTask();
    }

    @Override
    protected void initEvent() {
        mSmartRefrensh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // isAll is set by an empty page and cleared at the start of every request, so
                // after an end-of-data page a further pull-up only updates the footer text and
                // closes the loading state.
                if (!isAll) {
                    bottom.setText("正在加载...");
                    // Step forward one page of 10 rows. onError and tokenDeadline undo this step
                    // if the request does not succeed.
                    offset = offset + 10;
                    showDialog(mLoadDialog);
                    doUserTask();
                } else {
                    bottom.setText("已经到底了");
                    if (mSmartRefrensh.getState() == RefreshState.Loading) {
                        mSmartRefrensh.finishLoadMore();
                    }
                }
            }
        });
        mSmartRefrensh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh reloads from the first page, and the success callback then clears the
                // old rows.
                offset = 0;
                showDialog(mLoadDialog);
                doUserTask();
            }
        });


        // Opens the picker set to the pending begin date. beginData must already be non-null;
        // initTime and the dialog opener both set it before this can be clicked.
        beginTimeClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 1;
                pvTime.setTitleText("请选择开始时间");
                Calendar calendar_begin = Calendar.getInstance();
                calendar_begin.setTime(beginData);
                pvTime.setDate(calendar_begin);
                pvTime.show();
            }
        });
        endTimeClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 2;
                pvTime.setTitleText("请选择结束时间");
                Calendar calendar_end = Calendar.getInstance();
                calendar_end.setTime(endData);
                pvTime.setDate(calendar_end);
                pvTime.show();
            }
        });

        chongzhiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset puts the default range of 30 days back to the end of today into the dialog
                // text; the header and the query change only when confirm is pressed.
                setSHowTime(-30, 0, true, true);
            }
        });

        quedingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is the only place where dialog choices reach the query. It copies the
                // dialog text into bigenTime and endTime, closes the dialog and reloads from
                // offset 0.
                bigenTime = beginTimeShow.getText().toString();
                endTime = endTimeShow.getText().toString();
                btnTimeSaixuan.setText(String.format("%s~%s", formatDate(bigenTime, "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss"), formatDate(endTime, "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss")));
                dismissDialog(mSelectTimeDialog);
                offset = 0;
                showDialog(mLoadDialog);
                doUserTask();
            }
        });


    }

    private void doUserTask() {
        // A new request reopens paging, so a refresh or a new range after reaching the end allows
        // pull-up again.
        isAll = false;

        RibaoRQ ribaoRQ = new RibaoRQ();
        ribaoRQ.setOffset(offset);
        ribaoRQ.setSchoolCode(operatorId);
        ribaoRQ.setEndTime(endTime);
        ribaoRQ.setBeginTime(bigenTime);
        // The header is rewritten from the applied strings on every request, so it always matches
        // the range that was sent.
        btnTimeSaixuan.setText(String.format("%s~%s", formatDate(bigenTime, "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss"), formatDate(endTime, "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss")));
        HttpUtlis.getRiBao(observableCom, ribaoRQ);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Opens the date dialog. The search row id is bound here as well but has no case of its own.
     */
    @OnClick({R.id.show_time_dialog_click, R.id.shousuo})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            // The dialog fields and the picker's dates are filled from the applied range each time
            // it opens, so picks that were left unconfirmed in an earlier session are dropped.
            case R.id.show_time_dialog_click:
                showDialog(mSelectTimeDialog);
                beginTimeShow.setText(bigenTime);
                endTimeShow.setText(endTime);
                beginData = strToDate(bigenTime, timeFromat);
                endData = strToDate(endTime, timeFromat);
                break;
            default:
        }
    }

    private TimePickerView pvTime;

    private TextView beginTimeShow;
    private TextView endTimeShow;
    private RelativeLayout beginTimeClickLayout;
    private RelativeLayout saixuanBeginClickLayout;
    private RelativeLayout endTimeClickLayout;
    private TextView chongzhiText;
    private TextView quedingText;
    private RelativeLayout saixuanEndClickLayout;
    private TextView shomendianText;
    /**
     * Applied range strings that go into every request, in the format formatterTime produces. They
     * change only in initTime and on confirm.
     */
    private String bigenTime;
    private String endTime;
    /**
     * Which picker field a selection goes to: 1 for begin, 2 for end. It is set just before the
     * picker is shown.
     */
    private int selectType;
    /**
     * Pending dates for the picker and the dialog text. They can differ from the applied strings
     * until confirm is pressed.
     */
    private Date beginData;
    private Date endData;
    @BindView(R.id.shousuo)
    RelativeLayout sousuoRelatLayout;
    private TextView shouSYYText;
    @BindView(R.id.wushuju_layout)
    RelativeLayout wushujuLayout;
    private int clickDataTyp;
    private boolean menDianIsNull = false;
    private int DailyType;
    private boolean mShouYinYuan = false;
    private String zflx = "";
    private String zfzt = "";
    /**
     * End-of-data flag for paging. It becomes true after a page with no rows and is reset by
     * doUserTask.
     */
    private boolean isAll = false;


    /**
     * Fills only the pending Date pair and the dialog text, so the applied range and the header
     * stay as they were until confirm.
     */
    private void setSHowTime(int begin, int end, boolean isWeek, boolean isEndOfDay) {
        beginData = getTime(begin, false, isWeek, false);
        endData = getTime(end, true, isWeek, isEndOfDay);
        beginTimeShow.setText(formatterTime(beginData));
        endTimeShow.setText(formatterTime(endData));
    }

    /**
     * Sets the default range both as pending dates and as the applied strings, and refreshes the
     * header. Callers then show the loader and request the first page.
     */
    private void initTime() {
        clickDataTyp = 3;
        beginData = getTime(-30, false, false, false);
        endData = getTime(0, true, true, true);
        bigenTime = formatterTime(beginData);
        endTime = formatterTime(endData);
        btnTimeSaixuan.setText(String.format("%s~%s", formatDate(bigenTime, "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss"), formatDate(endTime, "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss")));
    }

    /**
     * setSystemUiVisibility replaces the whole flag set. Passing false therefore also clears the
     * light-status-bar flag, and the status bar icons return to the light style.
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


}
