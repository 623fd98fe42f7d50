package com.fendatec.starcampus.adapter;

import com.fendatec.starcampus.R;
import com.fendatec.starcampus.pojo.liushuilist.LiuShuiListRP;

import java.util.List;

/**
 * Binds each payment-flow record, showing charge type, school, student, the amount with the yuan
 * suffix appended, and the creation time prefixed by a payment-time label; the values are shown as
 * the getters return them.
 */
public class DingdanListAdapter extends BaseRvAdapter<LiuShuiListRP.RowsBean> {
    public DingdanListAdapter(List<LiuShuiListRP.RowsBean> mDatas) {
        super(R.layout.item_dingdanliushui, mDatas);
    }

    @Override
    public void bindView(BaseRvViewHolder holder, int position, LiuShuiListRP.RowsBean data) {
        holder.setText(R.id.item_title_dingdan, data.getChargeTypeDesc())
                .setText(R.id.item_text_school_name, data.getSchoolName())
                .setText(R.id.item_text_student_name, data.getStudentName())
                .setText(R.id.item_text_money, data.getAmount() + "元")
                .setText(R.id.item_time, "支付时间：" + data.getCreateTime());
    }
}
