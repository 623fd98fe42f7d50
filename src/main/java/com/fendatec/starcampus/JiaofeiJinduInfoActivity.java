/*
 * Shows one payment-progress record passed in by intent, plus two lists for that record fetched
 * from the server with a request built from the record's id and class id. initView wires each
 * RecyclerView to its adapter. initData fills the header from the "info" extra and builds
 * jiaofeiRQ. onResume then calls doUserTask, which fires both list requests at once. The two
 * response listeners share loadingCount so the loading dialog closes once both have answered,
 * while the tab click handler switches which list is visible and a row tap opens
 * JiaoFeiPingZActivity or calls jumpToWx depending on the list.
 */
package com.fendatec.starcampus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendatec.starcampus.adapter.BaseRvAdapter;
import com.fendatec.starcampus.adapter.BaseRvViewHolder;
import com.fendatec.starcampus.adapter.SpacesItemDecoration;
import com.fendatec.starcampus.adapter.WeijiaofeiAdapter;
import com.fendatec.starcampus.adapter.YiijiaofeiAdapter;
import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.httpapi.HttpListenerOne;
import com.fendatec.starcampus.httpapi.HttpUtlis;
import com.fendatec.starcampus.httpapi.ObservableCom;
import com.fendatec.starcampus.pojo.jiaofeiinfo.JiaofeiRQ;
import com.fendatec.starcampus.pojo.jiaofeiinfo.WeijiaofeiRP;
import com.fendatec.starcampus.pojo.jiaofeiinfo.YijiaofeiRP;
import com.fendatec.starcampus.pojo.jiaofeijingdu.JiaofeijingduRP;

import java.util.ArrayList;
import java.util.List;

