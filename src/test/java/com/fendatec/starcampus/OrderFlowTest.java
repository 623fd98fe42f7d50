/*
 * These tests exercise the order list against the test backend, which answers ten rows per request
 * and filters by time range, grade, class name and more. The static helpers are shared with
 * OrderDetailTest. open signs in and waits for the first page, and more loads the next page. range
 * and pick drive the date dialog, and drawerOpen advances the filter drawer's animation. Each
 * helper runs the main looper itself, so the asserts after it see a settled screen.
 */
package com.fendatec.starcampus;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** The order list (订单流水): paging, the date dialog and the filter drawer. */
public class OrderFlowTest extends AppTest {
    static DinDanLiuShuiActivity open() throws Exception {
        signIn();
        DinDanLiuShuiActivity a = Robolectric.buildActivity(DinDanLiuShuiActivity.class).setup().get();
        // The first page is full: the default 30-day range holds 22 payments, and each request
        // brings at most ten.
        waitFor(() -> count(a) == 10);
        return a;
    }

    static int count(DinDanLiuShuiActivity a) {
        return a.jiaoyiliushuichaxunRv.getAdapter().getItemCount();
    }

    static List<String> row(DinDanLiuShuiActivity a, int i) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so row i
        // must be on screen.
        return texts(a.jiaoyiliushuichaxunRv.findViewHolderForAdapterPosition(i).itemView);
    }

    static String day(int days) {
        // LocalDate.toString gives the yyyy-MM-dd form that the label and the dialog show.
        return LocalDate.now().plusDays(days).toString();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide: Robolectric draws no frames by itself. */
    static boolean drawerOpen(DinDanLiuShuiActivity a) {
        // Thirty steps of 20 ms give the drawer 600 ms of clock time. Each step is followed by a
        // draw so the animation moves on.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            a.getWindow().getDecorView().draw(new Canvas());
        }
        return a.drawerlayoutDingdan.isDrawerOpen(Gravity.END);
    }

    static void settle() throws Exception {
        waitFor(() -> !latestDialog().isShowing());
    }

    /** Scrolls the list back a little and on to its end, which asks for the next page. */
    static void more(DinDanLiuShuiActivity a) throws Exception {
        // The one-pixel step back makes the second scroll move the list even when the list already
        // sits at its end.
        a.jiaoyiliushuichaxunRv.scrollBy(0, -1);
        a.jiaoyiliushuichaxunRv.scrollBy(0, 100000);
        // The state returns to None once the load-more has finished, whether or not it brought
        // rows.
        waitFor(() -> a.mSmartRefrensh.getState() == RefreshState.None);
    }

    static void pick(View field, int days) {
        field.performClick();
        DatePickerDialog d = (DatePickerDialog) latestDialog();
        LocalDate t = LocalDate.now().plusDays(days);
        // DatePickerDialog counts months from 0 and LocalDate from 1, so March (3) is passed as 2.
        d.updateDate(t.getYear(), t.getMonthValue() - 1, t.getDayOfMonth());
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks the range in the date dialog and applies it with 确定. */
    static void range(DinDanLiuShuiActivity a, int from, int to) throws Exception {
        click(a.showTimeDialogClick);
        pick(a.mSelectTimeDialog.getView(R.id.time_begin_click_layout), from);
        pick(a.mSelectTimeDialog.getView(R.id.time_end_click_layout), to);
        a.mSelectTimeDialog.getView(R.id.dialog_queding).performClick();
        settle();
    }

    @Test
    public void orderListPagesAndDateRange() throws Exception {
        DinDanLiuShuiActivity a = open();
        // The default range runs from 30 days ago to today.
        String label = "日期 ˇ\n" + day(-30) + "~" + day(0);
        assertEquals(label, a.showTimeDialogClick.getText().toString());
        assertEquals(asList("扫码缴费", "星光市第一实验小学", "陈思雨", "50.00元"), row(a, 0).subList(0, 4));
        assertEquals("李明", row(a, 1).get(2));
        // A date picked and left unconfirmed changes neither the label nor the next pages.
        click(a.showTimeDialogClick);
        pick(a.mSelectTimeDialog.getView(R.id.time_begin_click_layout), -9);
        a.mSelectTimeDialog.cancel();
        assertEquals(label, a.showTimeDialogClick.getText().toString());
        more(a);
        // Pages hold ten rows each: 10 after open, 20 after the first load-more, and 22 after the
        // second. The further calls add nothing.
        assertEquals(20, count(a));
        more(a);
        more(a);
        more(a);
        assertEquals(22, count(a));
        assertEquals("刘洋", row(a, 21).get(2));
        assertEquals("已经到底了", a.bottom.getText().toString());

        range(a, -40, -35);
        assertEquals("日期 ˇ\n" + day(-40) + "~" + day(-35), a.showTimeDialogClick.getText().toString());
        // Only two payments fall between 40 and 35 days ago.
        assertEquals(2, count(a));
        assertEquals("马晓东", row(a, 0).get(2));
        assertEquals("赵一诺", row(a, 1).get(2));

        // 重置 fills the dialog only; 确定 applies it.
        click(a.showTimeDialogClick);
        a.mSelectTimeDialog.getView(R.id.dialog_quxiao).performClick();
        assertEquals("日期 ˇ\n" + day(-40) + "~" + day(-35), a.showTimeDialogClick.getText().toString());
        // Reset puts the default range back into the dialog, with the start at the beginning of
        // its day and the end at its last second.
        assertEquals(asList("开始时间", day(-30) + " 00:00:00", "结束时间", day(0) + " 23:59:59"),
                texts(a.mSelectTimeDialog.getWindow().getDecorView()).subList(0, 4));
        a.mSelectTimeDialog.getView(R.id.dialog_queding).performClick();
        settle();
        assertEquals(label, a.showTimeDialogClick.getText().toString());
        assertEquals(10, count(a));
        assertEquals("陈思雨", row(a, 0).get(2));
    }

    /** Fails without the isAll mend: once the end was reached, load-more after a refresh stayed off. */
    @Test
    public void loadMoreAfterRefreshAtTheEnd() throws Exception {
        DinDanLiuShuiActivity a = open();
        more(a);
        more(a);
        more(a);
        // The list goes back to the top so that the pull reaches the refresh header instead of
        // scrolling the list.
        a.jiaoyiliushuichaxunRv.scrollBy(0, -100000);
        long t = SystemClock.uptimeMillis();
        // This makes a 400-pixel pull: down at y 100, a move every 50 px, and up at 500.
        for (int y = 100; y <= 500; y += 50) {
            int action = y == 100 ? MotionEvent.ACTION_DOWN : y == 500 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            a.mSmartRefrensh.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, y, 0));
        }
        assertEquals(RefreshState.Refreshing, a.mSmartRefrensh.getState());
        waitFor(() -> a.mSmartRefrensh.getState() == RefreshState.None);
        // A refresh starts again from the first page.
        assertEquals(10, count(a));
        more(a);
        // Load-more works again after the refresh, even though the list had reached its end before
        // it.
        assertEquals(20, count(a));
    }

    @Test
    public void filterDrawerByGradeAndClass() throws Exception {
        DinDanLiuShuiActivity a = open();
        click(a.showShaixuanDialogClick);
        assertTrue(drawerOpen(a));
        click(a.shouyinyuanLayout);
        // Classes are looked up by grade, so the class row refuses until a grade is picked.
        assertEquals("请先选择年级", lastToast());
        click(a.xuexiaoLayout);
        waitFor(() -> a.nianRV.isShown());
        assertEquals(asList("一年级", "二年级", "三年级"), texts(a.nianRV));
        click(a.nianRV.getChildAt(1));
        assertEquals("二年级", a.showSchoolText.getText().toString());
        a.xuexiaoLayout.performClick();
        assertTrue(a.nianRV.isShown()); // at once, from the grades already loaded
        click(a.nianRV.getChildAt(0));
        assertEquals("一年级", a.showSchoolText.getText().toString());
        click(a.dialogQueding);
        settle();
        assertFalse(drawerOpen(a));
        // There are nine payments for 一年级, all on the first page.
        assertEquals(9, count(a));

        click(a.showShaixuanDialogClick);
        click(a.shouyinyuanLayout);
        waitFor(() -> a.banjiRV.isShown());
        assertEquals(asList("一年级1班", "一年级2班"), texts(a.banjiRV));
        click(a.banjiRV.getChildAt(0));
        assertEquals("一年级1班", a.showBanjiText.getText().toString());
        click(a.dialogQueding);
        settle();
        assertEquals(5, count(a));

        // Another grade drops the class picked for the first one.
        click(a.showShaixuanDialogClick);
        click(a.xuexiaoLayout);
        click(a.nianRV.getChildAt(2));
        assertEquals("", a.showBanjiText.getText().toString());
        click(a.dialogQueding);
        settle();
        assertEquals(3, count(a));

        click(a.showShaixuanDialogClick);
        // Reset clears both labels; the list changes only once 确定 applies the cleared filter.
        click(a.dialogQuxiao);
        assertEquals(asList("", ""), asList(a.showSchoolText.getText().toString(), a.showBanjiText.getText().toString()));
        click(a.dialogQueding);
        settle();
        assertEquals(10, count(a));
    }

    @Test
    public void rangeWithoutPaymentsShowsNoDataView() throws Exception {
        DinDanLiuShuiActivity a = open();
        range(a, -34, -31);
        assertEquals(0, count(a));
        // An empty answer shows the no-data view, and the next non-empty answer hides it again.
        assertEquals(View.VISIBLE, a.wushujuLayout.getVisibility());
        range(a, -40, -35);
        assertEquals(2, count(a));
        assertEquals(View.GONE, a.wushujuLayout.getVisibility());
    }
}
