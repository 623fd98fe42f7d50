package com.fendatec.starcampus.adapter;

import com.fendatec.starcampus.R;
import com.fendatec.starcampus.pojo.jiaofeiinfo.WeijiaofeiRP;

import java.util.List;

/**
 * Fills item_weijiaofei rows, showing only the name of each entry in the unpaid list.
 */
public class WeijiaofeiAdapter extends BaseRvAdapter<WeijiaofeiRP> {
    public WeijiaofeiAdapter(List<WeijiaofeiRP> mDatas) {
        super(R.layout.item_weijiaofei, mDatas);
    }

    @Override
    public void bindView(BaseRvViewHolder holder, int position, WeijiaofeiRP data) {
        holder.setText(R.id.item_weijiaofei_name, data.getName());
    }
}
