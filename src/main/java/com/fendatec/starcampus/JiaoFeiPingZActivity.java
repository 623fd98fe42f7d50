/*
 * Shows the voucher for one payment. initData reads the "id" and "type" extras, opens the loading
 * dialog and sends one of two requests. show() maps whichever reply arrives into the same eight
 * text views. Both replies go through subclasses of the inner Listener, which also closes the
 * dialog on an error or an expired token. The dialog is therefore dismissed on success, error and
 * token expiry alike; onDone does nothing.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.httpapi.HttpListenerOne;
import com.fendatec.starcampus.httpapi.HttpUtlis;
import com.fendatec.starcampus.httpapi.ObservableCom;
import com.fendatec.starcampus.pojo.dingdanjiaofeiinfo.DinDanInfoRP;
import com.fendatec.starcampus.pojo.dingdanjiaofeiinfo.SaoMaInfo;

/**
 * The voucher of one payment: extra "id", with "type" "1" for a bill payment and "2" for a scan
 * payment.
 */
public class JiaoFeiPingZActivity extends BaseActivity {

    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.pingzheng_name)
    TextView pingzhengName;
    @BindView(R.id.pingzheng_payname)
    TextView pingzhengPayname;
    @BindView(R.id.pingzheng_money)
    TextView pingzhengMoney;
    @BindView(R.id.pingzheng_time)
    TextView pingzhengTime;
    @BindView(R.id.pingzheng_paytype)
    TextView pingzhengPaytype;
    @BindView(R.id.pingzheng_cid)
    TextView pingzhengCid;
    @BindView(R.id.pingzheng_paycid)
    TextView pingzhengPaycid;

    /**
     * On success this passes the bill reply's public title and payType fields directly and reads
     * the other six values through getters.
     */
    private ObservableCom<DinDanInfoRP> liushuiCom = new ObservableCom<>(new Listener<DinDanInfoRP>() {
        @Override
        public void onSucess(DinDanInfoRP rp) {
            show(rp.title, rp.getStudentName(), rp.getPayName(), rp.getAmount(), rp.getPayTime(),
                    rp.payType, rp.getChargeId(), rp.getPayChargeId());
        }
    }, this);

    private ObservableCom<SaoMaInfo> saomaCom = new ObservableCom<>(new Listener<SaoMaInfo>() {
        @Override
        public void onSucess(SaoMaInfo rp) {
            // A scan payment names no payer; its phone stands in.
            show(rp.getChargeTypeDesc(), rp.getStudentName(), rp.getPhone(), rp.getAmount(), rp.getCreateTime(),
                    rp.getPayTypeDesc(), rp.getChargeId(), rp.getPayChargeId());
        }
    }, this);

    /**
     * The callbacks both requests share.
     */
    private abstract class Listener<T> extends HttpListenerOne<T> {
        @Override
        public void onDone() {
        }

        /**
         * The dialog closes before the toast, so the screen becomes usable again after a failed
         * request.
         */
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
    }

    /**
     * Overwrites every voucher text, so both reply types fill the same eight views in the same
     * order. The amount gets a ￥ prefix; for example, "35.00" shows as "￥35.00".
     */
    private void show(String title, String student, String payer, String amount, String time,
                      String payType, String chargeId, String payChargeId) {
        dissMissLoadingDialog();
        titleName.setText(title);
        pingzhengName.setText(student);
        pingzhengPayname.setText(payer);
        pingzhengMoney.setText("￥" + amount);
        pingzhengTime.setText(time);
        pingzhengPaytype.setText(payType);
        pingzhengCid.setText(chargeId);
        pingzhengPaycid.setText(payChargeId);
    }

    @Override
    protected void initTitle() {
        topTitle.setText("缴费凭证");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_jiaofei_pingzheng;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("id");
        // Opened before either request is sent, because each callback path that finishes the
        // request closes it.
        showLoadingDialog();
        // Only a type of exactly "2" picks the scan request. "1", any other value and a missing
        // extra all fall through to the bill request. Putting the constant first keeps a null
        // extra from throwing.
        if ("2".equals(getIntent().getStringExtra("type"))) {
            HttpUtlis.goSaomaInfo(saomaCom, id);
        } else {
            HttpUtlis.goLiushuiInfo(liushuiCom, id);
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
