/*
 * Fills item_banjiphone rows from contact entries, writing name, relationship and phone into three
 * TextViews through chained setText calls on the holder.
 */
package com.fendatec.starcampus.adapter;

import com.fendatec.starcampus.R;
import com.fendatec.starcampus.pojo.banjiPhone.BanjiPhone;

import java.util.List;

public class BanjiListPhoneAdapter extends BaseRvAdapter<BanjiPhone> {
    public BanjiListPhoneAdapter(List<BanjiPhone> mDatas) {
        super(R.layout.item_banjiphone, mDatas);
    }

    @Override
    public void bindView(BaseRvViewHolder holder, int position, BanjiPhone data) {
        holder.setText(R.id.phone_user_name, data.getName())
                .setText(R.id.phone_user_type, data.getRelationship())
                .setText(R.id.phone_user_phone, data.getPhone());
    }
}
