/*
 * Opens the main screen and checks that its first page is the home fragment titled 首页. It also
 * checks that each of the three home entries starts its own screen.
 */
package com.fendatec.starcampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTest {
    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, main.viewpager.getCurrentItem());
        // allFragment holds the pager's fragments; index 0 must be the home fragment.
        assertTrue(main.allFragment.get(0) instanceof HomeFramgment);
        View home = main.allFragment.get(0).getView();
        assertEquals("首页", ((TextView) home.findViewById(R.id.top_title)).getText().toString());
        int[] entries = {R.id.home_jiaofeijindu, R.id.home_dingdanliushui, R.id.home_rijie};
        Class<?>[] screens = {JiaofeijingduActivity.class, DinDanLiuShuiActivity.class, DailyKnotsActivity.class};
        for (int i = 0; i < 3; i++) {
            home.findViewById(entries[i]).performClick();
            // Idling runs any work the click posted before the next started Intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
