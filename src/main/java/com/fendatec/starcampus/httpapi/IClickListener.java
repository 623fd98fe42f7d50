/*
 * Throttles clicks: at most one per second reaches onIClick, and faster repeats go to onAgain.
 */
package com.fendatec.starcampus.httpapi;

import android.view.View;

public abstract class IClickListener implements View.OnClickListener {
    private long mLastClickTime = 0;
    private static final int TIME_INTERVAL = 1000;

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // mLastClickTime starts at 0, so the first click passes; a click 400 ms after an accepted
        // one goes to onAgain without resetting the timer.
        if (nowTime - mLastClickTime >= TIME_INTERVAL) {
            onIClick(v);
            mLastClickTime = System.currentTimeMillis();
        } else {
            onAgain(v);
        }
    }

    protected abstract void onIClick(View v);

    protected abstract void onAgain(View v);
}
