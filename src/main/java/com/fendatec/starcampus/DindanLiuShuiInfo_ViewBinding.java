/*
 * Finds the views of the payment-detail layout under a root view, stores them in the
 * DindanLiuShuiInfo fields, and attaches debouncing click listeners to the back and voucher
 * buttons. Both listeners forward to the one onViewClicked(View), which branches on the clicked
 * id. unbind reverses this: it nulls every field, then detaches both listeners, and throws if
 * called twice.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DindanLiuShuiInfo_ViewBinding implements Unbinder {
  private DindanLiuShuiInfo target;

  /**
   * Held only so unbind can remove the back button's listener; view7f080083 plays the same part
   * for the voucher button.
   */
  private View view7f080069;

  private View view7f080083;

  /**
   * Searches the window's decor view, so the activity's layout must already be set or the first
   * required lookup throws IllegalStateException.
   */
  public DindanLiuShuiInfo_ViewBinding(DindanLiuShuiInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public DindanLiuShuiInfo_ViewBinding(final DindanLiuShuiInfo target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    view7f080069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // initView sets the layout manager, spacing and adapter on this RecyclerView, which works only
    // once this field has been set here.
    target.rvDingdanInfo = Utils.findRequiredViewAsType(source, R.id.rv_dingdan_info, "field 'rvDingdanInfo'", RecyclerView.class);
    target.showAllMoney = Utils.findRequiredViewAsType(source, R.id.show_all_money, "field 'showAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jump_pingzheng, "field 'btnJumpPingzheng' and method 'onViewClicked'");
    target.btnJumpPingzheng = Utils.castView(view, R.id.btn_jump_pingzheng, "field 'btnJumpPingzheng'", Button.class);
    view7f080083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These eight text views receive the reply's fields in the activity's success callback; a
    // missing id aborts binding here.
    target.banji = Utils.findRequiredViewAsType(source, R.id.banji, "field 'banji'", TextView.class);
    target.fukuanshijian = Utils.findRequiredViewAsType(source, R.id.fukuanshijian, "field 'fukuanshijian'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.payname = Utils.findRequiredViewAsType(source, R.id.payname, "field 'payname'", TextView.class);
    target.cid = Utils.findRequiredViewAsType(source, R.id.cid, "field 'cid'", TextView.class);
    target.paycid = Utils.findRequiredViewAsType(source, R.id.paycid, "field 'paycid'", TextView.class);
    target.paytype = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'paytype'", TextView.class);
    target.paymoney = Utils.findRequiredViewAsType(source, R.id.paymoney, "field 'paymoney'", TextView.class);
  }

  @Override
  public void unbind() {
    DindanLiuShuiInfo target = this.target;
    // After the first call target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;
    target.titleName = null;
    target.rvDingdanInfo = null;
    target.showAllMoney = null;
    target.btnJumpPingzheng = null;
    target.banji = null;
    target.fukuanshijian = null;
    target.name = null;
    target.payname = null;
    target.cid = null;
    target.paycid = null;
    target.paytype = null;
    target.paymoney = null;

    // Detaching the listeners removes the views' hold on the activity captured inside the
    // anonymous listeners.
    view7f080069.setOnClickListener(null);
    view7f080069 = null;
    view7f080083.setOnClickListener(null);
    view7f080083 = null;
  }
}
