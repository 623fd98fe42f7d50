/*
 * Connects HomeFramgment to its layout. The constructor fills back and topTitle from the given
 * root view. It then attaches a debouncing click listener to each of the three entry views, and
 * all three call onViewClicked, which tells them apart by id. The entry views are kept in fields
 * only so that unbind can detach their listeners. unbind also nulls the fragment's view fields,
 * and it may run only once.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the home tab's top bar and routes the three entries' clicks to onViewClicked(View).
 */
public class HomeFramgment_ViewBinding implements Unbinder {
  private HomeFramgment target;

  private View homeJiaofeijinduView;

  private View homeDingdanliushuiView;

  private View homeRijieView;

  public HomeFramgment_ViewBinding(final HomeFramgment target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Button.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // These entry views get no field in the fragment, but a missing id still throws, and the
    // message names the method that needed it.
    view = Utils.findRequiredView(source, R.id.home_jiaofeijindu, "method 'onViewClicked'");
    homeJiaofeijinduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_dingdanliushui, "method 'onViewClicked'");
    homeDingdanliushuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rijie, "method 'onViewClicked'");
    homeRijieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFramgment target = this.target;
    // Copying target into a local and clearing the field first makes a second unbind throw instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;

    homeJiaofeijinduView.setOnClickListener(null);
    homeJiaofeijinduView = null;
    homeDingdanliushuiView.setOnClickListener(null);
    homeDingdanliushuiView = null;
    homeRijieView.setOnClickListener(null);
    homeRijieView = null;
  }
}
