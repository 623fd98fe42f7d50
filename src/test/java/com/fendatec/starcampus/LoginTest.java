/*
 * Drives LoginActivity through its form. Empty fields are refused locally; a wrong password shows
 * the server's message. A right password stores the session in memory and preferences and opens
 * the main screen, and MyApp.onCreate reloads that session. A server-side logout and an
 * unreachable server are also covered. login() builds a fresh activity per call, fills both fields
 * and taps the button; results are read from toasts, dialogs and started Intents.
 */
package com.fendatec.starcampus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatec.starcampus.httpapi.Api;
import com.fendatec.starcampus.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class LoginTest extends AppTest {
    private static void login(String user, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.user_name_edit)).setText(user);
        ((EditText) a.findViewById(R.id.user_password_edit)).setText(password);
        a.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void emptyAccountOrPasswordIsRefusedWithoutRequest() throws Exception {
        login("", "123456");
        login("teacher01", "");
        // Both refusals toast synchronously during the click.
        assertEquals(2, ShadowToast.shownToastCount());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // After a wait and an idle the count is unchanged, so no request answered late; the null
        // dialog below shows none was sent.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("账号/密码不能为空", lastToast());
        assertNull(latestDialog());
        assertNull(nextStarted());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        login("teacher01", "000000");
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(latestDialog().isShowing());
        assertNull(nextStarted());
        assertEquals("", MyApp.TOKEN);
    }

    @Test
    public void rightPasswordStoresSessionAndOpensMain() throws Exception {
        login("teacher01", "123456");
        assertEquals(MainActivity.class.getName(), waitStarted().getComponent().getClassName());
        // The same private preferences file PrefUtils uses, read directly to check what the login
        // wrote.
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("starcampus", Context.MODE_PRIVATE);
        assertFalse(MyApp.TOKEN.isEmpty());
        assertEquals(MyApp.TOKEN, p.getString("TOKEN", null));
        assertEquals("u1001", MyApp.userId);
        assertEquals("u1001", p.getString("USER_ID", null));
        assertEquals("王丽", p.getString("Name", null));
        assertEquals("SCH001", p.getString("USER_SCHOOLCODE", null));
        assertEquals("星光市第一实验小学", p.getString("USER_SCHOOL", null));
        // The password is never written to the log.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, item.msg.contains("123456"));
    }

    @Test
    public void storedSessionIsLoadedAtStart() throws Exception {
        login("teacher01", "123456");
        waitStarted();
        String token = MyApp.TOKEN;
        // Clearing the statics before onCreate proves the values come back from preferences, not
        // from memory.
        MyApp.TOKEN = MyApp.userId = MyApp.name = MyApp.userSchoolCode = MyApp.userSchool = null;
        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(token, MyApp.TOKEN);
        assertEquals("u1001", MyApp.userId);
        assertEquals("王丽", MyApp.name);
        assertEquals("SCH001", MyApp.userSchoolCode);
        assertEquals("星光市第一实验小学", MyApp.userSchool);
        RecyclerView rv = Robolectric.buildActivity(JiaofeijingduActivity.class).setup().get().findViewById(R.id.jiaofeijindu_rv);
        // A list load with the reloaded token proves the session still works.
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
    }

    @Test
    public void expiredSessionGoesBackToLogin() throws Exception {
        signIn();
        HashMap<String, String> heard = new HashMap<>();
        // The logout uses the same bearer header the app sends, so the backend drops the token
        // while MyApp.TOKEN still holds it.
        heard.put("Authorization", "Bearer " + MyApp.TOKEN);
        Api.getApiService().outLogin(heard, MyApp.userId).blockingFirst();
        Robolectric.buildActivity(JiaofeijingduActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), waitStarted().getComponent().getClassName());
    }

    @Test
    public void unreachableServerShowsNetworkError() throws Exception {
        // The login request goes to a closed loopback port and fails at connect.
        serverUnreachable();
        login("teacher01", "123456");
        waitFor(() -> "网络异常".equals(lastToast()));
        assertFalse(latestDialog().isShowing());
    }
}
