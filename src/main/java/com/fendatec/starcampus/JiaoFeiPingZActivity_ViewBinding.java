/*
 * Binds JiaoFeiPingZActivity's annotated fields to views in its layout, routes its back button to
 * onViewClicked, and undoes both in unbind. The constructor fills every field in one pass, and
 * ButterKnife's Utils throws if a required id is absent or has the wrong view type. unbind then
 * nulls those fields, so the activity must not use its view fields after unbinding.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binding for JiaoFeiPingZActivity: finds the voucher's views and routes back to
 * onViewClicked.
 */
public class JiaoFeiPingZActivity_ViewBinding implements Unbinder {
  private JiaoFeiPingZActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the root, so it finds the views only after the activity's
   * content view has been set.
   */
  public JiaoFeiPingZActivity_ViewBinding(JiaoFeiPingZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiaoFeiPingZActivity_ViewBinding(final JiaoFeiPingZActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target. It is looked up once, cast to Button, and
    // kept in backView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    backView = view;
    // The debouncing listener ignores any click that arrives before the main thread has run the
    // re-enable step it posted after the previous click. A fast double tap therefore calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.pingzhengName = Utils.findRequiredViewAsType(source, R.id.pingzheng_name, "field 'pingzhengName'", TextView.class);
    target.pingzhengPayname = Utils.findRequiredViewAsType(source, R.id.pingzheng_payname, "field 'pingzhengPayname'", TextView.class);
    target.pingzhengMoney = Utils.findRequiredViewAsType(source, R.id.pingzheng_money, "field 'pingzhengMoney'", TextView.class);
    target.pingzhengTime = Utils.findRequiredViewAsType(source, R.id.pingzheng_time, "field 'pingzhengTime'", TextView.class);
    target.pingzhengPaytype = Utils.findRequiredViewAsType(source, R.id.pingzheng_paytype, "field 'pingzhengPaytype'", TextView.class);
    target.pingzhengCid = Utils.findRequiredViewAsType(source, R.id.pingzheng_cid, "field 'pingzhengCid'", TextView.class);
    target.pingzhengPaycid = Utils.findRequiredViewAsType(source, R.id.pingzheng_paycid, "field 'pingzhengPaycid'", TextView.class);
  }

  @Override
  public void unbind() {
    JiaoFeiPingZActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;
    target.titleName = null;
    target.pingzhengName = null;
    target.pingzhengPayname = null;
    target.pingzhengMoney = null;
    target.pingzhengTime = null;
    target.pingzhengPaytype = null;
    target.pingzhengCid = null;
    target.pingzhengPaycid = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
