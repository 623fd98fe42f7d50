/*
 * Personal page: shows the user's name and school, opens other screens from menu rows, shows
 * agreement links that open AgementActivity, and signs the user out after a confirmation dialog.
 * On logout, confirming dismisses the dialog, shows the host's loading dialog and calls outLogin
 * with observableCom. A true result clears the stored and in-memory session, removes dynamic
 * shortcuts, opens login and finishes the host. parentActivity is set in initData and cleared in
 * onDestroy, and the dialog, link and menu handlers all go through it.
 */
package com.fendatec.starcampus;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendatec.starcampus.base.BaseFragment;
import com.fendatec.starcampus.constants.Constants;
import com.fendatec.starcampus.httpapi.HttpListenerOne;
import com.fendatec.starcampus.httpapi.HttpUtlis;
import com.fendatec.starcampus.httpapi.ObservableCom;
import com.fendatec.starcampus.utlis.BaseDialog;
import com.fendatec.starcampus.utlis.PrefUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFramgment extends BaseFragment {
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.user_img)
    CircleImageView userImg;
    @BindView(R.id.user_mame)
    TextView userMame;
    @BindView(R.id.user_school)
    TextView userSchool;
    @BindView(R.id.user_info)
    RelativeLayout userInfo;
    @BindView(R.id.jiaofeijilv)
    RelativeLayout jiaofeijilv;
    @BindView(R.id.wodebanji)
    RelativeLayout wodebanji;
    @BindView(R.id.daijiaojilu)
    RelativeLayout daijiaojilu;
    @BindView(R.id.bangzhuzhongxing)
    RelativeLayout bangzhuzhongxing;
    @BindView(R.id.bnt_logout)
    Button bntLogout;
    @BindView(R.id.click_agent)
    TextView clickAgent;


    /**
     * Confirmation dialog for logout, built once in initView and reused on every tap of the logout
     * button.
     */
    BaseDialog mNoticDilog;
    Button dialogBtnCanle;
    Button dialogBtnQueding;
    TextView dialogShowMsg;
    String strNotic;
    /**
     * Host activity cast in initData, which requires this fragment to live inside MainActivity, or
     * the cast throws.
     */
    MainActivity parentActivity;

    /**
     * Builds HTML with two anchors whose hrefs come from Constants. initView turns the parsed
     * links into MyURLSpan instances.
     */
    public MyFramgment() {
        strNotic = "<a href=" + Constants.Constant.FUWUXIEYI + ">《服务协议》</a>和<a href=" +
                Constants.Constant.YINSIXIEYI +
                ">《隐私政策》";
    }


    @Override
    protected void initView() {
        topTitle.setText("我的");
        back.setVisibility(View.GONE);
        mNoticDilog = createDialog(R.layout.dialog_notic, 0.7f, 0.5f);
        mNoticDilog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mNoticDilog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP);
        // With TOP gravity, y is read as the pixel offset down from the top of the window.
        lp.y = 672;
        dialogBtnCanle = mNoticDilog.getView(R.id.dialog_notic_canle);
        dialogBtnQueding = mNoticDilog.getView(R.id.dialog_notic_queding);
        dialogShowMsg = mNoticDilog.getView(R.id.dialog_notic_msg);
        dialogShowMsg.setText("是否注销登录");
        // Html.fromHtml parses the anchors into URLSpans, and LinkMovementMethod makes spans in
        // the text view react to taps.
        clickAgent.setText(Html.fromHtml(strNotic));
        clickAgent.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = clickAgent.getText();
        // Spans are replaced only when the text view holds a Spannable; otherwise the default
        // URLSpans stay in place.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) clickAgent.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            // Copies the text and clears every span, so the default URLSpans cannot open the links
            // themselves and only the replacements set below remain.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();//should clear old spans
            for (URLSpan url : urls) {
                MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
                // Each replacement covers the same character range as the URLSpan it replaces, so
                // the tappable areas stay where the anchors were.
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            clickAgent.setText(style);
        }

    }

    @Override
    protected void initEvent() {
        dialogBtnQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(mNoticDilog);
                // The loading dialog is hidden on error, token expiry or a refused logout. On
                // success the activity is finished instead.
                parentActivity.showLoadingDialog();
                // The request takes the current user id from MyApp, and its result comes back
                // through observableCom.
                HttpUtlis.outLogin(observableCom,MyApp.userId);
            }
        });
        dialogBtnCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(mNoticDilog);
            }
        });
    }

    /**
     * Handles the logout response: success signs out, while a false result, an error or an expired
     * token only hides the loading dialog and shows a message.
     */
    private ObservableCom<Boolean> observableCom = new ObservableCom<>(new HttpListenerOne<Boolean>() {
        @Override
        public void onSucess(Boolean sucess) {
            if (sucess) {
                // Clears both the saved preferences and the MyApp fields, so neither the next
                // launch nor the running process keeps the old session.
                PrefUtils.putString("TOKEN","");
                PrefUtils.putString("USER_ID","");
                PrefUtils.putString("Name","");
                MyApp.TOKEN="";
                MyApp.userId="";
                MyApp.name="";
                // ShortcutManager exists only from API 25, so older devices skip the shortcut
                // cleanup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    requireActivity().getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
                }
                // Opens login first, then finishes MainActivity, so the signed-out user cannot go
                // back to it.
                parentActivity.jumpToLogin();
                parentActivity.finish();
            } else {
                parentActivity.dissMissLoadingDialog();
                showToast("退出失败,请稍后再试");
            }
        }


        @Override
        public void onError(Throwable e) {
            showToast(e.getMessage());
            parentActivity.dissMissLoadingDialog();
        }

        @Override
        public void onDone() {

        }

        // An expired token opens login but leaves the stored session and this activity untouched.
        @Override
        public void tokenDeadline() {
            showToast("登录失效");
            parentActivity.dissMissLoadingDialog();
            parentActivity.jumpToLogin();
        }
    },getActivity());


    @Override
    protected void initData() {
        parentActivity= (MainActivity) getActivity();
        userMame.setText(MyApp.name);
        userSchool.setText(MyApp.userSchool);
    }

    /**
     * Replaces the default link behaviour: only the two agreement URLs open AgementActivity, with
     * the URL passed as the URL extra, and any other href shows an error toast. The hrefs built
     * from Constants must equal these literals exactly.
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
                    Intent intent = new Intent(parentActivity, AgementActivity.class);
                    intent.putExtra("URL", mUrl);
                    startActivity(intent);
                    break;
                default:
                    showToast("数据异常");
                    break;
            }

        }
    }

    /**
     * Routes the menu rows by view id. Tapping user_info does nothing, daijiaojilu opens a WeChat
     * page path through the host, and logout only shows the confirmation dialog.
     */
    @OnClick({R.id.user_info, R.id.jiaofeijilv, R.id.wodebanji, R.id.daijiaojilu, R.id.bangzhuzhongxing, R.id.bnt_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_info:
                break;
            case R.id.jiaofeijilv:
                Intent intent = new Intent(getActivity(), VoiceSetting.class);
                startActivity(intent);
                break;
            case R.id.wodebanji:
                startActivity(new Intent(getActivity(),BanjiListActivity.class));
                break;
            case R.id.daijiaojilu:
                parentActivity.jumpToWx("pages/index-list/index");
                break;
            case R.id.bangzhuzhongxing:
                startActivity(new Intent(getActivity(), AgementActivity.class));
                break;
            case R.id.bnt_logout:
                showDialog(mNoticDilog);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Drops the reference to the host activity before the base class tears down the fragment.
        parentActivity=null;
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgment_my;
    }

}
