/*
 * Splash screen that asks for consent on first launch and otherwise waits two seconds before
 * routing to login or the main screen, depending on whether a token is held. initView builds the
 * consent dialog and swaps its HTML links for in-app spans. initData reads the stored first-launch
 * flag and either shows the dialog or starts the timer. initEvent wires the dialog buttons and
 * relies on the button fields that initView sets. The "IS_FRIST" preference is shared between
 * initData and the agree button, and the timer field is shared with onDestroy, which cancels it.
 */
package com.fendatec.starcampus;

import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.constants.Constants;
import com.fendatec.starcampus.httpapi.IClickListener;
import com.fendatec.starcampus.login.LoginActivity;
import com.fendatec.starcampus.utlis.BarUtils;
import com.fendatec.starcampus.utlis.BaseDialog;
import com.fendatec.starcampus.utlis.PrefUtils;

import java.util.Timer;
import java.util.TimerTask;

public class WeComeActivity extends BaseActivity {
    Button dialogBtnCanle;
    Button dialogBtnQueding;
    TextView dialogShowMsg, dialogShowTitle;
    BaseDialog mNoticDilog;
    /**
     * The two anchors take their href values from the constants. Those values must match the cases
     * in MyURLSpan.onClick, or tapping a link shows the error toast instead of opening the
     * agreement page.
     */
    String strNotic = "       请你务必审慎阅读、充分理解“服务协议”及“隐私政策”各" +
            "条款。你可阅读<a href=" + Constants.Constant.FUWUXIEYI + ">《服务协议》</a>和<a href=" + Constants.Constant.YINSIXIEYI + ">《隐私政策》</a>了解详细信息。如您同意，请点击“同意”" +
            "开始接受我们的服务。";
    /**
     * Holds only a default; initData overwrites it from preferences, where a missing key also
     * reads as true, so a fresh install shows the dialog.
     */
    boolean isFristCome = true;
    private Timer timer;
    @Override
    protected void initTitle() {
        BarUtils.FullScreen(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.wecome_activity;
    }

    @Override
    protected void initView() {
        mNoticDilog = createDialog(R.layout.dialog_notic_wecome, 0.7f, 0.6f);
        Window window = mNoticDilog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.TOP);// 设置对话框置顶显示
        params.y = 672;// 设置Dialog距离顶部的偏移量
        dialogBtnCanle = mNoticDilog.getView(R.id.dialog_notic_canle);
        dialogBtnQueding = mNoticDilog.getView(R.id.dialog_notic_queding);
        dialogShowMsg = mNoticDilog.getView(R.id.dialog_notic_msg);
        dialogShowTitle = mNoticDilog.getView(R.id.dialog_top_title);
        dialogShowTitle.setText("服务协议和隐私政策");
        dialogBtnCanle.setText("暂不使用");
        // Html.fromHtml turns each anchor into a URLSpan, and LinkMovementMethod is what lets
        // spans in this TextView receive taps.
        dialogShowMsg.setText(Html.fromHtml(strNotic));
        dialogShowMsg.setMovementMethod(LinkMovementMethod.getInstance());
        // 将链接替换为在应用内打开的 MyURLSpan
        CharSequence text = dialogShowMsg.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable) dialogShowMsg.getText();
            URLSpan[] spans = spannable.getSpans(0, end, URLSpan.class);
            // The text is copied and every span is stripped, so the stock URLSpans (which hand the
            // link to an outside viewer) are gone and only the MyURLSpan replacements added below
            // remain.
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.clearSpans();
            for (URLSpan span : spans) {
                MyURLSpan mySpan = new MyURLSpan(span.getURL());
                // Offsets are read from the original text, whose characters line up one for one
                // with the copy, so each replacement covers the same link words.
                int start = spannable.getSpanStart(span);
                end = spannable.getSpanEnd(span);
                ssb.setSpan(mySpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            dialogShowMsg.setText(ssb);
        }
    }

    @Override
    protected void initData() {
        isFristCome = PrefUtils.getBoolean("IS_FRIST", true);
        if (isFristCome) {
            showDialog(mNoticDilog);
        } else {
            // An empty or null token sends the user to login after 2000 ms; otherwise the main
            // screen opens after the same delay.
            if (TextUtils.isEmpty(MyApp.TOKEN)) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        jumpToActivity(LoginActivity.class);
                    }
                }, 2000);
            } else {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        jumpToActivity(MainActivity.class);
                    }
                }, 2000);
            }
        }
    }

    /**
     * Every exit from this screen goes through here: it sets the IS_WELCOM_GO extra to true,
     * starts the target and finishes this activity so Back does not return to the splash.
     */
    public void jumpToActivity(Class clazz) {
        Intent intent = new Intent(WeComeActivity.this, clazz);
        intent.putExtra("IS_WELCOM_GO", true);
        startActivity(intent);
        finish();
    }


    @Override
    protected void initEvent() {
        dialogBtnQueding.setOnClickListener(new IClickListener() {
            @Override
            protected void onIClick(View v) {
                // Storing false means later launches skip the dialog and take the timer path in
                // initData.
                PrefUtils.putBoolean("IS_FRIST", false);
                dismissDialog(mNoticDilog);
                jumpToActivity(LoginActivity.class);
            }

            @Override
            protected void onAgain(View v) {

            }
        });
        dialogBtnCanle.setOnClickListener(new IClickListener() {
            @Override
            protected void onIClick(View v) {
                // Declining writes nothing, so the dialog appears again on the next launch.
                dismissDialog(mNoticDilog);
                finish();
            }

            @Override
            protected void onAgain(View v) {

            }
        });
    }



    @Override
    protected void onStart() {
        super.onStart();
    }



    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog is not left showing after the activity is destroyed; the
        // timer is cancelled so that no screen opens after the user has left.
        dismissDialog(mNoticDilog);
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Replaces the stock link spans. A tap opens AgementActivity with the address in the "URL"
     * extra, but only for the two agreement addresses listed in the switch; any other address
     * shows a toast.
     */
    public class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            switch (mUrl) {
                case "https://files.example/static/service.htm":
                case "https://files.example/static/privacy.htm":
                    Intent intent = new Intent(WeComeActivity.this, AgementActivity.class);
                    intent.putExtra("URL", mUrl);
                    startActivity(intent);
                    break;
                default:
                    showToast("数据异常");
            }
        }
    }

}
