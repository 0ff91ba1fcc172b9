/*
 * Wires ModifyPasswordActivity to its layout using ButterKnife. The constructor finds the three
 * password fields and the confirm button, stores them in the activity, and gives the button a
 * debounced listener that calls onViewClicked. unbind clears those fields, detaches the listener
 * and releases the activity, and it may be called only once.
 */
package com.velvodor.xdty.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvodor.xdty.R;
import com.velvodor.xdty.widget.PasswordEditText;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View tvModifyPwdConfirmView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The decor view serves as the lookup root, so this constructor needs the content view to be
    // set already, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.peModifyPwdPassword = Utils.findRequiredViewAsType(source, R.id.pe_modify_pwd_password, "field 'peModifyPwdPassword'", PasswordEditText.class);
    target.peModifyPwdNewPassword = Utils.findRequiredViewAsType(source, R.id.pe_modify_pwd_new_password, "field 'peModifyPwdNewPassword'", PasswordEditText.class);
    target.peModifyPwdCheckPassword = Utils.findRequiredViewAsType(source, R.id.pe_modify_pwd_check_password, "field 'peModifyPwdCheckPassword'", PasswordEditText.class);
    // The confirm button is both a field and a click target, so one lookup fills the field and is
    // kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.tv_modify_pwd_confirm, "field 'tvModifyPwdConfirm' and method 'onViewClicked'");
    target.tvModifyPwdConfirm = Utils.castView(view, R.id.tv_modify_pwd_confirm, "field 'tvModifyPwdConfirm'", TextView.class);
    tvModifyPwdConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no parameters, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // Throws on a second call, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peModifyPwdPassword = null;
    target.peModifyPwdNewPassword = null;
    target.peModifyPwdCheckPassword = null;
    target.tvModifyPwdConfirm = null;

    // The listener is removed through the stored view because the activity field for the button
    // was nulled just above.
    tvModifyPwdConfirmView.setOnClickListener(null);
    tvModifyPwdConfirmView = null;
  }
}
