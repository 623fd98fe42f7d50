/*
 * Binds AgementActivity's back button, title and WebView fields from its view tree, and routes the
 * back button's clicks to onViewClicked. unbind reverses both steps. Each lookup is required, so a
 * layout missing one of the ids fails at bind time with a message that names the field.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgementActivity_ViewBinding implements Unbinder {
  private AgementActivity target;

  private View backView;

  public AgementActivity_ViewBinding(AgementActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AgementActivity_ViewBinding(final AgementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    // The back view is kept so unbind can detach its listener later.
    backView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap does
    // not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AgementActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;
    target.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
