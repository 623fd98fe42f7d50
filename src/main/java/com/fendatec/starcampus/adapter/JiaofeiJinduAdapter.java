package com.fendatec.starcampus.adapter;

import com.fendatec.starcampus.R;
import com.fendatec.starcampus.pojo.jiaofeijingdu.JiaofeijingduRP;

import java.util.List;

/**
 * Binds each fee-collection progress record. School and class names are joined with no separator,
 * and progress reads paid over total, for example 12/30, followed by the count still unpaid.
 */
public class JiaofeiJinduAdapter extends BaseRvAdapter<JiaofeijingduRP> {
    public JiaofeiJinduAdapter(List<JiaofeijingduRP> mDatas) {
        super(R.layout.item_jiaofeijindulist, mDatas);
    }

    @Override
    public void bindView(BaseRvViewHolder holder, int position, JiaofeijingduRP data) {
        holder.setText(R.id.item_title, data.getTitle())
                .setText(R.id.item_class, data.getSchoolName() + data.getClassName())
                .setText(R.id.item_endtime, "截止时间: " + data.getEndTime())
                .setText(R.id.item_jiaofeijindu, "缴费进度: " + data.getPayCount() + "/" + data.getAllCount())
                .setText(R.id.item_renshu, "剩余人数" + data.getNoPayCount() + "人");

    }
}
