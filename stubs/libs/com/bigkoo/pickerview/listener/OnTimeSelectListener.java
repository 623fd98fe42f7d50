// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is null in this stand-in. */
    void onTimeSelect(Date date, View v);
}
