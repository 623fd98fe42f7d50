/*
 * Drives the class screens against the test backend. It covers the class list and the per-class
 * contacts list with its name filter, and the call confirmation with the CALL_PHONE permission
 * flow. It also covers pull-to-refresh success and failure, a teacher with no classes, an unknown
 * class and an expired session. Responses arrive on the main thread, so each step waits through
 * AppTest.waitFor, which idles the main looper.
 */
package com.fendatec.starcampus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendatec.starcampus.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public class ClassesTest extends AppTest {

    @Test
    public void myClassesListsClassesAndCallsContacts() throws Exception {
        MyTabTest.click(MyTabTest.openMyTab(), R.id.wodebanji);
        // nextStarted takes the Intent the wodebanji tap queued, so the list gets the same extras
        // the app sends.
        BanjiListActivity classes = Robolectric.buildActivity(BanjiListActivity.class, nextStarted()).setup().get();
        RecyclerView rv = classes.banjilistRv;
        waitFor(() -> rv.getChildCount() == 3);
        assertEquals("星光市第一实验小学", classes.schoolNameShow.getText().toString());
        assertEquals(Arrays.asList("一年级1班", "一年级2班", "二年级1班"), texts(rv));
        rv.getChildAt(0).performClick();
        Intent in = nextStarted();
        // The row's extras name the school, the class id and the class name the contacts screen
        // loads.
        assertEquals("SCH001", in.getStringExtra("schoolCode"));
        assertEquals("c11", in.getStringExtra("classId"));
        assertEquals("一年级1班", in.getStringExtra("className"));

        BanjiListPhoneActivity contacts = Robolectric.buildActivity(BanjiListPhoneActivity.class, in).setup().get();
        RecyclerView list = contacts.banjiphonelistRv;
        // Five contacts before filtering; typing 张 and pressing the filter button leaves two rows.
        waitFor(() -> list.getChildCount() == 5);
        contacts.editUsername.setText("张");
        contacts.btnSaixuan.performClick();
        waitFor(() -> list.getChildCount() == 2);
        // texts skips empty TextViews, so the second row lists only name and relation because it
        // has no number.
        assertEquals(Arrays.asList("张子涵", "父亲", "13800000031", "张子涵", "母亲"), texts(list));

        list.getChildAt(0).performClick();
        Dialog ask = latestDialog();
        assertEquals("是否拨打  13800000031", ((TextView) ask.findViewById(R.id.dialog_notic_msg)).getText().toString());
        View call = ask.findViewById(R.id.dialog_notic_queding);
        // Without the permission, the first confirm only requests CALL_PHONE. Robolectric records
        // that request as a started REQUEST_PERMISSIONS activity, which must be taken off the
        // queue before the ACTION_CALL can be read.
        call.performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(contacts).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        shadowOf(contacts.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The same dialog is reused after the grant, so this confirm dials.
        call.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000031", dial.getDataString());
        // A contact without a number is refused with a toast and no dialog.
        list.getChildAt(1).performClick();
        assertEquals("无号码", lastToast());
        // Below API 23 the permission comes with the install, so confirm dials at once.
        shadowOf(contacts.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        int sdk = Build.VERSION.SDK_INT;
        // The finally block restores the real SDK level so later tests are not run as API 22.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            list.getChildAt(0).performClick();
            call.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("tel:13800000031", nextStarted().getDataString());

        // The refresh sends the filter text, so a name matching nobody empties the list.
        contacts.editUsername.setText("无此人");
        pullDown(contacts.mSmartRefrensh);
        waitFor(() -> list.getChildCount() == 0);
    }

    @Test
    public void failedPullDownEndsItsSpinner() throws Exception {
        signIn();
        BanjiListActivity classes = Robolectric.buildActivity(BanjiListActivity.class).setup().get();
        waitFor(() -> classes.banjilistRv.getChildCount() == 3);
        Intent in = new Intent().putExtra("schoolCode", "SCH001").putExtra("classId", "c11").putExtra("className", "一年级1班");
        BanjiListPhoneActivity contacts = Robolectric.buildActivity(BanjiListPhoneActivity.class, in).setup().get();
        waitFor(() -> contacts.banjiphonelistRv.getChildCount() == 5);
        // Switched only after both lists loaded, so just the pull-downs fail; the @After hook
        // restores the address.
        serverUnreachable();
        for (SmartRefreshLayout layout : new SmartRefreshLayout[]{classes.mSmartRefrensh, contacts.mSmartRefrensh}) {
            pullDown(layout);
            // Checking Refreshing straight after the gesture shows the drag crossed the trigger
            // distance.
            assertEquals(RefreshState.Refreshing, layout.getState());
            waitFor(() -> layout.getState() == RefreshState.None && !layout.isRefreshing());
            assertEquals("网络异常", lastToast());
        }
    }

    @Test
    public void teacherWithoutClassesSeesNoClasses() throws Exception {
        signIn("teacher03", "111111");
        BanjiListActivity classes = Robolectric.buildActivity(BanjiListActivity.class).setup().get();
        // There are no rows to wait on, so the closed loading dialog marks the end of the request.
        waitFor(() -> !latestDialog().isShowing());
        assertEquals(View.GONE, classes.schoolNameShow.getVisibility());
        assertEquals(0, classes.banjilistRv.getAdapter().getItemCount());
    }

    /** A finger drag down the refresh layout, far past its trigger distance. */
    private static void pullDown(View layout) {
        // All four events share the down time t and are 20 ms apart. The drag goes from y 10 to y
        // 800, 790 px in all, at the layout's horizontal centre.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float[] ys = {10, 60, 400, 800};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void classScreensHandleExpiredSessionAndServerError() throws Exception {
        signIn();
        Intent unknown = new Intent().putExtra("schoolCode", "SCH001").putExtra("classId", "c99").putExtra("className", "x");
        Robolectric.buildActivity(BanjiListPhoneActivity.class, unknown).setup();
        // Class id c99 is unknown to the backend, whose message is shown as a toast.
        waitFor(() -> "数据不存在".equals(lastToast()));
        MyApp.TOKEN = "expired";
        Robolectric.buildActivity(BanjiListActivity.class).setup();
        // nextStarted consumes one Intent per poll, so any earlier Intents are discarded until the
        // login screen appears.
        waitFor(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
    }
}
