/*
 * Connects a DinDanLiuShuiActivity layout to the activity. Each id is found under a root view,
 * cast to its field's type and stored on the activity, and seven clickable views get debouncing
 * listeners. Every listener, from the back button through the cancel and confirm buttons, calls
 * the same onViewClicked with the clicked view, so the activity can tell them apart only by that
 * view's id. Each clickable view is also kept in a private field. unbind nulls the activity's
 * fields, then detaches and drops those listeners, and may be called once.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DinDanLiuShuiActivity_ViewBinding implements Unbinder {
  private DinDanLiuShuiActivity target;

  /**
   * Held only so unbind can detach the back button's listener; the six view fields after it do the
   * same for their own views.
   */
  private View view7f080069;

  private View view7f0801c9;

  private View view7f0801c7;

  private View view7f080243;

  private View view7f0801be;

  private View view7f0800b9;

  private View view7f0800b8;

  /**
   * Uses the window's decor view as the search root, which needs the content view to be set
   * already; any absent required id throws IllegalStateException.
   */
  public DinDanLiuShuiActivity_ViewBinding(DinDanLiuShuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DinDanLiuShuiActivity_ViewBinding(final DinDanLiuShuiActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is missing or of the
    // wrong type, naming the field and method that expected it.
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
    view = Utils.findRequiredView(source, R.id.show_time_dialog_click, "field 'showTimeDialogClick' and method 'onViewClicked'");
    // Cast as TextView, so the view with this id in the layout must be a TextView or a subclass,
    // otherwise castView throws.
    target.showTimeDialogClick = Utils.castView(view, R.id.show_time_dialog_click, "field 'showTimeDialogClick'", TextView.class);
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_shaixuan_dialog_click, "field 'showShaixuanDialogClick' and method 'onViewClicked'");
    target.showShaixuanDialogClick = Utils.castView(view, R.id.show_shaixuan_dialog_click, "field 'showShaixuanDialogClick'", TextView.class);
    view7f0801c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shousuo = Utils.findRequiredViewAsType(source, R.id.shousuo, "field 'shousuo'", RelativeLayout.class);
    target.jiaoyiliushuichaxunRv = Utils.findRequiredViewAsType(source, R.id.jiaoyiliushuichaxun_rv, "field 'jiaoyiliushuichaxunRv'", RecyclerView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.smart_show_bottom_text, "field 'bottom'", TextView.class);
    target.mSmartRefrensh = Utils.findRequiredViewAsType(source, R.id.smart_refrensh, "field 'mSmartRefrensh'", SmartRefreshLayout.class);
    target.imgWushuju = Utils.findRequiredViewAsType(source, R.id.img_wushuju, "field 'imgWushuju'", ImageView.class);
    target.wushujuLayout = Utils.findRequiredViewAsType(source, R.id.wushuju_layout, "field 'wushujuLayout'", RelativeLayout.class);
    target.showSchoolText = Utils.findRequiredViewAsType(source, R.id.show_school_text, "field 'showSchoolText'", TextView.class);
    // Bound as a field only with no listener, unlike xuexiaoLayout just below, so clicks on this
    // layout reach no handler set by this binding.
    target.mendianLayoutClick = Utils.findRequiredViewAsType(source, R.id.mendian_layout_click, "field 'mendianLayoutClick'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xuexiao_layout, "field 'xuexiaoLayout' and method 'onViewClicked'");
    target.xuexiaoLayout = Utils.castView(view, R.id.xuexiao_layout, "field 'xuexiaoLayout'", LinearLayout.class);
    view7f080243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showBanjiText = Utils.findRequiredViewAsType(source, R.id.show_banji_text, "field 'showBanjiText'", TextView.class);
    // Also field-only; the clickable one is shouyinyuanLayout, a different id bound next.
    target.shouyinyuanLayoutClick = Utils.findRequiredViewAsType(source, R.id.shouyinyuan_layout_click, "field 'shouyinyuanLayoutClick'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shouyinyuan_layout, "field 'shouyinyuanLayout' and method 'onViewClicked'");
    target.shouyinyuanLayout = Utils.castView(view, R.id.shouyinyuan_layout, "field 'shouyinyuanLayout'", LinearLayout.class);
    view7f0801be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel and confirm buttons go through the same onViewClicked as every other click here,
    // so only the clicked view's id separates them.
    view = Utils.findRequiredView(source, R.id.dialog_quxiao, "field 'dialogQuxiao' and method 'onViewClicked'");
    target.dialogQuxiao = Utils.castView(view, R.id.dialog_quxiao, "field 'dialogQuxiao'", Button.class);
    view7f0800b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_queding, "field 'dialogQueding' and method 'onViewClicked'");
    target.dialogQueding = Utils.castView(view, R.id.dialog_queding, "field 'dialogQueding'", Button.class);
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer is bound last; lookup order does not matter, since each lookup is independent of
    // the others.
    target.drawerlayoutDingdan = Utils.findRequiredViewAsType(source, R.id.drawerlayout_dingdan, "field 'drawerlayoutDingdan'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    DinDanLiuShuiActivity target = this.target;
    // After the first call target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;
    target.showTimeDialogClick = null;
    target.showShaixuanDialogClick = null;
    target.shousuo = null;
    target.jiaoyiliushuichaxunRv = null;
    target.bottom = null;
    target.mSmartRefrensh = null;
    target.imgWushuju = null;
    target.wushujuLayout = null;
    target.showSchoolText = null;
    target.mendianLayoutClick = null;
    target.xuexiaoLayout = null;
    target.showBanjiText = null;
    target.shouyinyuanLayoutClick = null;
    target.shouyinyuanLayout = null;
    target.dialogQuxiao = null;
    target.dialogQueding = null;
    target.drawerlayoutDingdan = null;

    // Each listener captures the activity, so detaching them lets the views stop referencing it.
    view7f080069.setOnClickListener(null);
    view7f080069 = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
    view7f0801be.setOnClickListener(null);
    view7f0801be = null;
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
  }
}
