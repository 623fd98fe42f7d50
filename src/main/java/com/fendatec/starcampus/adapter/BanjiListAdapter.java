/*
 * Fills item_banjixingxi rows from class-list entries, showing only each entry's name; clicks and
 * null handling come from BaseRvAdapter.
 */
package com.fendatec.starcampus.adapter;

import com.fendatec.starcampus.R;
import com.fendatec.starcampus.pojo.banjilist.BanJiList;

import java.util.List;

public class BanjiListAdapter extends BaseRvAdapter<BanJiList.ClassesListBean> {
    public BanjiListAdapter(List<BanJiList.ClassesListBean>  mDatas) {
        super(R.layout.item_banjixingxi, mDatas);
    }

    @Override
    public void bindView(BaseRvViewHolder holder, int position, BanJiList.ClassesListBean data) {
        holder.setText(R.id.show_banjirenname, data.getName());
    }
}