public class JiaofeiJinduInfoActivity extends BaseActivity {
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_class)
    TextView itemClass;
    @BindView(R.id.item_endtime)
    TextView itemEndtime;
    @BindView(R.id.item_jiaofeijindu)
    TextView itemJiaofeijindu;
    @BindView(R.id.jiaofei_yijiaofei_color)
    ImageView jiaofeiYijiaofeiColor;
    @BindView(R.id.jiaofei_yijiaofei)
    LinearLayout jiaofeiYijiaofei;
    @BindView(R.id.jiaofei_weijiaofei_color)
    ImageView jiaofeiWeijiaofeiColor;
    @BindView(R.id.jiaofei_weijiaofei)
    LinearLayout jiaofeiWeijiaofei;
    @BindView(R.id.rv_weijiaofei)
    RecyclerView rvWeijiaofei;
    @BindView(R.id.rv_yijiaofei)
    RecyclerView rvYijiaofei;
    @BindView(R.id.weijiaofei_text)
    TextView weijiaofeiText;
    @BindView(R.id.yijiaofei_text)
    TextView yijiaofeiText;


    /**
     * Responses clear and refill these list objects in place, and the row click handlers read
     * entries from them by adapter position.
     */
    List<YijiaofeiRP> listYijiaofei;
    List<WeijiaofeiRP> listWeijiaofei;
    JiaofeijingduRP jiaofeijingduRP;
    YiijiaofeiAdapter yijiaofeiAdapter;
    WeijiaofeiAdapter weijiaofeiAdapter;
    JiaofeiRQ jiaofeiRQ;

    @Override
    protected void initTitle() {
        topTitle.setText("账单缴费进度");
    }

    @Override
    protected void initView() {
        // The lists must exist before the adapters are built with them and before any response
        // callback calls clear on them.
        listWeijiaofei = new ArrayList<>();
        listYijiaofei = new ArrayList<>();
        yijiaofeiAdapter = new YiijiaofeiAdapter(listYijiaofei);
        weijiaofeiAdapter = new WeijiaofeiAdapter(listWeijiaofei);
        // 绑定已缴费数据
        rvYijiaofei.setLayoutManager(new LinearLayoutManager(this));
        rvYijiaofei.addItemDecoration(new SpacesItemDecoration(1));
        rvYijiaofei.setAdapter(yijiaofeiAdapter);
        // 绑定未缴费数据
        rvWeijiaofei.setLayoutManager(new LinearLayoutManager(this));
        rvWeijiaofei.addItemDecoration(new SpacesItemDecoration(1));
        rvWeijiaofei.setAdapter(weijiaofeiAdapter);
    }

    @Override
    protected void initData() {
        try {
            // getExtras() returns null when the intent carries no extras, and the cast throws if
            // "info" holds another type. Either exception is caught, a toast is shown and the
            // screen closes, and the return keeps the header code below from running.
            jiaofeijingduRP = (JiaofeijingduRP) getIntent().getExtras().get("info");
        } catch (Exception e) {
            showToast("数据异常！");
            finish();
            return;
        }
        itemTitle.setText(jiaofeijingduRP.getTitle());
        // School and class names are joined with no separator between them.
        itemClass.setText(String.format("%s%s", jiaofeijingduRP.getSchoolName(), jiaofeijingduRP.getClassName()));
        itemEndtime.setText(String.format("截止时间：%s", jiaofeijingduRP.getEndTime()));
        // %d needs integer types from getPayCount and getAllCount; with 3 paid out of 40 the line
        // reads "缴费进度：3/40".
        itemJiaofeijindu.setText(String.format("缴费进度：%d/%d", jiaofeijingduRP.getPayCount(), jiaofeijingduRP.getAllCount()));

        // Built once here and reused by every doUserTask call, so both list requests always target
        // the same record and class.
        jiaofeiRQ = new JiaofeiRQ(jiaofeijingduRP.getId(), jiaofeijingduRP.getClassId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after coming back from the screen
        // opened by a row click, so both lists are fetched again; it relies on jiaofeiRQ already
        // being set by initData.
        doUserTask();
    }

    @Override
    protected void initEvent() {
        yijiaofeiAdapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BaseRvViewHolder holder, boolean longClick) {
                Intent intent = new Intent(JiaofeiJinduInfoActivity.this, JiaoFeiPingZActivity.class);
                // The id comes from listYijiaofei at the clicked adapter position, so the list
                // must match what the adapter shows; type is sent as the string "1".
                intent.putExtra("id", listYijiaofei.get(position).getId());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });


        weijiaofeiAdapter.setItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BaseRvViewHolder holder, boolean longClick) {
                // Every row in this list goes to the same page path; position is not used.
                jumpToWx("pages/index/index");
            }
        });

    }

    /**
     * Listener for the second request issued by doUserTask. It increments loadingCount before
     * replacing the list. When the count reaches 2, meaning the other listener has already
     * reported, it closes the dialog and resets the count to 0 for the next round.
     */
    private ObservableCom<List<YijiaofeiRP>> observableCom = new ObservableCom<>(new HttpListenerOne<List<YijiaofeiRP>>() {
        @Override
        public void onSucess(List<YijiaofeiRP> yijiaofeiRPS) {
            // When isDandian is set, the dialog is closed at once and the flag cleared, without
            // waiting for the other response.
            if (isDandian) {
                dissMissLoadingDialog();
                isDandian = false;
            }
            loadingCount++;
            if (loadingCount == 2) {
                dissMissLoadingDialog();
                loadingCount = 0;
            }
            listYijiaofei.clear();
            listYijiaofei.addAll(yijiaofeiRPS);
            yijiaofeiAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable throwable) {
            // An error still counts toward the two expected responses, so the other request
            // finishing can bring the count to 2.
            loadingCount++;
            if (loadingCount == 2) {
                dissMissLoadingDialog();
                loadingCount = 0;
            }
            dissMissLoadingDialog();
            showToast(throwable.getMessage());
        }

        @Override
        public void tokenDeadline() {
            // An expired token closes the dialog and calls jumpToLogin; loadingCount is not
            // incremented on this path.
            dissMissLoadingDialog();
            jumpToLogin();
        }

        @Override
        public void onDone() {

        }
    }, this);

    /**
     * Counts the responses of the current round, from 0 up to 2; doUserTask resets it to 0 before
     * sending requests.
     */
    int loadingCount = 0;
    /**
     * Listener for the first request; it refills its list before counting. Example: this response
     * arrives first, the count goes to 1 and the dialog stays; the other arrives, the count hits
     * 2, the dialog closes and the count returns to 0.
     */
    private ObservableCom<List<WeijiaofeiRP>> observableComweijiaofei = new ObservableCom<>(new HttpListenerOne<List<WeijiaofeiRP>>() {
        @Override
        public void onSucess(List<WeijiaofeiRP> weijiaofeiRPS) {
            if (isDandian) {
                dissMissLoadingDialog();
                isDandian = false;
            }
            listWeijiaofei.clear();
            listWeijiaofei.addAll(weijiaofeiRPS);
            weijiaofeiAdapter.notifyDataSetChanged();
            loadingCount++;
            if (loadingCount == 2) {
                dissMissLoadingDialog();
                loadingCount = 0;
            }
        }

        @Override
        public void onError(Throwable throwable) {
            loadingCount++;
            if (loadingCount == 2) {
                dissMissLoadingDialog();
                loadingCount = 0;
            }
            dissMissLoadingDialog();
            showToast(throwable.getMessage());
        }

        @Override
        public void tokenDeadline() {
            dissMissLoadingDialog();
        }

        @Override
        public void onDone() {

        }
    }, this);
    /**
     * Cleared at the start of each doUserTask.
     */
    boolean isDandian = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_jiaofeijingduinfo;
    }


    @OnClick({R.id.back, R.id.jiaofei_yijiaofei, R.id.jiaofei_weijiaofei})
    public void onViewClicked(View view) {
        // Each tab sets its own label to #50BF60 and the other to #808080. It shows its own
        // indicator and makes the other INVISIBLE, so the tab row keeps its layout. It shows its
        // own list and makes the other GONE, so the hidden list takes no space.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.jiaofei_yijiaofei:
                weijiaofeiText.setTextColor(Color.parseColor("#808080"));
                yijiaofeiText.setTextColor(Color.parseColor("#50BF60"));
                jiaofeiYijiaofeiColor.setVisibility(View.VISIBLE);
                jiaofeiWeijiaofeiColor.setVisibility(View.INVISIBLE);
                rvYijiaofei.setVisibility(View.VISIBLE);
                rvWeijiaofei.setVisibility(View.GONE);
                break;
            case R.id.jiaofei_weijiaofei:
                yijiaofeiText.setTextColor(Color.parseColor("#808080"));
                weijiaofeiText.setTextColor(Color.parseColor("#50BF60"));
                jiaofeiWeijiaofeiColor.setVisibility(View.VISIBLE);
                jiaofeiYijiaofeiColor.setVisibility(View.INVISIBLE);
                rvWeijiaofei.setVisibility(View.VISIBLE);
                rvYijiaofei.setVisibility(View.GONE);
                break;
        }
    }

    private void doUserTask() {
        // Resetting both fields before the two calls makes this round's dialog wait for both of
        // its responses.
        showLoadingDialog();
        isDandian = false;
        loadingCount = 0;
        HttpUtlis.goWeiJiaofei(observableComweijiaofei, jiaofeiRQ);
        HttpUtlis.goYijiaofei(observableCom, jiaofeiRQ);
    }
}
