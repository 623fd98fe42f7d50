/*
 * A BaseActivity subclass whose title, view, data and event hooks do nothing, and whose getLayout
 * returns 0.
 */
package com.fendatec.starcampus;

import com.fendatec.starcampus.base.BaseActivity;

public class SaoMaListActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
