/*
 * Shows one web page with a back button that closes the screen. initView picks the address and
 * title from the launching intent, sets up the WebView, and then loads the page.
 */
package com.fendatec.starcampus;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendatec.starcampus.base.BaseActivity;

public class AgementActivity extends BaseActivity {


    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.webView1)
    WebView mWebView;

    /**
     * This is the default address, used when the activity starts without extras. initView replaces
     * it with the "URL" extra whenever any extras bundle is present.
     */
    String url = "https://help.example/edu/help";

    @Override
    protected int getLayout() {
        return R.layout.acitivity_agreement;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        Bundle bundle = this.getIntent().getExtras();
        // Any extras bundle at all selects the agreement title and the passed address. With no
        // bundle, the help-manual title and the default url are kept.
        if (bundle != null) {
            url = bundle.getString("URL");
            topTitle.setText("用户协议");
        } else {
            topTitle.setText("用户帮助手册");
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView itself load each link, so navigation stays on
                // this screen instead of leaving for an outside browser.
                return false;
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE means pages are fetched from the network every time.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setSupportZoom(true);  //支持缩放，默认为true。
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        // Text autosizing exists only from KITKAT (API 19), so older devices keep the default
        // layout algorithm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        webSettings.setDisplayZoomControls(true); //设置缩放工具是否可见，默认为true。
        // Loading comes last, so the page is fetched with all of the settings above already
        // applied.
        mWebView.loadUrl(url);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }



    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
