package com.fendatec.starcampus.adapter;

import android.widget.TextView;

import com.fendatec.starcampus.R;
import com.fendatec.starcampus.pojo.DialogShowSelector;

import java.util.List;

/**
 * Shows each selector entry's name in tv_name, with the row layout chosen by the caller. Unlike
 * the store selector adapter, it adds no highlight.
 */
public class MenuTypeAdapter extends BaseRvAdapter<DialogShowSelector> {

    public MenuTypeAdapter(int layoutId, List<DialogShowSelector> mDatas) {
        super(layoutId, mDatas);
    }

    @Override
    public void bindView(BaseRvViewHolder holder, final int position, DialogShowSelector data) {
        TextView nameTv = holder.getView(R.id.tv_name);
        nameTv.setText(data.getName());
    }

}
