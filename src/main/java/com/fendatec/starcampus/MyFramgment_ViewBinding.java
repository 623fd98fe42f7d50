/*
 * Binds every MyFramgment view field from the fragment's root view and routes taps on six views to
 * a single onViewClicked(View), which picks the action by view id. Every lookup throws if an id is
 * missing or the view has another type. unbind nulls all twelve fields, removes the six listeners
 * and throws on a second call.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFramgment_ViewBinding implements Unbinder {
  private MyFramgment target;

  /**
   * Holds the bangzhuzhongxing row rather than back, and is kept only so unbind can detach its
   * listener.
   */
  private View view7f0900b7;

  /**
   * Holds the user_info row for unbinding.
   */
  private View view7f0904cb;

  /**
   * Holds the jiaofeijilv row for unbinding.
   */
  private View view7f09012c;

  /**
   * Holds the wodebanji row for unbinding.
   */
  private View view7f0902a9;

  /**
   * Holds the daijiaojilu row for unbinding.
   */
  private View view7f0900f6;

  /**
   * Holds the logout button for unbinding.
   */
  private View view7f09009e;

  /**
   * Takes the fragment's inflated root explicitly, since a fragment has no window of its own to
   * search.
   */
  public MyFramgment_ViewBinding(final MyFramgment target, View source) {
    this.target = target;

    View view;
    // back gets only a field and no listener, because onViewClicked has no case for it.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Button.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", CircleImageView.class);
    target.userMame = Utils.findRequiredViewAsType(source, R.id.user_mame, "field 'userMame'", TextView.class);
    target.userSchool = Utils.findRequiredViewAsType(source, R.id.user_school, "field 'userSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_info, "field 'userInfo' and method 'onViewClicked'");
    target.userInfo = Utils.castView(view, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
    view7f0904cb = view;
    // Each listener passes the tapped view p0 on, so the id switch in onViewClicked can tell the
    // six views apart. Debouncing turns a quick double tap into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaofeijilv, "field 'jiaofeijilv' and method 'onViewClicked'");
    target.jiaofeijilv = Utils.castView(view, R.id.jiaofeijilv, "field 'jiaofeijilv'", RelativeLayout.class);
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodebanji, "field 'wodebanji' and method 'onViewClicked'");
    target.wodebanji = Utils.castView(view, R.id.wodebanji, "field 'wodebanji'", RelativeLayout.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daijiaojilu, "field 'daijiaojilu' and method 'onViewClicked'");
    target.daijiaojilu = Utils.castView(view, R.id.daijiaojilu, "field 'daijiaojilu'", RelativeLayout.class);
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bangzhuzhongxing, "field 'bangzhuzhongxing' and method 'onViewClicked'");
    target.bangzhuzhongxing = Utils.castView(view, R.id.bangzhuzhongxing, "field 'bangzhuzhongxing'", RelativeLayout.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_logout, "field 'bntLogout' and method 'onViewClicked'");
    target.bntLogout = Utils.castView(view, R.id.bnt_logout, "field 'bntLogout'", Button.class);
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clickAgent is bound only as a field; taps on its links go to the spans set in initView, not
    // to onViewClicked.
    target.clickAgent = Utils.findRequiredViewAsType(source, R.id.click_agent, "field 'clickAgent'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFramgment target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;
    target.userImg = null;
    target.userMame = null;
    target.userSchool = null;
    target.userInfo = null;
    target.jiaofeijilv = null;
    target.wodebanji = null;
    target.daijiaojilu = null;
    target.bangzhuzhongxing = null;
    target.bntLogout = null;
    target.clickAgent = null;

    // Detaching each listener frees the captured fragment reference held by the anonymous classes.
    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
  }
}
