package com.fendatec.starcampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** The daily report (日结) opened from the home tab, against the backend stand-in. */
public class DailyReportTest extends AppTest {
    private static final LocalDate TODAY = LocalDate.now();
    private DailyKnotsActivity screen;
    private RecyclerView rv;

    @Test
    public void dailyReport() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.home_rijie));
        Intent intent = nextStarted();
        assertEquals(DailyKnotsActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(DailyKnotsActivity.class, intent).setup().get();
        rv = screen.findViewById(R.id.jiaoyiliushuichaxun_rv);
        load(10);
        assertEquals(TODAY.minusDays(30) + "~" + TODAY, header());

        // Today: p01 1120.00 + p02 50.00, fee 0.6% of the net; 5 days ago: p07 1120.00 with 50.00 refunded.
        List<String> today = Arrays.asList(TODAY.toString(), "+ 1170.00", "学校名称：", "星光一小", "收款账户: 星光市第一实验小学");
        assertEquals(today, row(0));
        assertEquals(Arrays.asList(TODAY.minusDays(5).toString(), "+ 1070.00", "学校名称：", "星光一小",
                "收款账户: 星光市第一实验小学"), row(4));

        // The header expands and collapses its row; opening another row collapses the first.
        tap(0);
        assertEquals(today.size() + 1, row(0).size());
        assertEquals("收款金额: 1170.00\n收款笔数: 2\n退款金额: 0.00\n退款笔数: 0\n实际到账金额: 1162.98\n实际手续费: 7.02",
                row(0).get(5));
        tap(0);
        assertEquals(today, row(0));
        tap(0);
        tap(4);
        assertEquals(today, row(0));
        assertEquals("收款金额: 1120.00\n收款笔数: 1\n退款金额: 50.00\n退款笔数: 1\n实际到账金额: 1063.58\n实际手续费: 6.42",
                row(4).get(5));

        // A date picked and left unconfirmed changes neither the header nor the next pages.
        Dialog range = openRange();
        pick(range, R.id.time_begin_click_layout, TODAY.minusDays(9));
        range.cancel();
        assertEquals(TODAY.minusDays(30) + "~" + TODAY, header());

        // Load-more: days 13..26 ago, then 27 and 28 ago, then an empty page and the end text.
        scrollToEnd();
        load(20);
        scrollToEnd();
        load(22);
        scrollToEnd();
        load(22);
        scrollToEnd();
        assertEquals("已经到底了", ((TextView) screen.findViewById(R.id.smart_show_bottom_text)).getText().toString());
        assertEquals(TODAY.minusDays(12).toString(), row(9).get(0));
        assertEquals(TODAY.minusDays(13).toString(), row(10).get(0));
        assertEquals(TODAY.minusDays(28).toString(), row(21).get(0));

        // 确定 reloads for the chosen range: 9..5 days ago holds p07-p10 on four days.
        openRange();
        pick(range, R.id.time_begin_click_layout, TODAY.minusDays(9));
        pick(range, R.id.time_end_click_layout, TODAY.minusDays(5));
        click(range.findViewById(R.id.dialog_queding));
        load(4);
        assertEquals(TODAY.minusDays(9) + "~" + TODAY.minusDays(5), header());
        assertEquals(TODAY.minusDays(5).toString(), row(0).get(0));
        assertEquals(TODAY.minusDays(9).toString(), row(3).get(0));

        // A day without payments shows the no-data view.
        openRange();
        pick(range, R.id.time_begin_click_layout, TODAY.minusDays(4));
        pick(range, R.id.time_end_click_layout, TODAY.minusDays(4));
        click(range.findViewById(R.id.dialog_queding));
        load(0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wushuju_layout).getVisibility());

        // 重置 fills the dialog with the default range: closed unconfirmed, the range stays; 确定 brings the default list back.
        openRange();
        click(range.findViewById(R.id.dialog_quxiao));
        range.cancel();
        assertEquals(TODAY.minusDays(4) + "~" + TODAY.minusDays(4), header());
        openRange();
        click(range.findViewById(R.id.dialog_quxiao));
        click(range.findViewById(R.id.dialog_queding));
        load(10);
        assertEquals(TODAY.minusDays(30) + "~" + TODAY, header());
        assertEquals(View.GONE, screen.findViewById(R.id.wushuju_layout).getVisibility());
        assertEquals(today, row(0));
    }

    @Test
    public void failedPageIsAskedAgain() throws Exception {
        signIn();
        screen = Robolectric.buildActivity(DailyKnotsActivity.class).setup().get();
        rv = screen.findViewById(R.id.jiaoyiliushuichaxun_rv);
        load(10);
        // An expired session on load-more: back to login, and the page's offset is rolled back.
        MyApp.TOKEN = "expired";
        scrollToEnd();
        waitFor(() -> "登录失效".equals(lastToast()));
        assertEquals(com.fendatec.starcampus.login.LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(latestDialog().isShowing());
        signIn();
        scrollToEnd();
        load(20);
        assertEquals(TODAY.minusDays(13).toString(), row(10).get(0));
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the loading dialog to close with this many rows listed. */
    private void load(int rows) throws Exception {
        waitFor(() -> !latestDialog().isShowing() && rv.getAdapter().getItemCount() == rows);
        Thread.sleep(300); // the first open sends two requests (initData and onStart)
        waitFor(() -> true);
        assertEquals(rows, rv.getAdapter().getItemCount());
    }

    private String header() {
        return ((TextView) screen.findViewById(R.id.show_time_dialog)).getText().toString();
    }

    private List<String> row(int i) {
        rv.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return texts(rv.findViewHolderForAdapterPosition(i).itemView);
    }

    private void tap(int i) {
        row(i);
        click(rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_dailyknots_top_layout));
    }

    private void scrollToEnd() {
        rv.scrollBy(0, -1);
        rv.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog openRange() {
        click(screen.findViewById(R.id.show_time_dialog_click));
        return latestDialog();
    }

    private static void pick(Dialog range, int field, LocalDate day) {
        click(range.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
