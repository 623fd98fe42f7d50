/*
 * These tests open rows of the order list and check the detail screen each row leads to. They also
 * check the voucher screen that the detail's button opens, for a bill payment and for a scan
 * payment.
 */
package com.fendatec.starcampus;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A row of the order list opens its detail screen, whose button opens the voucher. Real text sizes
 * and a phone screen, or the detail's item list gets no height.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class OrderDetailTest extends AppTest {
    /**
     * The list is built through OrderFlowTest.open, then row i is tapped, so that row must already
     * be laid out. The started intent is returned after checking that it targets screen.
     */
    static Intent openRow(int i, Class<?> screen) throws Exception {
        DinDanLiuShuiActivity a = OrderFlowTest.open();
        a.jiaoyiliushuichaxunRv.findViewHolderForAdapterPosition(i).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The voucher is asked for by payment id and a type: "1" for a bill payment and "2" for a scan
     * payment. This is the same split as chargeType in the backend's order rows.
     */
    static void assertVoucher(String id, String type) {
        Intent intent = nextStarted();
        assertEquals(JiaoFeiPingZActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(asList(id, type), asList(intent.getStringExtra("id"), intent.getStringExtra("type")));
    }

    @Test
    public void billRowOpensBillDetailAndVoucher() throws Exception {
        DindanLiuShuiInfo d = Robolectric.buildActivity(DindanLiuShuiInfo.class, openRow(1, DindanLiuShuiInfo.class)).setup().get();
        OrderFlowTest.settle();
        // The backend sets a bill payment's amount to the sum of its bill's items when it starts:
        // 800 + 120 + 150 + 50 = 1120.00.
        assertEquals(asList("2026年秋季学期学杂费", "李明", "1120.00"),
                asList(d.titleName.getText().toString(), d.name.getText().toString(), d.paymoney.getText().toString()));
        assertEquals(asList("学费", "800.00", "教辅资料费", "120.00", "代收费 (校服费)", "150.00", "代收费 (保险费)", "50.00"),
                texts(d.rvDingdanInfo));
        assertEquals("￥1120.00", d.showAllMoney.getText().toString());
        OrderFlowTest.click(d.btnJumpPingzheng);
        assertVoucher("p01", "1");
    }

    @Test
    public void scanRowOpensScanDetailAndVoucher() throws Exception {
        // Row 0 is the newest payment, a scan payment, because the backend sorts payments newest
        // first.
        SaoMaJInfoActivity s = Robolectric.buildActivity(SaoMaJInfoActivity.class, openRow(0, SaoMaJInfoActivity.class)).setup().get();
        OrderFlowTest.settle();
        assertEquals(asList("扫码缴费", "陈思雨", "支付宝", "50.00", "春游费"),
                asList(s.titleName.getText().toString(), s.saomaName.getText().toString(),
                        s.saomaPaytype.getText().toString(), s.saomaPaymoney.getText().toString(),
                        s.saomaBeizhuxinxi.getText().toString()));
        OrderFlowTest.click(s.btnJump);
        assertVoucher("p02", "2");
    }
}
