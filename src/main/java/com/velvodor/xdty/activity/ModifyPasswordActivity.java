/*
 * Changes the signed-in user's password. The confirm click reads the old, new and repeated
 * password, each trimmed, and stops at the first failed check with a toast. The new password needs
 * six or more characters with a digit, an uppercase and a lowercase letter, and must equal the
 * repeat. confirm then sends both passwords MD5-hashed behind a progress dialog. On success it
 * saves the hashed new password and closes the screen; on a retry request it sends the same
 * passwords again.
 */
package com.velvodor.xdty.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.velvodor.xdty.Constants;
import com.velvodor.xdty.R;
import com.velvodor.xdty.base.BaseActivity;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.net.Api;
import com.velvodor.xdty.net.HttpCallback;
import com.velvodor.xdty.util.DialogUtils;
import com.velvodor.xdty.util.MD5;
import com.velvodor.xdty.util.ToastUtils;
import com.velvodor.xdty.widget.PasswordEditText;

import java.util.Map;

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.pe_modify_pwd_password)
    PasswordEditText peModifyPwdPassword;
    @BindView(R.id.pe_modify_pwd_new_password)
    PasswordEditText peModifyPwdNewPassword;
    @BindView(R.id.pe_modify_pwd_check_password)
    PasswordEditText peModifyPwdCheckPassword;
    @BindView(R.id.tv_modify_pwd_confirm)
    TextView tvModifyPwdConfirm;

    private Dialog loadingDialog;

    @Override
    protected int getRootLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改密码");
        initDefLeft();
        loadingDialog = DialogUtils.createProgressDialog(this, null);
    }

    private void confirm(final String oldPwd, final String newPwd) {
        loadingDialog.show();
        // The service call takes the hashed new password first and the hashed old one second;
        // swapping them would send the passwords in reverse.
        Api.getApi().apiHttp(this, Api.getService().modifyPasswd(MD5.encrypt(newPwd), MD5.encrypt(oldPwd)), new TypeToken<Map<String, String>>() {
        }, new HttpCallback<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> stringMap) {
                loadingDialog.dismiss();
                // The stored password is the MD5 hash of the new one, the same form the request
                // sent.
                BaseApplication.getInstance().spUtils.putString(Constants.SP_PASSWORD, MD5.encrypt(newPwd));
                ToastUtils.showShortToastSafe("密码修改成功!");
                finish();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                loadingDialog.dismiss();
            }

            @Override
            public void onRetry() {
                // A retry calls confirm again with the raw passwords, which shows the dialog again
                // and hashes them afresh.
                confirm(oldPwd, newPwd);
            }
        });
    }

    @OnClick(R.id.tv_modify_pwd_confirm)
    public void onViewClicked() {

        String oldPwd = peModifyPwdPassword.getText().toString().trim();
        String newPwd = peModifyPwdNewPassword.getText().toString().trim();
        String checkPwd = peModifyPwdCheckPassword.getText().toString().trim();

        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showShortToastSafe("请输入旧密码");
            return;
        }
        // The length check comes before the pattern check, so a short password gets the length
        // message rather than the character-mix one.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
            ToastUtils.showShortToastSafe("新密码不能少于6位");
            return;
        }
        // The lookaheads require at least six characters, a digit, an uppercase letter and a
        // lowercase letter anywhere in the string; other characters are allowed. For example,
        // "abc123" fails for lack of an uppercase letter, while "Abc123" and "Abc123!" pass.
        if (!newPwd.matches("^.*(?=.{6,})(?=.*\\d)(?=.*[A-Z]{1,})(?=.*[a-z]{1,}).*$")) {
            ToastUtils.showShortToastSafe("密码必须由数字、小写字母和大写字母组成");
            return;
        }
        // The repeat is compared last and exactly, after trimming, so it must match the new
        // password character for character.
        if (!newPwd.equals(checkPwd)) {
            ToastUtils.showShortToastSafe("新密码与确认新密码不一致");
            return;
        }
        confirm(oldPwd, newPwd);
    }
}
