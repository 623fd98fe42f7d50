/*
 * Home tab. initView relabels the shared top bar and hides its back button. A click on any of the
 * three entry views opens that entry's activity through the class-taking startActivity helper.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendatec.starcampus.base.BaseFragment;

/**
 * The home tab: entries to the fee progress, the order list and the daily report.
 */
public class HomeFramgment extends BaseFragment {
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;

    @Override
    protected void initView() {
        topTitle.setText("首页");
        back.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.home_jiaofeijindu, R.id.home_dingdanliushui, R.id.home_rijie})
    public void onViewClicked(View view) {
        // The cases match the three ids bound in @OnClick, so each click takes exactly one branch;
        // any other id would fall through and do nothing.
        switch (view.getId()) {
            case R.id.home_jiaofeijindu:
                startActivity(JiaofeijingduActivity.class);
                break;
            case R.id.home_dingdanliushui:
                startActivity(DinDanLiuShuiActivity.class);
                break;
            case R.id.home_rijie:
                startActivity(DailyKnotsActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgment_home;
    }
}
