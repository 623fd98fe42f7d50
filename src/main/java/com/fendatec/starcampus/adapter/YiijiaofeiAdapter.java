package com.fendatec.starcampus.adapter;

import com.fendatec.starcampus.R;
import com.fendatec.starcampus.pojo.jiaofeiinfo.YijiaofeiRP;

import java.util.List;

/**
 * Fills item_yijiaofei rows with the name and payment time of each entry in the paid list.
 */
public class YiijiaofeiAdapter extends BaseRvAdapter<YijiaofeiRP> {
    public YiijiaofeiAdapter(List<YijiaofeiRP> mDatas) {
        super(R.layout.item_yijiaofei, mDatas);
    }

    @Override
    public void bindView(BaseRvViewHolder holder, int position, YijiaofeiRP data) {
        holder.setText(R.id.item_yijiaofei_name, data.getName())
                .setText(R.id.item_yijiaofei_time, data.getPayTime());
    }
}
