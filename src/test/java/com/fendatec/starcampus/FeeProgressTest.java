/*
 * Checks the fee-progress screens against the test backend after the sign-in in setUp. The list
 * shows each bill per class with its due date and counts, and pull-to-refresh is tested for
 * success, failure and retry. The detail screen's paid and unpaid tabs lead to the voucher screen
 * and a WeChat payment request. It also checks a detail opened without data and the return to
 * login on an expired session for list, detail and voucher.
 */
package com.fendatec.starcampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fendatec.starcampus.login.LoginActivity;
import com.fendatec.starcampus.pojo.jiaofeijingdu.JiaofeijingduRP;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/**
 * A tall screen keeps all five rows attached at once, since getChildAt only reaches laid-out
 * children.
 */
@Config(qualifiers = "w360dp-h1500dp")
public class FeeProgressTest extends AppTest {
    private static final String SCHOOL = "星光市第一实验小学";

    @Before
    public void setUp() {
        signIn();
    }

    private static JiaofeijingduActivity progress() throws Exception {
        JiaofeijingduActivity a = Robolectric.buildActivity(JiaofeijingduActivity.class).setup().get();
        waitFor(() -> a.jiaofeijinduRv.getChildCount() == 5);
        return a;
    }

    private static void pull(View v) {
        long t = SystemClock.uptimeMillis();
        // Every event uses time t. The drag goes down at y 10, moves in twenty 30 px steps to y
        // 600 and lifts there.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void progressListsEachBillAndClass() throws Exception {
        JiaofeijingduActivity a = progress();
        String b1 = "2026年秋季学期学杂费", b2 = "课后延时服务费";
        // Columns: bill name, class, paid/total and remaining; for example 2/3 paid leaves 1.
        String[][] rows = {{b1, "一年级1班", "2/3", "1"}, {b1, "一年级2班", "2/3", "1"}, {b1, "二年级1班", "2/3", "1"},
                {b2, "一年级1班", "1/3", "2"}, {b2, "二年级1班", "2/3", "1"}};
        for (int i = 0; i < 5; i++) {
            // Rows 0 to 2 belong to the first bill, due in 15 days; rows 3 and 4 are due in 7.
            String end = LocalDate.now().plusDays(i < 3 ? 15 : 7).toString();
            assertEquals(Arrays.asList(rows[i][0], SCHOOL + rows[i][1], "截止时间: " + end, "缴费进度: " + rows[i][2],
                    "剩余人数" + rows[i][3] + "人"), texts(a.jiaofeijinduRv.getChildAt(i)));
        }
        pull(a.mSmartRefrensh);
        assertEquals(RefreshState.Refreshing, a.mSmartRefrensh.getState());
        waitFor(() -> a.mSmartRefrensh.getState() == RefreshState.None && !a.mSmartRefrensh.isRefreshing());
        // Still five after the refresh, so a refresh replaces the list rather than appending to
        // it.
        assertEquals(5, a.list.size());
        // A failed pull-down ends its spinner, so the next pull asks again.
        serverUnreachable();
        pull(a.mSmartRefrensh);
        waitFor(() -> "网络异常".equals(lastToast()));
        assertEquals(RefreshState.None, a.mSmartRefrensh.getState());
        assertFalse(a.mSmartRefrensh.isRefreshing());
        // Called directly to restore the address mid-test; the @After hook would only do so after
        // the test.
        serverReachable();
        pull(a.mSmartRefrensh);
        assertEquals(RefreshState.Refreshing, a.mSmartRefrensh.getState());
        waitFor(() -> a.mSmartRefrensh.getState() == RefreshState.None);
        // Row 3 is the second bill for 一年级1班, so the detail Intent carries b2 with c11 in its
        // Serializable "info" extra.
        a.jiaofeijinduRv.getChildAt(3).performClick();
        Intent detail = nextStarted();
        assertEquals(JiaofeiJinduInfoActivity.class.getName(), detail.getComponent().getClassName());
        JiaofeijingduRP info = (JiaofeijingduRP) detail.getSerializableExtra("info");
        assertEquals("b2 c11", info.getId() + " " + info.getClassId());
    }

