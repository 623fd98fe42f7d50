// Stand-in for BottomBar 2.x (com.roughike.bottombar), which no registry here serves.
// The tabs are the child views declared in the layout; the selected one has isSelected() true.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {
    private int selected;
    private OnTabSelectListener selectListener;
    private OnTabReselectListener reselectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == selected) {
                        if (reselectListener != null) {
                            reselectListener.onTabReSelected(v.getId());
                        }
                    } else {
                        selectTabAtPosition(position, true);
                    }
                }
            });
        }
        getChildAt(selected).setSelected(true);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        selectListener = listener;
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        reselectListener = listener;
    }

    /** Selects the tab at position; when that changes the selection, the select listener hears of it. */
    public void selectTabAtPosition(int position, boolean animate) {
        if (position == selected) {
            return;
        }
        getChildAt(selected).setSelected(false);
        selected = position;
        View tab = getChildAt(position);
        tab.setSelected(true);
        if (selectListener != null) {
            selectListener.onTabSelected(tab.getId());
        }
    }
}
