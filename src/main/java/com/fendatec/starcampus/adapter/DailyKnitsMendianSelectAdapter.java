/*
 * Lists selector entries by name and colours the entry at mPosition with the highlight colour, and
 * every other entry with the normal colour. mPosition starts at -1, so nothing is highlighted
 * until it is set. setmPosition does not refresh rows, so the caller must notify the adapter for
 * the highlight to move.
 */
package com.fendatec.starcampus.adapter;

import android.widget.TextView;

import com.fendatec.starcampus.R;
import com.fendatec.starcampus.pojo.DialogShowSelector;

import java.util.List;

public class DailyKnitsMendianSelectAdapter extends BaseRvAdapter<DialogShowSelector> {
    private int mPosition = -1;

    public DailyKnitsMendianSelectAdapter(int layoutId, List<DialogShowSelector> mDatas) {
        super(layoutId, mDatas);
    }

    @Override
    public void bindView(BaseRvViewHolder holder, final int position, DialogShowSelector data) {
        TextView nameTv = holder.getView(R.id.tv_name);
        nameTv.setText(data.getName());
        if (position == getmPosition()) {
            nameTv.setTextColor(0xff2363e4);
        } else {
            nameTv.setTextColor(0xff343434);
        }
    }

    public void setGetListener(GetListener getListener) {
        this.getListener = getListener;
    }

    private GetListener getListener;

    public interface GetListener {
        void onClick(int position);
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
