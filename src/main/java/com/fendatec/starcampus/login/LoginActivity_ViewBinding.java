/*
 * Connects LoginActivity's annotated fields to the views in its layout and sends taps on the login
 * button to onViewClicked; unbind reverses all of this.
 */
package com.fendatec.starcampus.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendatec.starcampus.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the button view so that unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View view2131230852;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches under the window's decor view, which covers the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", EditText.class);
    target.userPasswordEdit = Utils.findRequiredViewAsType(source, R.id.user_password_edit, "field 'userPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131230852 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a burst of taps
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEdit = null;
    target.userPasswordEdit = null;
    target.btnLogin = null;

    view2131230852.setOnClickListener(null);
    view2131230852 = null;
  }
}
