/*
 * Binds the VoiceSetting screen's back button, title, two SwitchButton fields and "go" row, and
 * sends clicks on the back button, the go row and the test row to onViewClicked. The test row is
 * bound only for its click, so the target has no field for it and unbind only clears its listener.
 * unbind nulls the target fields and listeners once and throws if called again.
 */
package com.fendatec.starcampus;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatec.starcampus.view.SwitchButton;

public class VoiceSetting_ViewBinding implements Unbinder {
  private VoiceSetting target;

  private View backView;

  private View sbVoiceSettingGoView;

  private View layoutPersonalYjglTestView;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  public VoiceSetting_ViewBinding(VoiceSetting target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoiceSetting_ViewBinding(final VoiceSetting target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // The two switches get fields only; no click listener is attached to them here.
    target.sbVoiceSetting = Utils.findRequiredViewAsType(source, R.id.sb_voice_setting, "field 'sbVoiceSetting'", SwitchButton.class);
    target.sbVoiceSettingNo = Utils.findRequiredViewAsType(source, R.id.sb_voice_setting_no, "field 'sbVoiceSettingNo'", SwitchButton.class);
    // The go row is both stored in a field and given a click listener, so unbind clears it in both
    // places.
    view = Utils.findRequiredView(source, R.id.sb_voice_setting_go, "field 'sbVoiceSettingGo' and method 'onViewClicked'");
    target.sbVoiceSettingGo = Utils.castView(view, R.id.sb_voice_setting_go, "field 'sbVoiceSettingGo'", RelativeLayout.class);
    sbVoiceSettingGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the listener, which is why its description names just the method.
    view = Utils.findRequiredView(source, R.id.layout_personal_yjgl_test, "method 'onViewClicked'");
    layoutPersonalYjglTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceSetting target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topTitle = null;
    target.sbVoiceSetting = null;
    target.sbVoiceSettingNo = null;
    target.sbVoiceSettingGo = null;

    backView.setOnClickListener(null);
    backView = null;
    sbVoiceSettingGoView.setOnClickListener(null);
    sbVoiceSettingGoView = null;
    layoutPersonalYjglTestView.setOnClickListener(null);
    layoutPersonalYjglTestView = null;
  }
}
