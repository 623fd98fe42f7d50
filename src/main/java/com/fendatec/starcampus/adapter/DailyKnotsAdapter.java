/*
 * Shows one daily settlement record per row: a header with the reformatted record time, the school
 * abbreviation and the receiving account, and a detail block that opens when the header is tapped.
 * The open field allows at most one row to be expanded at a time. Each tap rebinds the affected
 * rows so that bindView sets the detail visibility from open.
 */
package com.fendatec.starcampus.adapter;

import android.content.Context;
import android.view.View;

import com.fendatec.starcampus.R;
import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.pojo.baobiao.RibaoRP;
import com.fendatec.starcampus.utlis.MyLog;

import java.util.List;

public class DailyKnotsAdapter extends BaseRvAdapter<RibaoRP.RowBean> {
    /**
     * Adapter position of the single expanded row, or -1 when all rows are collapsed.
     */
    private int open = -1;
    private Context context;

    public DailyKnotsAdapter(int layoutId, List<RibaoRP.RowBean> mDatas) {
        super(layoutId, mDatas);
    }

    public DailyKnotsAdapter(List<RibaoRP.RowBean> mDatas) {
        super(R.layout.item_dailyknots_list, mDatas);
    }

    public DailyKnotsAdapter(List<RibaoRP.RowBean> mDatas, Context context) {
        super(R.layout.item_dailyknots_list, mDatas);
        this.context = context;
    }

    @Override
    public void bindView(final BaseRvViewHolder holder, final int position, RibaoRP.RowBean data) {

        holder.setText(R.id.item_dailyknots_title, BaseActivity.formatDate(data.getRecordTime(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.sssh_title, "学校名称：");
        holder.setText(R.id.ssss_show, data.getSchoolAbbreviation());
        holder.setText(R.id.sstd_show, "收款账户: " + data.getAccountName());
        holder.getView(R.id.item_dailyknots_top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 open, tapping row 5 sets open to 5 and rebinds rows 2 and 5,
                // so 2 collapses and 5 expands. Tapping row 5 again resets open to -1 and rebinds
                // only row 5.
                if (open == holder.getAdapterPosition()) {
                    open = -1;
                    notifyItemChanged(holder.getAdapterPosition());
                } else {
                    int oldOpen = open;
                    open = holder.getAdapterPosition();
                    notifyItemChanged(oldOpen);
                    notifyItemChanged(open);
                }
            }
        });
        if (position == open) {
            holder.getView(R.id.item_dailyknots_down_layout).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_dailyknots_down_layout).setVisibility(View.GONE);
        }
        // Label-only fallback; it is shown unchanged, and the net amount is left unset, if reading
        // any value below throws.
        String showInfo = "收款金额: \n"
                + "收款笔数: \n"
                + "退款金额: \n"
                + "退款笔数: \n"
                + "实际到账金额: \n"
                + "手续费: \n";
        try {
            showInfo = "收款金额: " + data.getSuccessAmount() + "\n"
                    + "收款笔数: " + data.getSuccessNumber() + "\n"
                    + "退款金额: " + data.getRefundAmount() + "\n"
                    + "退款笔数: " + data.getRefundNumber() + "\n"
                    + "实际到账金额: " + data.getFinalSuccessAmount() + "\n"
                    + "实际手续费: " + data.getServiceFee();
            holder.setText(R.id.item_dailykonts_money, "+ " + data.getNetAmount());
        } catch (Exception e) {
            MyLog.e("日结 adapter" + e.getMessage());
        }
        holder.setText(R.id.item_text_show_info, showInfo);
    }


}
