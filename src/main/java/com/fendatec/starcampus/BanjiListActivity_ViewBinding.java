/*
 * Binds BanjiListActivity's six view fields from the layout and routes the back button's clicks to
 * onViewClicked. unbind clears those fields and removes the listener. Each view uses a required
 * lookup, so a layout without one of the ids fails at bind time with a message naming the field.
 * The activity's mSmartRefrensh null checks exist because unbind nulls that field while a response
 * may still arrive.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BanjiListActivity_ViewBinding implements Unbinder {
  private BanjiListActivity target;

  private View backView;

  public BanjiListActivity_ViewBinding(BanjiListActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BanjiListActivity_ViewBinding(final BanjiListActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source, so it is found once, cast for the field,
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    backView = view;
    // The debouncing listener ignores quick repeated taps, so one double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.schoolNameShow = Utils.findRequiredViewAsType(source, R.id.school_name_show, "field 'schoolNameShow'", TextView.class);
    target.banjilistRv = Utils.findRequiredViewAsType(source, R.id.banjilist_rv, "field 'banjilistRv'", RecyclerView.class);
    target.smartShowBottomText = Utils.findRequiredViewAsType(source, R.id.smart_show_bottom_text, "field 'smartShowBottomText'", TextView.class);
    target.mSmartRefrensh = Utils.findRequiredViewAsType(source, R.id.smart_refrensh, "field 'mSmartRefrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BanjiListActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;
    target.schoolNameShow = null;
    target.banjilistRv = null;
    target.smartShowBottomText = null;
    target.mSmartRefrensh = null;

    // The listener refers to target, so it is removed so that the activity is no longer held by
    // the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
