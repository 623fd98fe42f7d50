/*
 * Signs in before each test, then opens the voucher screen for a bill payment, a scan payment and
 * an unknown id. It checks every text on the screen, in order.
 */
package com.fendatec.starcampus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.Arrays;

public class VoucherTest extends AppTest {
    @Before
    public void setUp() {
        signIn();
    }

    private static Activity voucher(String type, String id) {
        Intent intent = new Intent().putExtra("type", type).putExtra("id", id);
        return Robolectric.buildActivity(JiaoFeiPingZActivity.class, intent).setup().get();
    }

    @Test
    public void voucherShowsEachTypesPayment() throws Exception {
        // The backend dates each payment by counting days back from the day it starts, so the
        // expected times are built on today's date.
        String today = LocalDate.now().toString();
        Activity bill = voucher("1", "p01");
        waitFor(() -> !latestDialog().isShowing());
        // For a bill payment, 付款人 is the student's name followed by the payer's relationship (李明 +
        // 母亲). For a scan payment it is the phone of the parent with that relationship.
        assertEquals(Arrays.asList("返回", "缴费凭证", "2026年秋季学期学杂费", "学生姓名：", "李明", "付款人：", "李明母亲",
                "缴费金额：", "￥1120.00", "付款时间：", today + " 09:05:12", "支付方式：", "微信支付",
                "交易单号：", "XF2026000101", "支付单号：", "4200002026000101"), texts(bill.getWindow().getDecorView()));
        Activity scan = voucher("2", "p02");
        waitFor(() -> !latestDialog().isShowing());
        assertEquals(Arrays.asList("返回", "缴费凭证", "扫码缴费", "学生姓名：", "陈思雨", "付款人：", "13800000052",
                "缴费金额：", "￥50.00", "付款时间：", today + " 14:20:33", "支付方式：", "支付宝",
                "交易单号：", "XF2026000102", "支付单号：", "2026000102882001"), texts(scan.getWindow().getDecorView()));
        // p99 matches no payment, so the backend answers with its 数据不存在 message, which the screen
        // shows as a toast.
        voucher("1", "p99");
        waitFor(() -> "数据不存在".equals(lastToast()) && !latestDialog().isShowing());
    }
}
