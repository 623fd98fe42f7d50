/*
 * Binds BanjiListPhoneActivity's seven view fields and wires both the back button and the filter
 * button to the same onViewClicked(View) method. The clicked view is passed along so the activity
 * can switch on its id. unbind clears the fields and removes both click listeners. The dialog
 * fields are set by the activity itself and are not touched here.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BanjiListPhoneActivity_ViewBinding implements Unbinder {
  private BanjiListPhoneActivity target;

  private View backView;

  /**
   * Like backView, this is kept so unbind can remove the filter button's listener.
   */
  private View btnSaixuanView;

  public BanjiListPhoneActivity_ViewBinding(BanjiListPhoneActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BanjiListPhoneActivity_ViewBinding(final BanjiListPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is found once, then cast for its field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    backView = view;
    // p0 is the clicked view, and passing it lets the shared handler tell the buttons apart.
    // Debouncing drops quick repeated taps, so one tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    // view is reused for the second clickable button once the first has been bound.
    view = Utils.findRequiredView(source, R.id.btn_saixuan, "field 'btnSaixuan' and method 'onViewClicked'");
    target.btnSaixuan = Utils.castView(view, R.id.btn_saixuan, "field 'btnSaixuan'", Button.class);
    btnSaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banjiphonelistRv = Utils.findRequiredViewAsType(source, R.id.banjiphonelist_rv, "field 'banjiphonelistRv'", RecyclerView.class);
    target.smartShowBottomText = Utils.findRequiredViewAsType(source, R.id.smart_show_bottom_text, "field 'smartShowBottomText'", TextView.class);
    target.mSmartRefrensh = Utils.findRequiredViewAsType(source, R.id.smart_refrensh, "field 'mSmartRefrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BanjiListPhoneActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;
    target.editUsername = null;
    target.btnSaixuan = null;
    target.banjiphonelistRv = null;
    target.smartShowBottomText = null;
    target.mSmartRefrensh = null;

    // Both listeners refer to target, so they are removed so the activity is no longer held by its
    // buttons.
    backView.setOnClickListener(null);
    backView = null;
    btnSaixuanView.setOnClickListener(null);
    btnSaixuanView = null;
  }
}
