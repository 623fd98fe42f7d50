/*
 * Checks that the bottom tabs and the ViewPager stay in step in both directions, for a tap on a
 * tab and for a page change made on the pager itself.
 */
package com.fendatec.starcampus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainScreenTest extends AppTest {
    @Test
    public void tabAndSwipeKeepPageAndTabInStep() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager_ax);
        View home = a.findViewById(R.id.tab_one), mine = a.findViewById(R.id.tab_3rd);
        mine.performClick();
        // This runs the queued main-looper work, including the pager and selection changes, before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(mine.isSelected());
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isSelected());
        assertFalse(mine.isSelected());
    }
}
