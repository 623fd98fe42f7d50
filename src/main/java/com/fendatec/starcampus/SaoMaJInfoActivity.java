/*
 * Shows the details of one scanned payment record, fetched from the server by the id passed in the
 * "info" extra. initData opens a loading dialog and hands observableCom to HttpUtlis.goSaomaInfo.
 * The listener's callbacks close the dialog and then either fill the text views, show the error
 * text, or send the user to login when the token has expired. The jump button opens
 * JiaoFeiPingZActivity for the same id.
 */
package com.fendatec.starcampus;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.httpapi.HttpListenerOne;
import com.fendatec.starcampus.httpapi.HttpUtlis;
import com.fendatec.starcampus.httpapi.ObservableCom;
import com.fendatec.starcampus.pojo.dingdanjiaofeiinfo.SaoMaInfo;

public class SaoMaJInfoActivity extends BaseActivity {

    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.saoma_fukuanshijian)
    TextView saomaFukuanshijian;
    @BindView(R.id.saoma_name)
    TextView saomaName;
    @BindView(R.id.saoma_shenfengzheng)
    TextView saomaShenfengzheng;
    @BindView(R.id.saoma_phone)
    TextView saomaPhone;
    @BindView(R.id.saoma_cid)
    TextView saomaCid;
    @BindView(R.id.saoma_paycid)
    TextView saomaPaycid;
    @BindView(R.id.saoma_paytype)
    TextView saomaPaytype;
    @BindView(R.id.saoma_paymoney)
    TextView saomaPaymoney;
    @BindView(R.id.saoma_beizhuxinxi)
    TextView saomaBeizhuxinxi;
    @BindView(R.id.btn_jump)
    Button btnJump;
    /**
     * The record id read from the intent; it is reused as the "id" extra when jumping.
     */
    String info;
    /**
     * Built with this activity as its context. onSucess, onError and tokenDeadline each close the
     * loading dialog opened in initData, while onDone leaves it alone.
     */
    private ObservableCom<SaoMaInfo> observableCom = new ObservableCom<>(new HttpListenerOne<SaoMaInfo>() {
        @Override
        public void onSucess(SaoMaInfo xueFeiInfo) {
            dissMissLoadingDialog();
            // Each text view is filled from the matching getter of the returned record.
            titleName.setText(xueFeiInfo.getChargeTypeDesc());
            saomaFukuanshijian.setText(xueFeiInfo.getCreateTime());
            saomaName.setText(xueFeiInfo.getStudentName());
            saomaShenfengzheng.setText(xueFeiInfo.getStudentIdNo());
            saomaPhone.setText(xueFeiInfo.getPhone());
            saomaCid.setText(xueFeiInfo.getChargeId());
            saomaPaycid.setText(xueFeiInfo.getPayChargeId());
            saomaPaytype.setText(xueFeiInfo.getPayTypeDesc());
            saomaPaymoney.setText(xueFeiInfo.getAmount());
            saomaBeizhuxinxi.setText(xueFeiInfo.getRemark());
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
            dissMissLoadingDialog();
            jumpToLogin();
        }
    }, this);

    @Override
    protected void initTitle() {
        topTitle.setText("扫码详情");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_saoma;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The starting intent must carry extras holding an "info" string; without extras
        // getExtras() returns null and this line throws.
        info = getIntent().getExtras().getString("info");
        showLoadingDialog();
        HttpUtlis.goSaomaInfo(observableCom, info);

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.back, R.id.btn_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_jump:
                Intent intent = new Intent(this, JiaoFeiPingZActivity.class);
                intent.putExtra("id", info);
                // The target screen receives the record id together with a fixed type of "2".
                intent.putExtra("type","2");
                startActivity(intent);
                break;
        }
    }
}
