package com.fendatec.starcampus.adapter;

import com.fendatec.starcampus.R;
import com.fendatec.starcampus.pojo.dingdanjiaofeiinfo.DinDanInfoRP;

import java.util.List;

/**
 * Binds each check-list entry of an order detail, showing its description and amount in two
 * TextViews.
 */
public class DindanInfoListAdapter extends BaseRvAdapter<DinDanInfoRP.CheckListBean> {
    public DindanInfoListAdapter(List<DinDanInfoRP.CheckListBean> mDatas) {
        super(R.layout.item_dingdanliushuiinfo, mDatas);
    }

    @Override
    public void bindView(BaseRvViewHolder holder, int position, DinDanInfoRP.CheckListBean data) {
        holder.setText(R.id.jiaofeixiangmu, data.getCheckDesc());
        holder.setText(R.id.jiaofei_jine, data.getAmount());
    }
}
