/*
 * Connects a JiaofeijingduActivity's layout views to its fields and routes taps on the back button
 * to the activity's onViewClicked, using Butter Knife lookups that throw if an id is missing or
 * the view has another type. The constructor needs the activity's content view to be inflated
 * already. unbind undoes the work, nulling every bound field and detaching the click listener, and
 * it may run only once.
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

public class JiaofeijingduActivity_ViewBinding implements Unbinder {
  private JiaofeijingduActivity target;

  /**
   * Keeps the back button so unbind can remove the listener set on it.
   */
  private View view7f0900b7;

  /**
   * Uses the window's decor view as the root for every lookup, so all five ids must be in the
   * layout the activity has already set.
   */
  public JiaofeijingduActivity_ViewBinding(JiaofeijingduActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiaofeijingduActivity_ViewBinding(final JiaofeijingduActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    view7f0900b7 = view;
    // The debouncing listener drops a quick second tap, so a double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.jiaofeijinduRv = Utils.findRequiredViewAsType(source, R.id.jiaofeijindu_rv, "field 'jiaofeijinduRv'", RecyclerView.class);
    target.smartShowBottomText = Utils.findRequiredViewAsType(source, R.id.smart_show_bottom_text, "field 'smartShowBottomText'", TextView.class);
    target.mSmartRefrensh = Utils.findRequiredViewAsType(source, R.id.smart_refrensh, "field 'mSmartRefrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JiaofeijingduActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;
    target.jiaofeijinduRv = null;
    target.smartShowBottomText = null;
    target.mSmartRefrensh = null;

    // Removing the listener drops the anonymous class's hold on the activity through the captured
    // target.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
