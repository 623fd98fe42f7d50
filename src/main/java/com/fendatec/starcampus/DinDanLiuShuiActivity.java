/*
 * Shows a paged list of order transactions and lets the user narrow it by date range, grade and
 * class. Every query goes through doUserTask, which reads the shared offset and filter fields and
 * passes the request to observableCom. Its callbacks replace or extend mRowsBeans, close the
 * refresh or load-more animation, and roll offset back on failure. Two other observers fetch
 * grades and classes for two bottom dialogs, and a right-hand dialog with a time picker edits the
 * date range. Filter and date choices only change fields until a confirm button resets offset to 0
 * and runs a new query. Tapping a row opens one of two detail screens, chosen by the row's charge
 * type.
 */
package com.fendatec.starcampus;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.fendatec.starcampus.adapter.BaseRvAdapter;
import com.fendatec.starcampus.adapter.BaseRvViewHolder;
import com.fendatec.starcampus.adapter.DingdanListAdapter;
import com.fendatec.starcampus.adapter.MenuTypeAdapter;
import com.fendatec.starcampus.adapter.SpacesItemDecoration;
import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.httpapi.HttpListenerOne;
import com.fendatec.starcampus.httpapi.HttpUtlis;
import com.fendatec.starcampus.httpapi.ObservableCom;
import com.fendatec.starcampus.pojo.DialogShowSelector;
import com.fendatec.starcampus.pojo.liushuilist.LiuShuiListRP;
import com.fendatec.starcampus.pojo.liushuilist.LiuShuiListRQ;
import com.fendatec.starcampus.pojo.nianji.BanjiRP;
import com.fendatec.starcampus.pojo.nianji.BanjiRQ;
import com.fendatec.starcampus.pojo.nianji.NianjiRP;
import com.fendatec.starcampus.utlis.BaseDialog;
import com.fendatec.starcampus.utlis.MyLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen-level state is shared by the view callbacks and the three network observers, all of which
 * read and write the same offset, filter and list fields.
 */
