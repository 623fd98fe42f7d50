/*
 * Binds MainActivity's ViewPager and BottomBar fields from the given root view and fails at once
 * if either id is missing or has the wrong type. No click listeners are set here. unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.fendatec.starcampus;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roughike.bottombar.BottomBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so activity_main must already be set as the content view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_ax, "field 'viewpager'", ViewPager.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar_rou, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.bottomBar = null;
  }
}
