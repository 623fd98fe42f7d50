/*
 * These tests cover the launcher screen's two paths. On first run a consent dialog asks for
 * agreement. On later runs the screen waits two seconds, then opens login or the main screen
 * depending on whether a token is stored. The IS_FRIST flag in the starcampus preferences picks
 * the path; in these tests it is written when the user agrees and not when the user declines.
 */
package com.fendatec.starcampus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.fendatec.starcampus.constants.Constants;
import com.fendatec.starcampus.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AppTest {
    /**
     * This is the preference file the splash reads its first-run flag from.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("starcampus", Context.MODE_PRIVATE);
    }

    private static WeComeActivity splash() {
        return Robolectric.buildActivity(WeComeActivity.class).setup().get();
    }

    @Test
    public void firstRunAgreeStoresConsentAndOpensLogin() {
        WeComeActivity a = splash();
        assertTrue(latestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("服务协议和隐私政策"));
        latestDialog().findViewById(R.id.dialog_notic_queding).performClick();
        // Agreeing stores false, so later runs skip the dialog.
        assertFalse(prefs().getBoolean("IS_FRIST", true));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void firstRunDeclineClosesScreen() {
        WeComeActivity a = splash();
        latestDialog().findViewById(R.id.dialog_notic_canle).performClick();
        assertFalse(latestDialog().isShowing());
        assertTrue(a.isFinishing());
        assertNull(nextStarted());
        // Declining writes nothing, so the dialog would show again on the next run.
        assertFalse(prefs().contains("IS_FRIST"));
    }

    @Test
    public void laterRunOpensLoginWithoutTokenAndMainWithOne() throws Exception {
        prefs().edit().putBoolean("IS_FRIST", false).commit();
        // No TOKEN is stored yet, so login opens.
        assertEquals(LoginActivity.class.getName(), opensAfterTwoSeconds());
        // After the token is stored, MyApp.onCreate runs again, so the second splash starts from
        // the state onCreate builds with that token.
        prefs().edit().putString("TOKEN", "t1").commit();
        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(MainActivity.class.getName(), opensAfterTwoSeconds());
    }

    private static String opensAfterTwoSeconds() throws Exception {
        // This uses wall-clock time because the splash waits on a thread of its own, so real time
        // has to pass.
        long start = System.currentTimeMillis();
        WeComeActivity a = splash();
        // There is no consent dialog once the first-run flag is false.
        assertNull(latestDialog());
        Intent next = waitStarted();
        assertTrue(System.currentTimeMillis() - start >= 2000);
        // The timer's thread finishes the screen just after it starts the next one.
        waitFor(a::isFinishing);
        return next.getComponent().getClassName();
    }

    @Test
    public void consentLinksOpenAgreementPage() {
        splash();
        TextView msg = latestDialog().findViewById(R.id.dialog_notic_msg);
        ClickableSpan[] links = ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class);
        // Span order matters: the first link is the service agreement and the second is the
        // privacy policy.
        String[] urls = {Constants.Constant.FUWUXIEYI, Constants.Constant.YINSIXIEYI};
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            links[i].onClick(msg);
            Intent intent = nextStarted();
            assertEquals(AgementActivity.class.getName(), intent.getComponent().getClassName());
            AgementActivity page = Robolectric.buildActivity(AgementActivity.class, intent).setup().get();
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
        }
    }
}
