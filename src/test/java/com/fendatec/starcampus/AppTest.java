package com.fendatec.starcampus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendatec.starcampus.pojo.login.LoginInfo;
import com.fendatec.starcampus.pojo.login.LoginRP;
import com.fendatec.starcampus.httpapi.Api;
import com.fendatec.starcampus.httpapi.BaseRP;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/** Base of the app's tests: the backend stand-in on a free loopback port, and small waits and finders. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("starcampus.api", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Points the app at a closed loopback port, until the test ends. */
    protected static void serverUnreachable() throws IOException {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        System.setProperty("starcampus.api", "http://127.0.0.1:" + closed.getLocalPort() + "/");
    }

    @After
    public void serverReachable() {
        System.setProperty("starcampus.api", server.baseUrl());
    }

    /** Idles the main looper until the condition holds (5 s at most); requests answer on the main thread. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(10);
        }
    }

    /** Signs teacher01 in at the backend and stores the session as LoginActivity does. */
    protected static void signIn() {
        signIn("teacher01", "123456");
    }

    protected static void signIn(String user, String password) {
        LoginInfo info = new LoginInfo(user, password, "1", "ANDROID_");
        HashMap<String, String> heard = new HashMap<>();
        BaseRP<LoginRP> rp = Api.getApiService().goLogin(heard, info).blockingFirst();
        MyApp.TOKEN = rp.getDate().getToken();
        MyApp.userId = rp.getDate().getId();
        MyApp.name = rp.getDate().getName();
        MyApp.userSchoolCode = rp.getDate().getSchools().get(0).getCode();
        MyApp.userSchool = rp.getDate().getSchools().get(0).getName();
    }

    protected static Intent nextStarted() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next started activity's Intent and takes it. */
    protected static Intent waitStarted() throws Exception {
        waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of every visible TextView under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
