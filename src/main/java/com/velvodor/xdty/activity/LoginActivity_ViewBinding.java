/*
 * Wires LoginActivity to its layout using ButterKnife. The constructor looks up each required view
 * by id, fills the activity's fields and attaches debounced click listeners that forward to
 * onViewClicked. unbind reverses this: it clears the fields, detaches the listeners and drops the
 * activity reference, and it can run only once.
 */
package com.velvodor.xdty.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvodor.xdty.R;
import com.velvodor.xdty.widget.CtrlEditText;
import com.velvodor.xdty.widget.PasswordEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLoginLoginView;
  private View tvLoginReturnView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor works only after the
    // activity's content view is set; otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ceLoginAccount = Utils.findRequiredViewAsType(source, R.id.ce_login_account, "field 'ceLoginAccount'", CtrlEditText.class);
    target.peLoginPassword = Utils.findRequiredViewAsType(source, R.id.pe_login_password, "field 'peLoginPassword'", PasswordEditText.class);
    // The login button is both a field and a click target, so one lookup serves both, and the raw
    // view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_login_login, "field 'tvLoginLogin' and method 'onViewClicked'");
    target.tvLoginLogin = Utils.castView(view, R.id.tv_login_login, "field 'tvLoginLogin'", TextView.class);
    tvLoginLoginView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on login does not send
    // two authorize requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The return button has no field, only a click handler, so it is kept in tvLoginReturnView and
    // nowhere else.
    view = Utils.findRequiredView(source, R.id.tv_login_return, "method 'onViewClicked'");
    tvLoginReturnView = view;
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
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ceLoginAccount = null;
    target.peLoginPassword = null;
    target.tvLoginLogin = null;

    tvLoginLoginView.setOnClickListener(null);
    tvLoginLoginView = null;
    tvLoginReturnView.setOnClickListener(null);
    tvLoginReturnView = null;
  }
}
