/*
 * Binds the views of a DailyKnotsActivity layout into the activity's fields and wires three click
 * handlers, then undoes both in unbind. The constructor finds each id under a root view and casts
 * it to the field's type. For each clickable view it also stores the view in a private field, so
 * unbind can detach that listener later. unbind nulls the activity's fields first and the stored
 * listeners second, and may run only once per binding object.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailyKnotsActivity_ViewBinding implements Unbinder {
  private DailyKnotsActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener; the two view fields below play
   * the same part for their own views.
   */
  private View view7f080069;

  private View view7f0801c9;

  private View view7f0801c7;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public DailyKnotsActivity_ViewBinding(DailyKnotsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyKnotsActivity_ViewBinding(final DailyKnotsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent, so a missing view fails here and not later as a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    view7f080069 = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one is
    // handled; back calls the no-argument onViewClicked, unlike the other two clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.jiaoyiliushuichaxunRv = Utils.findRequiredViewAsType(source, R.id.jiaoyiliushuichaxun_rv, "field 'jiaoyiliushuichaxunRv'", RecyclerView.class);
    target.mSmartRefrensh = Utils.findRequiredViewAsType(source, R.id.smart_refrensh, "field 'mSmartRefrensh'", SmartRefreshLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.smart_show_bottom_text, "field 'bottom'", TextView.class);
    target.sousuoRelatLayout = Utils.findRequiredViewAsType(source, R.id.shousuo, "field 'sousuoRelatLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.show_time_dialog_click, "field 'clickSaixuan' and method 'onViewClicked1'");
    target.clickSaixuan = Utils.castView(view, R.id.show_time_dialog_click, "field 'clickSaixuan'", RelativeLayout.class);
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.btnTimeSaixuan = Utils.findRequiredViewAsType(source, R.id.show_time_dialog, "field 'btnTimeSaixuan'", TextView.class);
    target.wushujuLayout = Utils.findRequiredViewAsType(source, R.id.wushuju_layout, "field 'wushujuLayout'", RelativeLayout.class);
    target.editDingDanFind = Utils.findRequiredViewAsType(source, R.id.edit_dingdan, "field 'editDingDanFind'", EditText.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // Bound to a method only, with no field on the activity, and shares onViewClicked1 with the
    // time filter view; the clicked view passed in is the only thing that tells the two apart
    // there.
    view = Utils.findRequiredView(source, R.id.show_shaixuan_dialog_click, "method 'onViewClicked1'");
    view7f0801c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyKnotsActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.jiaoyiliushuichaxunRv = null;
    target.mSmartRefrensh = null;
    target.bottom = null;
    target.sousuoRelatLayout = null;
    target.clickSaixuan = null;
    target.btnTimeSaixuan = null;
    target.wushujuLayout = null;
    target.editDingDanFind = null;
    target.topTitle = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // referencing it.
    view7f080069.setOnClickListener(null);
    view7f080069 = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
  }
}
