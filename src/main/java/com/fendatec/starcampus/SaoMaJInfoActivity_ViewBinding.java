/*
 * Binds the views of SaoMaJInfoActivity's layout to its fields and routes clicks on the back and
 * jump buttons to onViewClicked. The constructor looks up each view by id under a root view and
 * casts it to the field's type. unbind later clears those fields and listeners so the activity no
 * longer holds its views. Calling unbind a second time throws.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaoMaJInfoActivity_ViewBinding implements Unbinder {
  private SaoMaJInfoActivity target;

  /**
   * Kept so unbind can remove the click listener this binding attached.
   */
  private View backView;

  private View btnJumpView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set for the id
   * lookups to succeed.
   */
  public SaoMaJInfoActivity_ViewBinding(SaoMaJInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaoMaJInfoActivity_ViewBinding(final SaoMaJInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    backView = view;
    // The debouncing listener ignores rapid repeat clicks, then forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are only looked up and cast to their declared type.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.saomaFukuanshijian = Utils.findRequiredViewAsType(source, R.id.saoma_fukuanshijian, "field 'saomaFukuanshijian'", TextView.class);
    target.saomaName = Utils.findRequiredViewAsType(source, R.id.saoma_name, "field 'saomaName'", TextView.class);
    target.saomaShenfengzheng = Utils.findRequiredViewAsType(source, R.id.saoma_shenfengzheng, "field 'saomaShenfengzheng'", TextView.class);
    target.saomaPhone = Utils.findRequiredViewAsType(source, R.id.saoma_phone, "field 'saomaPhone'", TextView.class);
    target.saomaCid = Utils.findRequiredViewAsType(source, R.id.saoma_cid, "field 'saomaCid'", TextView.class);
    target.saomaPaycid = Utils.findRequiredViewAsType(source, R.id.saoma_paycid, "field 'saomaPaycid'", TextView.class);
    target.saomaPaytype = Utils.findRequiredViewAsType(source, R.id.saoma_paytype, "field 'saomaPaytype'", TextView.class);
    target.saomaPaymoney = Utils.findRequiredViewAsType(source, R.id.saoma_paymoney, "field 'saomaPaymoney'", TextView.class);
    target.saomaBeizhuxinxi = Utils.findRequiredViewAsType(source, R.id.saoma_beizhuxinxi, "field 'saomaBeizhuxinxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jump, "field 'btnJump' and method 'onViewClicked'");
    target.btnJump = Utils.castView(view, R.id.btn_jump, "field 'btnJump'", Button.class);
    btnJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaoMaJInfoActivity target = this.target;
    // Guards against a second unbind, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;
    target.titleName = null;
    target.saomaFukuanshijian = null;
    target.saomaName = null;
    target.saomaShenfengzheng = null;
    target.saomaPhone = null;
    target.saomaCid = null;
    target.saomaPaycid = null;
    target.saomaPaytype = null;
    target.saomaPaymoney = null;
    target.saomaBeizhuxinxi = null;
    target.btnJump = null;

    // Removing the listeners drops their references to the target, because each anonymous listener
    // captures it.
    backView.setOnClickListener(null);
    backView = null;
    btnJumpView.setOnClickListener(null);
    btnJumpView = null;
  }
}
