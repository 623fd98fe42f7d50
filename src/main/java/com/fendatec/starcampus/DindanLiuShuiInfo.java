/*
 * Shows the details of one payment record. initData reads an "info" string from the launching
 * intent and sends it through HttpUtlis.goLiushuiInfo, with a loading dialog shown until a reply
 * comes. The reply arrives in observableCom, whose success branch fills the detail text views and
 * rebuilds dindaninfoList for the RecyclerView adapter created in initView. The btn_jump_pingzheng
 * button forwards the same info value to JiaoFeiPingZActivity.
 */
package com.fendatec.starcampus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendatec.starcampus.adapter.DindanInfoListAdapter;
import com.fendatec.starcampus.adapter.SpacesItemDecoration;
import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.httpapi.HttpListenerOne;
import com.fendatec.starcampus.httpapi.HttpUtlis;
import com.fendatec.starcampus.httpapi.ObservableCom;
import com.fendatec.starcampus.pojo.dingdanjiaofeiinfo.DinDanInfoRP;

import java.util.ArrayList;
import java.util.List;

public class DindanLiuShuiInfo extends BaseActivity {

    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rv_dingdan_info)
    RecyclerView rvDingdanInfo;
    @BindView(R.id.show_all_money)
    TextView showAllMoney;
    @BindView(R.id.btn_jump_pingzheng)
    Button btnJumpPingzheng;
    @BindView(R.id.banji)
    TextView banji;
    @BindView(R.id.fukuanshijian)
    TextView fukuanshijian;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.payname)
    TextView payname;
    @BindView(R.id.cid)
    TextView cid;
    @BindView(R.id.paycid)
    TextView paycid;
    @BindView(R.id.paytype)
    TextView paytype;
    @BindView(R.id.paymoney)
    TextView paymoney;

    /**
     * Built in initView around dindaninfoList, so the list must keep its identity; onSucess clears
     * and refills it in place and then notifies this adapter.
     */
    DindanInfoListAdapter adapter;
    List<DinDanInfoRP.CheckListBean> dindaninfoList = new ArrayList<>();
    /**
     * Value of the intent's "info" extra, kept because the voucher button passes it on as "id".
     */
    String info;

    @Override
    protected void initTitle() {
        topTitle.setText("缴费详情");
    }

    @Override
    protected void initView() {
        adapter = new DindanInfoListAdapter(dindaninfoList);
        rvDingdanInfo.setLayoutManager(new LinearLayoutManager(this));
        rvDingdanInfo.addItemDecoration(new SpacesItemDecoration(5));
        rvDingdanInfo.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        info = bundle.getString("info");
        // Without the extra no request is made and only a toast appears, so the list stays empty.
        if (null != info) {
            showLoadingDialog();
            HttpUtlis.goLiushuiInfo(observableCom, info);
        } else {
            showToast("数据异常请稍后重试");
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Field initializers run when the activity object is constructed, so this callback exists
     * before initData hands it to the request even though it is declared further down.
     */
    private ObservableCom<DinDanInfoRP> observableCom = new ObservableCom<>(new HttpListenerOne<DinDanInfoRP>() {
        @Override
        public void onSucess(DinDanInfoRP rp) {
            dissMissLoadingDialog();
            titleName.setText(rp.title);
            banji.setText(rp.getSchoolDesc());
            fukuanshijian.setText(rp.getPayTime());
            // An empty student or payer name is shown as the literal text NULL; a non-empty name
            // is shown unchanged.
            name.setText(rp.getStudentName().equals("") ? "NULL" : rp.getStudentName());
            payname.setText(rp.getPayName().equals("") ? "NULL" : rp.getPayName());
            cid.setText(rp.getChargeId());
            paycid.setText(rp.getPayChargeId());
            paytype.setText(rp.payType);
            // The amount is rendered with %s here and again below with a currency sign in front,
            // e.g. an amount of 120.5 shows as 120.5 and ￥120.5.
            paymoney.setText(String.format("%s", rp.getAmount()));
            // Cleared before refilling so a repeated response does not append duplicate rows.
            dindaninfoList.clear();
            showAllMoney.setText("￥" + rp.getAmount());
            // Each check-list entry is copied into a new bean holding only its description and
            // amount.
            if (rp.getCheckList().size() > 0) {
                for (int i = 0; i < rp.getCheckList().size(); i++) {
                    DinDanInfoRP.CheckListBean bean = new DinDanInfoRP.CheckListBean(
                            rp.getCheckList().get(i).getCheckDesc(),
                            rp.getCheckList().get(i).getAmount()
                    );
                    dindaninfoList.add(bean);
                }
            }

            // Multi-list rows follow the check-list rows; null entries are skipped, and each label
            // joins the big description with the description in brackets, e.g. Tuition and Term 1
            // give "Tuition (Term 1)".
            if (null != rp.getMultiList() && rp.getMultiList().size() > 0) {
                for (int i = 0; i < rp.getMultiList().size(); i++) {
                    if (null != rp.getMultiList().get(i) && rp.getMultiList().size() > 0) {
                        DinDanInfoRP.MultiListBean bean1 = rp.getMultiList().get(i);
                        DinDanInfoRP.CheckListBean bean = new DinDanInfoRP.CheckListBean(
                                bean1.getBigCheckDesc() + " (" + bean1.getCheckDesc() + ")",
                                bean1.getAmount()
                        );
                        dindaninfoList.add(bean);
                    }

                }
            }

            // One full refresh after both loops redraws every row at once.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onDone() {

        }

        @Override
        public void onError(Throwable e) {
            dissMissLoadingDialog();
            showToast(e.getMessage());
        }

        @Override
        public void tokenDeadline() {
            // An expired session sends the user to the login screen.
            jumpToLogin();
        }
    }, this);

    @Override
    protected int getLayout() {
        return R.layout.activity_dingdanliushuiinfo;
    }

    @OnClick({R.id.back, R.id.btn_jump_pingzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Passes info under "id" with type "1" to JiaoFeiPingZActivity; this screen is not
            // finished and stays underneath.
            case R.id.btn_jump_pingzheng:
                Intent intent = new Intent(DindanLiuShuiInfo.this, JiaoFeiPingZActivity.class);
                intent.putExtra("id", info);
                intent.putExtra("type", "1");
                startActivity(intent);

                break;
        }
    }
}