public class DinDanLiuShuiActivity extends BaseActivity {
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.show_time_dialog_click)
    TextView showTimeDialogClick;
    @BindView(R.id.jiaoyiliushuichaxun_rv)
    RecyclerView jiaoyiliushuichaxunRv;
    @BindView(R.id.smart_refrensh)
    SmartRefreshLayout mSmartRefrensh;
    @BindView(R.id.smart_show_bottom_text)
    TextView bottom;
    @BindView(R.id.img_wushuju)
    ImageView imgWushuju;
    @BindView(R.id.wushuju_layout)
    RelativeLayout wushujuLayout;
    @BindView(R.id.mendian_layout_click)
    RelativeLayout mendianLayoutClick;
    @BindView(R.id.shouyinyuan_layout)
    LinearLayout shouyinyuanLayout;
    @BindView(R.id.shouyinyuan_layout_click)
    RelativeLayout shouyinyuanLayoutClick;
    @BindView(R.id.show_school_text)
    TextView showSchoolText;
    @BindView(R.id.xuexiao_layout)
    LinearLayout xuexiaoLayout;
    @BindView(R.id.show_banji_text)
    TextView showBanjiText;
    @BindView(R.id.shousuo)
    RelativeLayout shousuo;
    @BindView(R.id.dialog_queding)
    Button dialogQueding;
    @BindView(R.id.dialog_quxiao)
    Button dialogQuxiao;
    @BindView(R.id.drawerlayout_dingdan)
    DrawerLayout drawerlayoutDingdan;
    @BindView(R.id.show_shaixuan_dialog_click)
    TextView showShaixuanDialogClick;
    private int offset = 0;
    private boolean isAll = false;
    private int selectType;
    RecyclerView nianRV;
    MenuTypeAdapter nianjiAdapter;
    List<DialogShowSelector> nianjiList;
    RecyclerView banjiRV;
    MenuTypeAdapter banjiAdapter;
    List<DialogShowSelector> banjiList;
    /**
     * Rows shown in the transaction list. mAdapter is built over this list in initView, and the
     * observableCom callbacks change it in place and then call notifyDataSetChanged.
     */
    List<LiuShuiListRP.RowsBean> mRowsBeans;
    DingdanListAdapter mAdapter;
    //选择时间相关
    private TextView beginTimeShow, endTimeShow;
    private RelativeLayout beginTimeClickLayout, endTimeClickLayout;
    private TextView chongzhiText, quedingText;
    /**
     * beginData and endData hold the picker's current choice for the date dialog. They are used to
     * seed the picker and are not sent to the server directly.
     */
    private Date beginData, endData;
    /**
     * These strings are the date range actually sent with each query. They change only in initTime
     * and when the date dialog's confirm is pressed, so editing the dialog without confirming
     * leaves the active query unchanged.
     */
    private String bigenTime, endTime;
    BaseDialog mSelectTimeDialog;
    private BaseDialog mSeletNianjiDialog, mSeletBanjiDialog;
    private TimePickerView pvTime;
    /**
     * Fetches the grade list for the grade dialog. On success the cached nianjiList is rebuilt and
     * the dialog opens. An empty reply leaves the cache empty, so the next tap on the grade row
     * asks the server again.
     */
    ObservableCom<List<NianjiRP>> observableNianji = new ObservableCom<>(new HttpListenerOne<List<NianjiRP>>() {
        @Override
        public void onSucess(List<NianjiRP> nianjiRPS) {
            dissMissLoadingDialog();
            if (nianjiRPS.size() > 0) {
                nianjiList.clear();
                for (int j = 0; j < nianjiRPS.size(); j++) {
                    // Each grade becomes a selector item that carries its id and name. The grade
                    // click handler reads those two values back later.
                    nianjiList.add(new DialogShowSelector(nianjiRPS.get(j).getId(), "", nianjiRPS.get(j).getName()));
                }
                nianjiAdapter.notifyDataSetChanged();
                showDialog(mSeletNianjiDialog);
            } else {
                showToast("暂无年级信息");
            }
        }

        @Override
        public void onError(Throwable throwable) {
            dissMissLoadingDialog();
            showToast(throwable.getMessage());
        }

        @Override
        public void onDone() {

        }

        @Override
        public void tokenDeadline() {
            dissMissLoadingDialog();
            jumpToLogin();
        }

    }, this);
    /**
     * Fetches the classes of the chosen grade. Unlike grades, this list is reloaded and replaced
     * on every tap of the class row, because it depends on gradId.
     */
    ObservableCom<List<BanjiRP>> observableBanji = new ObservableCom<>(new HttpListenerOne<List<BanjiRP>>() {
        @Override
        public void onSucess(List<BanjiRP> banjiRPS) {
            dissMissLoadingDialog();
            if (banjiRPS.size() > 0) {
                banjiList.clear();
                for (int j = 0; j < banjiRPS.size(); j++) {
                    // The class id is stored in the item, but the click handler reads only the
                    // name, and classesName is what the query sends.
                    banjiList.add(new DialogShowSelector(banjiRPS.get(j).getClassesId(), "", banjiRPS.get(j).getClassesName()));
                }
                banjiAdapter.notifyDataSetChanged();
                showDialog(mSeletBanjiDialog);
            } else {
                showToast("暂无班级信息");
            }
        }

        @Override
        public void onError(Throwable throwable) {
            dissMissLoadingDialog();
            showToast(throwable.getMessage());
        }

        @Override
        public void onDone() {

        }

        @Override
        public void tokenDeadline() {
            dissMissLoadingDialog();
            jumpToLogin();
        }

    }, this);
    /**
     * Receives one page of transactions. The same handling of the refresh widget appears in all
     * three outcomes, so a pull or load-more animation is closed whether the request succeeds,
     * fails or hits an expired login.
     */
    ObservableCom<LiuShuiListRP> observableCom = new ObservableCom<>(new HttpListenerOne<LiuShuiListRP>() {
        @Override
        public void onSucess(LiuShuiListRP liuShuiListRP) {
            dissMissLoadingDialog();
            // An empty page marks the list as complete. Load-more then stops asking the server
            // until the next request clears isAll in doUserTask.
            if (liuShuiListRP.getRows().size() == 0) {
                isAll = true;
            }
            if (mSmartRefrensh != null) {
                //2.关闭刷新
                if (mSmartRefrensh.getState() == RefreshState.Loading) {
                    mSmartRefrensh.finishLoadMore();
                }
                if (mSmartRefrensh.getState() == RefreshState.Refreshing) {
                    mSmartRefrensh.finishRefresh();
                }
                // An offset of 0 means a first page, a refresh or a new filter, so the old rows
                // are replaced instead of appended. The empty-state view is decided here from the
                // server's total, not from the page size.
                if (offset == 0) {
                    mRowsBeans.clear();
                    if (liuShuiListRP.getTotal() == 0) {
                        wushujuLayout.setVisibility(View.VISIBLE);
                    } else {
                        wushujuLayout.setVisibility(View.GONE);
                    }
                }
                // For later pages the rows are appended. For example, with offset 10 the second
                // page of up to 10 rows follows the first 10 already shown.
                mRowsBeans.addAll(liuShuiListRP.getRows());
                mAdapter.notifyDataSetChanged();
            }
            MyLog.d("交易=====" + liuShuiListRP.toString());
        }

        @Override
        public void onError(Throwable throwable) {
            dissMissLoadingDialog();
            // Undoes the step taken by load-more so that a retry asks for the same page. For
            // example, a failed load at offset 20 puts offset back to 10, and the next load-more
            // requests 20 again. A failed first page stays at 0.
            if (offset > 0) {
                offset -= 10;
            }
            MyLog.d("交易流水《--: " + throwable.getMessage());
            if (mSmartRefrensh != null) {
                //2.关闭刷新
                if (mSmartRefrensh.getState() == RefreshState.Loading) {
                    mSmartRefrensh.finishLoadMore();
                }
                if (mSmartRefrensh.getState() == RefreshState.Refreshing) {
                    mSmartRefrensh.finishRefresh();
                }
            }
            showToast(throwable.getMessage());
        }

        @Override
        public void onDone() {

        }

        // An expired login gets the same offset rollback and widget cleanup as an error, and then
        // the user is sent to the login screen.
        @Override
        public void tokenDeadline() {
            dissMissLoadingDialog();
            if (offset > 0) {
                offset -= 10;
            }
            if (mSmartRefrensh != null) {
                //2.关闭刷新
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
    }, this);
    /**
     * The filter fields are sent with every query. nianjiName is used only for display.
     * studentName is only ever set to "" in this class, and status is only ever "00" and is passed
     * through unchanged.
     */
    private String nianjiName = "";
    private String gradId = "";
    private String classesName = "";
    private String studentName = "";
    private String status = "00";
    @Override
    protected int getLayout() {
        return R.layout.activity_dingdanliushui;
    }

    @Override
    protected void initTitle() {
        topTitle.setText("订单流水");
    }

    /**
     * Builds the list, the two bottom selection dialogs and the right-hand date dialog with its
     * picker. initEvent attaches listeners to the views and adapters created here.
     */
    @Override
    protected void initView() {
        mRowsBeans = new ArrayList<>();
        mAdapter = new DingdanListAdapter(mRowsBeans);
        jiaoyiliushuichaxunRv.setLayoutManager(new LinearLayoutManager(this));
        jiaoyiliushuichaxunRv.addItemDecoration(new SpacesItemDecoration(20));
        jiaoyiliushuichaxunRv.setAdapter(mAdapter);
        //筛选相关
        nianjiList = new ArrayList<>();
        banjiList = new ArrayList<>();

        // The grade and class dialogs share one layout, and each has its own RecyclerView and
        // adapter over its own list. A tap outside either dialog closes it.
        mSeletNianjiDialog = createDialog(R.style.dialog_from_bottom, Gravity.BOTTOM, R.layout.ui_dialog_selected_user, 1.0f);
        nianRV = mSeletNianjiDialog.getView(R.id.rv_dialog);
        nianRV.setLayoutManager(new LinearLayoutManager(this));
        nianjiAdapter = new MenuTypeAdapter(R.layout.item_rv_install_equiment_task, nianjiList);
        mSeletNianjiDialog.setCanceledOnTouchOutside(true);
        mSeletNianjiDialog.setCancelable(true);
        nianRV.setAdapter(nianjiAdapter);

        mSeletBanjiDialog = createDialog(R.style.dialog_from_bottom, Gravity.BOTTOM, R.layout.ui_dialog_selected_user, 1.0f);
        banjiRV = mSeletBanjiDialog.getView(R.id.rv_dialog);
        banjiRV.setLayoutManager(new LinearLayoutManager(this));
        banjiAdapter = new MenuTypeAdapter(R.layout.item_rv_install_equiment_task, banjiList);
        mSeletBanjiDialog.setCanceledOnTouchOutside(true);
        mSeletBanjiDialog.setCancelable(true);
        banjiRV.setAdapter(banjiAdapter);
        //选择时间初始值
        mSelectTimeDialog = createDialog(R.style.dialog_from_right, Gravity.RIGHT, R.layout.dialog_time_saixuan, 1.0f, 0.0f);
        beginTimeShow = mSelectTimeDialog.getView(R.id.text_begin_time);
        endTimeShow = mSelectTimeDialog.getView(R.id.text_end_time);
        beginTimeClickLayout = mSelectTimeDialog.getView(R.id.time_begin_click_layout);
        endTimeClickLayout = mSelectTimeDialog.getView(R.id.time_end_click_layout);
        chongzhiText = mSelectTimeDialog.getView(R.id.dialog_quxiao);
        quedingText = mSelectTimeDialog.getView(R.id.dialog_queding);
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 makes the earliest selectable date 1 January
        // 2016.
        startDate.set(2016, 0, 1);
        // The latest selectable day is tomorrow. A lenient Calendar rolls an overflowing day over,
        // so on 31 January the day 32 becomes 1 February.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE) + 1);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // selectType is set by the begin or end click layout just before the picker opens.
                // It decides which end of the range the chosen date replaces. Any other value
                // ignores the selection. The dialog shows the choice; confirm applies it.
                switch (selectType) {
                    case 1:
                        beginData = date;
                        beginTimeShow.setText(formatterTime(beginData));
                        break;
                    case 2:
                        endData = date;
                        endTimeShow.setText(formatterTime(endData));
                        break;
                    default:
                        break;

                }
            }
        }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(0xFF333333)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("-", "-", " ", "：", "：", "")//年月日时分秒的分隔标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
    }

    /**
     * initTime has to run before doUserTask, because the first query sends bigenTime and endTime
     * and those are first filled in there.
     */
    @Override
    protected void initData() {
        initTime();
        showLoadingDialog();
        doUserTask();
    }

    /**
     * Wires paging, the date dialog, row clicks and the two selection dialogs. Each path that
     * changes what is queried resets offset to 0 before calling doUserTask.
     */
    @Override
    protected void initEvent() {
        mSmartRefrensh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more moves offset forward by one page of 10. For example, after the
                // first page at 0, the next request uses 10. Once isAll is set, only the footer
                // text changes and the load-more animation is closed without a request.
                if (!isAll) {
                    bottom.setText("正在加载...");
                    offset = offset + 10;
                    showLoadingDialog();
                    doUserTask();
                } else {
                    bottom.setText("已经到底了");
                    //2.关闭刷新
                    if (mSmartRefrensh.getState() == RefreshState.Loading) {
                        mSmartRefrensh.finishLoadMore();

                    }
                }
            }
        });
        mSmartRefrensh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh restarts from the first page. The success callback then clears
                // the old rows because offset is 0.
                offset = 0;
                doUserTask();
            }
        });

        chongzhiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset puts the default 30-day range back into the dialog's text fields; confirm
                // applies it.
                setSHowTime(-30, 0, true, true);
            }
        });
        quedingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The query range is read from the dialog's text fields, so whatever the picker or
                // reset last wrote there is what gets sent.
                bigenTime = beginTimeShow.getText().toString();
                endTime = endTimeShow.getText().toString();
                dismissDialog(mSelectTimeDialog);
                offset = 0;
                doUserTask();
                // The header label is rebuilt from the same two strings, so it matches the range
                // just requested.
                showTimeDialogClick.setText(String.format("日期 ˇ\n%s~%s", formatDate(bigenTime, "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss"), formatDate(endTime, "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss")));
            }
        });
        mAdapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BaseRvViewHolder holder, boolean isLongClick) {
                // Charge type "1" opens a detail screen keyed by the row's bill id, and "2" opens
                // another keyed by the row's id. Any other charge type does nothing on tap.
                switch (mRowsBeans.get(position).getChargeType()) {
                    case "1":
                        Intent intent = new Intent(DinDanLiuShuiActivity.this, DindanLiuShuiInfo.class);
                        intent.putExtra("info", mRowsBeans.get(position).getBillId());
                        startActivity(intent);
                        break;
                    case "2":
                        Intent intent1 = new Intent(DinDanLiuShuiActivity.this, SaoMaJInfoActivity.class);
                        intent1.putExtra("info", mRowsBeans.get(position).getId());
                        startActivity(intent1);
                        break;
                    default:
                        break;
                }
            }
        });
        beginTimeClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker starts at the currently chosen begin date, so beginData must already
                // be set, either by initTime or by a reset.
                selectType = 1;
                pvTime.setTitleText("请选择开始时间");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(beginData);
                pvTime.setDate(calendar);
                pvTime.show();
            }
        });
        endTimeClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the begin picker, but the end date is seeded from endData and the choice
                // is written back to the end field.
                selectType = 2;
                pvTime.setTitleText("请选择结束时间");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(endData);
                pvTime.setDate(calendar);
                pvTime.show();
            }
        });
        nianjiAdapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BaseRvViewHolder holder, boolean isLongClick) {
                // Only the grade id is kept for the query. The name is just for display. A class
                // picked for another grade no longer applies.
                if (!nianjiList.get(position).getId().equals(gradId)) {
                    classesName = "";
                    showBanjiText.setText("");
                }
                gradId = nianjiList.get(position).getId();
                nianjiName = nianjiList.get(position).getName();
                showSchoolText.setText(nianjiName);
                dismissDialog(mSeletNianjiDialog);
            }
        });
        banjiAdapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BaseRvViewHolder holder, boolean isLongClick) {
                // Only the class name is kept, and it is sent as classesName in the next query
                // after the drawer's confirm.
                classesName = banjiList.get(position).getName();
                showBanjiText.setText(classesName);
                dismissDialog(mSeletBanjiDialog);

            }
        });
    }

    private void doUserTask() {
        isAll = false;
        showLoadingDialog();
        // Sends the current offset and filter fields as the query. offset is the row offset and
        // moves in steps of 10, so the page size is taken to be 10. gradId and classesName are ""
        // when no filter is set. bigenTime and endTime must already be filled in by initTime or
        // the date dialog's confirm.
        HttpUtlis.goLiushuiList(observableCom, new LiuShuiListRQ(offset + "", gradId, classesName, bigenTime, endTime, studentName, status));
    }

    /**
     * Sets both the Date fields and the query strings, so the first query and the header label
     * share one default range.
     */
    private void initTime() {
        // The default range runs from 00:00:00 thirty days back through 23:59:59 today.
        beginData = getTime(-30, false, true, false);
        endData = getTime(0, true, true, true);
        bigenTime = formatterTime(beginData);
        endTime = formatterTime(endData);
        showTimeDialogClick.setText(String.format("日期 ˇ\n%s~%s", formatDate(bigenTime, "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss"), formatDate(endTime, "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss")));
    }

    /**
     * Writes only the Date fields and the dialog's text fields. The query strings stay the same
     * until confirm is pressed. With the reset arguments (-30, 0, true, true), getTime is called
     * with exactly the arguments initTime uses, so reset restores the default range.
     */
    private void setSHowTime(int begin, int end, boolean isWeek, boolean isEndOfDay) {
        beginData = getTime(begin, false, isWeek, false);
        // The end date takes isWeek as its third argument too, the same flag used for the begin
        // date.
        endData = getTime(end, true, isWeek, isEndOfDay);
        beginTimeShow.setText(formatterTime(beginData));
        endTimeShow.setText(formatterTime(endData));
    }

    /**
     * The confirm and reset handled here are the drawer buttons bound from the activity layout.
     * The date dialog's own buttons have separate listeners in initEvent.
     */
    @OnClick({R.id.back, R.id.shouyinyuan_layout, R.id.xuexiao_layout, R.id.show_time_dialog_click, R.id.show_shaixuan_dialog_click, R.id.dialog_queding, R.id.dialog_quxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shouyinyuan_layout:
                // Classes can only be listed once a grade has been picked, because the request
                // needs gradId along with the user's school code.
                if (!TextUtils.isEmpty(gradId)) {
                    showLoadingDialog();
                    HttpUtlis.getBanji(observableBanji, new BanjiRQ(gradId, MyApp.userSchoolCode));
                } else {
                    showToast("请先选择年级");
                }
                break;
            case R.id.xuexiao_layout:
                // Grades are fetched once and then reused from nianjiList. Later taps just reopen
                // the dialog.
                if (nianjiList == null || nianjiList.size() <= 0) {
                    showLoadingDialog();
                    HttpUtlis.getNianji(observableNianji);
                } else {
                    showDialog(mSeletNianjiDialog);
                }

                break;
            case R.id.show_time_dialog_click:
                showDialog(mSelectTimeDialog);
                break;
            case R.id.show_shaixuan_dialog_click:
                drawerlayoutDingdan.openDrawer(Gravity.END);
                break;
            // Applying the drawer's filters starts again from the first page, so the list is
            // replaced rather than appended.
            case R.id.dialog_queding:
                drawerlayoutDingdan.closeDrawer(Gravity.END);
                offset = 0;
                doUserTask();
                break;
            case R.id.dialog_quxiao:
                // Reset clears the filters without running a query. The list keeps its current
                // rows until the drawer's confirm or a refresh.
                initSaixuan();
                break;
        }
    }

    /**
     * Clears the grade, class and student filters and their labels. The date range and the cached
     * grade list are kept.
     */
    private void initSaixuan() {
        showBanjiText.setText("");
        showSchoolText.setText("");
        gradId = "";
        classesName = "";
        studentName = "";
    }
}