    @Test
    public void detailListsPaidAndUnpaid() throws Exception {
        progress().jiaofeijinduRv.getChildAt(0).performClick();
        ActivityController<JiaofeiJinduInfoActivity> c =
                Robolectric.buildActivity(JiaofeiJinduInfoActivity.class, nextStarted()).setup();
        JiaofeiJinduInfoActivity d = c.get();
        waitFor(() -> !latestDialog().isShowing());
        assertEquals(Arrays.asList("2026年秋季学期学杂费", SCHOOL + "一年级1班",
                "截止时间：" + LocalDate.now().plusDays(15), "缴费进度：2/3"), texts((View) d.itemTitle.getParent()));
        // The loading dialog showing again after pause and resume shows that resuming fetches the
        // lists anew.
        c.pause().resume();
        assertTrue(latestDialog().isShowing());
        waitFor(() -> !latestDialog().isShowing() && d.rvYijiaofei.getChildCount() == 2);
        assertEquals(Arrays.asList("李明", LocalDate.now() + " 09:05:12"), texts(d.rvYijiaofei.getChildAt(0)));
        assertEquals(Arrays.asList("王芳芳", LocalDate.now().minusDays(2) + " 08:30:45"), texts(d.rvYijiaofei.getChildAt(1)));

        d.rvYijiaofei.getChildAt(0).performClick();
        Intent voucher = nextStarted();
        assertEquals(JiaoFeiPingZActivity.class.getName(), voucher.getComponent().getClassName());
        // The paid row passes type "1" and the payment id p01 to the voucher screen.
        assertEquals("1 p01", voucher.getStringExtra("type") + " " + voucher.getStringExtra("id"));

        d.jiaofeiWeijiaofei.performClick();
        waitFor(() -> d.rvWeijiaofei.getChildCount() == 1);
        int green = Color.parseColor("#50BF60"), grey = Color.parseColor("#808080");
        // Order from tabs(): unpaid text, paid text, unpaid underline, paid underline, unpaid
        // list, paid list; the chosen tab is green and underlined.
        assertEquals(Arrays.asList(green, grey, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE), tabs(d));
        assertEquals(Arrays.asList("张子涵"), texts(d.rvWeijiaofei.getChildAt(0)));
        ShadowLog.clear();
        d.rvWeijiaofei.getChildAt(0).performClick();
        // WeChat is not installed: the SDK stops at its signature check before it reads the request,
        // so the path is not observable; this log line shows sendReq ran.
        List<ShadowLog.LogItem> wx = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10");
        assertEquals("sendReq failed for wechat app signature check failed", wx.get(wx.size() - 1).msg);

        d.jiaofeiYijiaofei.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(grey, green, View.INVISIBLE, View.VISIBLE, View.GONE, View.VISIBLE), tabs(d));
    }

    private static List<Integer> tabs(JiaofeiJinduInfoActivity d) {
        return Arrays.asList(d.weijiaofeiText.getCurrentTextColor(), d.yijiaofeiText.getCurrentTextColor(),
                d.jiaofeiWeijiaofeiColor.getVisibility(), d.jiaofeiYijiaofeiColor.getVisibility(),
                d.rvWeijiaofei.getVisibility(), d.rvYijiaofei.getVisibility());
    }

    @Test
    public void detailWithoutItemCloses() {
        // Only created, with no "info" extra, so the screen toasts and finishes before any
        // request.
        JiaofeiJinduInfoActivity d = Robolectric.buildActivity(JiaofeiJinduInfoActivity.class).create().get();
        assertEquals("数据异常！", lastToast());
        assertTrue(d.isFinishing());
    }

    @Test
    public void expiredSessionReturnsToLogin() throws Exception {
        MyApp.TOKEN = "expired";
        Robolectric.buildActivity(JiaofeijingduActivity.class).setup();
        waitForLogin();
        // Gson parses this lenient JSON into a bill holding only id and classId, which is enough
        // for the request.
        Intent detail = new Intent().putExtra("info", new Gson().fromJson("{id:'b1',classId:'c11'}", JiaofeijingduRP.class));
        Robolectric.buildActivity(JiaofeiJinduInfoActivity.class, detail).setup();
        waitForLogin();
        Robolectric.buildActivity(JiaoFeiPingZActivity.class, new Intent().putExtra("type", "1").putExtra("id", "p01")).setup();
        waitForLogin();
    }

    private static void waitForLogin() throws Exception {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the Intent it consumed for the check below.
        waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        // The loading dialog must be closed when the screen hands over to login.
        assertFalse(latestDialog().isShowing());
    }
}
