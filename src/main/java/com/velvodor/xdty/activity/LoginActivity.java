/*
 * Lets a user sign in with an account name and password. The click handler trims and checks both
 * fields, hashes the password with MD5 and passes it to login, which sends the authorize request
 * while a progress dialog is shown. A non-null result sets the stored IS_LOGIN flag, runs the
 * result's own login action with the hashed password, posts a FLAG_LOGIN event on the default
 * EventBus and closes the screen. An error leaves IS_LOGIN false and the screen open.
 */
package com.velvodor.xdty.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.velvodor.xdty.Constants;
import com.velvodor.xdty.R;
import com.velvodor.xdty.base.BaseActivity;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.entity.LoginResult;
import com.velvodor.xdty.entity.MessageEvent;
import com.velvodor.xdty.net.Api;
import com.velvodor.xdty.net.HttpCallback;
import com.velvodor.xdty.util.DialogUtils;
import com.velvodor.xdty.util.MD5;
import com.velvodor.xdty.util.ToastUtils;
import com.velvodor.xdty.widget.CtrlEditText;
import com.velvodor.xdty.widget.PasswordEditText;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.ce_login_account)
    CtrlEditText ceLoginAccount;

    @BindView(R.id.pe_login_password)
    PasswordEditText peLoginPassword;

    @BindView(R.id.tv_login_login)
    TextView tvLoginLogin;

    /**
     * Created once in onCreate and shown for the length of each authorize request; onNext and
     * onError both dismiss it.
     */
    private Dialog loadingDialog;

    @Override
    protected int getRootLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = DialogUtils.createProgressDialog(this, "正在登录...");
        String phone = BaseApplication.getInstance().spUtils.getString(Constants.SP_PHONE);
        // IS_LOGIN is cleared every time this screen is created, so it stays false until onNext
        // below receives a non-null result.
        BaseApplication.getInstance().spUtils.putBoolean(Constants.IS_LOGIN, false);
        // A previously stored phone number pre-fills the account field; TextUtils.isEmpty treats
        // null and "" alike, so with no stored number the field stays blank.
        if (!TextUtils.isEmpty(phone)) {
            ceLoginAccount.setText(phone);
        }
    }

    /**
     * The password arrives here already MD5-hashed by onViewClicked, and that same hashed value is
     * what loginResultAction receives.
     */
    private void login(String phone, String password) {
        loadingDialog.show();
        Api.getApi().apiHttp(this, Api.getService().authorize(phone, password), new TypeToken<LoginResult>() {
        }, new HttpCallback<LoginResult>() {
            @Override
            public void onNext(LoginResult loginResult) {
                loadingDialog.dismiss();
                // A null result only dismisses the dialog: the flag stays false, no event is
                // posted and the screen stays open.
                if (null != loginResult) {
                    BaseApplication.getInstance().spUtils.putBoolean(Constants.IS_LOGIN, true);
                    loginResult.loginResultAction(password);
                    EventBus.getDefault().post(new MessageEvent<>(Constants.FLAG_LOGIN, null));
                    finish();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                loadingDialog.dismiss();
                BaseApplication.getInstance().spUtils.putBoolean(Constants.IS_LOGIN, false);
            }

            // Unlike ModifyPasswordActivity, a retry request here sends nothing again.
            @Override
            public void onRetry() {

            }
        });
    }

    @OnClick({R.id.tv_login_login, R.id.tv_login_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_login:

                // Both inputs are trimmed first, so a field holding only spaces counts as empty
                // and shows its toast without any request being sent.
                String phone = ceLoginAccount.getText().toString().trim();
                String password = peLoginPassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToastSafe("请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShortToastSafe("请输入密码");
                    return;
                }


                login(phone, MD5.encrypt(password));
                break;
            // The return button closes the screen without touching the stored phone; IS_LOGIN
            // stays as onCreate left it.
            case R.id.tv_login_return:
                finish();
                break;
        }
    }
}
