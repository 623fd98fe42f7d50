/*
 * These tests drive the 我的 tab of the main screen against the test backend. They cover the
 * teacher's name and school, the agreement links and the rows that open other screens, and the
 * logout flow: cancelled, refused, accepted and with an expired session. openMyTab and click are
 * shared with other tests in the package. main keeps the activity openMyTab built, so a test can
 * later check that it finished. status asks the backend directly whether a token still holds a
 * session.
 */
package com.fendatec.starcampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.fendatec.starcampus.constants.Constants;
import com.fendatec.starcampus.login.LoginActivity;
import com.fendatec.starcampus.utlis.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class MyTabTest extends AppTest {
    /**
     * This is static so later asserts, such as isFinishing after logout, reach the activity the
     * last openMyTab call built; each call replaces it.
     */
    static MainActivity main;

    /** Signs in, opens the main screen and taps 我的; returns the My tab's view. */
    static View openMyTab() throws Exception {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_3rd).performClick();
        waitFor(() -> main.viewpager.getCurrentItem() == 1);
        return main.allFragment.get(1).getView();
    }

    /**
     * The click's posted work has run by the time the next assert reads the screen.
     */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String opened() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void myTabShowsTeacherAndOpensPages() throws Exception {
        View my = openMyTab();
        assertEquals("王丽", ((TextView) my.findViewById(R.id.user_mame)).getText().toString());
        assertEquals("星光市第一实验小学", ((TextView) my.findViewById(R.id.user_school)).getText().toString());
        TextView links = my.findViewById(R.id.click_agent);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        // There are exactly two links, in this order: the service agreement, then the privacy
        // policy. Each starts a screen carrying its URL in the URL extra.
        assertEquals(2, spans.length);
        String[] urls = {Constants.Constant.FUWUXIEYI, Constants.Constant.YINSIXIEYI};
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(links);
            assertEquals(urls[i], nextStarted().getStringExtra("URL"));
        }
        click(my, R.id.bangzhuzhongxing);
        AgementActivity help = Robolectric.buildActivity(AgementActivity.class, nextStarted()).setup().get();
        assertEquals("https://help.example/edu/help", shadowOf(help.mWebView).getLastLoadedUrl());
        click(my, R.id.jiaofeijilv);
        assertEquals(VoiceSetting.class.getName(), opened());
        // WeChat is absent, so the SDK's sendReq stops at its check of the WeChat app before the path is sent.
        click(my, R.id.daijiaojilu);
        List<ShadowLog.LogItem> wx = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10");
        assertEquals("sendReq failed for wechat app signature check failed", wx.get(wx.size() - 1).msg);
    }

    @Test
    public void logoutAsksThenEndsSession() throws Exception {
        View my = openMyTab();
        String token = MyApp.TOKEN;
        // The token is stored first, so the later check that logout blanks it to an empty string
        // is meaningful.
        PrefUtils.putString("TOKEN", token);
        click(my, R.id.bnt_logout);
        Dialog ask = latestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否注销登录"));
        ask.findViewById(R.id.dialog_notic_canle).performClick();
        assertFalse(ask.isShowing());
        // Cancelling leaves the session alive, and the backend still answers 200 to this token.
        assertEquals(200, status(token));
        // The server refuses to end another user's session: the loading dialog closes, the session stays.
        MyApp.userId = "u1002";
        click(my, R.id.bnt_logout);
        // The backend ends a session only when the logout path carries the signed-in teacher's id,
        // so the id u1002 gets false back.
        ask.findViewById(R.id.dialog_notic_queding).performClick();
        waitFor(() -> "退出失败,请稍后再试".equals(lastToast()));
        assertFalse(latestDialog().isShowing());
        assertEquals(200, status(token));
        MyApp.userId = "u1001";
        // With the right id the backend removes the token from its map, so status then gets 401.
        click(my, R.id.bnt_logout);
        ask.findViewById(R.id.dialog_notic_queding).performClick();
        waitFor(() -> "".equals(MyApp.TOKEN));
        assertEquals(401, status(token));
        assertEquals("", PrefUtils.getString("TOKEN", null));
        assertEquals("", MyApp.userId);
        assertEquals(LoginActivity.class.getName(), opened());
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutWithExpiredSessionOpensLogin() throws Exception {
        View my = openMyTab();
        // The backend never issued this token, so it answers 401; the app shows that as 登录失效 and
        // opens login.
        MyApp.TOKEN = "expired";
        click(my, R.id.bnt_logout);
        latestDialog().findViewById(R.id.dialog_notic_queding).performClick();
        waitFor(() -> "登录失效".equals(lastToast()));
        assertFalse(latestDialog().isShowing());
        assertEquals(LoginActivity.class.getName(), opened());
    }

    /** The backend's answer to a request made with this token. */
    private static int status(String token) throws Exception {
        // Any signed-in path would do here. The backend answers 401 for an unknown token before it
        // looks at the path, and 200 for this list otherwise.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "k12/applet/teacher/classes/list").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + token);
        return c.getResponseCode();
    }
}
