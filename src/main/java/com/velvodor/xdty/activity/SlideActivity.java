/*
 * Splash screen that tries to log in with the stored phone and password, then always opens
 * MainActivity and closes itself. onCreate asks for storage permission, clears the IS_LOGIN flag,
 * and starts login at once without waiting for the permission result. login either skips straight
 * to jump or calls zipLogin. zipLogin's callback sets IS_LOGIN from the outcome before calling
 * jump. A storage denial instead shows a dialog whose only button exits the app.
 */
package com.velvodor.xdty.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.velvodor.xdty.Constants;
import com.velvodor.xdty.R;
import com.velvodor.xdty.base.BaseActivity;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.entity.LoginResult;
import com.velvodor.xdty.entity.UserInfo;
import com.velvodor.xdty.net.Api;
import com.velvodor.xdty.net.BaseSubscriber;
import com.velvodor.xdty.net.HttpCallback;
import com.velvodor.xdty.util.AppManager;
import com.velvodor.xdty.util.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class SlideActivity extends BaseActivity {

    /**
     * Kept so showRefuseDialog can dismiss a previous refusal dialog before showing a new one.
     */
    private Dialog refusePermissionDialog;
    private Dialog dialog;

    @Override
    protected int getRootLayoutId() {
        return R.layout.activity_slide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStoragePermission(this);
        // Reset first so the flag reads false while the login request is still running.
        BaseApplication.getInstance().spUtils.putBoolean(Constants.IS_LOGIN, false);
        login();

    }

    /**
     * 登陆相关请求
     */
    private void login() {
        // Login is tried only when both phone and password are stored and non-empty; otherwise
        // MainActivity opens at once as logged out.
        UserInfo user = UserInfo.getSpUser();
        if (!TextUtils.isEmpty(user.phone) && !TextUtils.isEmpty(user.password)) {
            zipLogin(user.phone, user.password);
        } else {
            BaseApplication.getInstance().spUtils.putBoolean(Constants.IS_LOGIN, false);
            jump();
        }
    }


    /**
     * Takes the credentials from login. The password is captured by the callback and passed to
     * loginResultAction on success.
     */
    private void zipLogin(String phone, String password) {
        HttpCallback<LoginResult> callback = new HttpCallback<LoginResult>() {

            @Override
            public void onNext(LoginResult response) {
                // A null result still counts as a success: IS_LOGIN becomes true without
                // loginResultAction running.
                if (response != null) {
                    response.loginResultAction(password);
                }
                BaseApplication.getInstance().spUtils.putBoolean(Constants.IS_LOGIN, true);
                jump();
            }

            @Override
            public void onError(Throwable e) {
                // Any error from the request or its conversion lands here, so a failed login still
                // leaves the splash.
                BaseApplication.getInstance().spUtils.putBoolean(Constants.IS_LOGIN, false);
                jump();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onRetry() {

            }
        };

        Observable<Response<Object>> loginObservable = Api.getService()
                .authorize(phone, password)
                .subscribeOn(Schedulers.io());
        // Paired with the login request below so that a success is delivered no sooner than one
        // second after the start, keeping the splash visible. An error from the request ends zip
        // at once, so a failure can leave the splash earlier.
        Observable<Long> timerObservable = Observable.timer(1, TimeUnit.SECONDS);
        //使用zip合并两个Observable
        Observable.zip(loginObservable, timerObservable, (t, aLong) -> t)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseSubscriber<Response<Object>, LoginResult>(callback, new TypeToken<LoginResult>() {
                }) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Response<Object> response) {
                        super.onNext(response);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onRetry() {

                    }
                });
    }

    private void jump() {
        // finish removes the splash, so Back from MainActivity does not return here.
        startActivity(MainActivity.class);
        finish();
    }


    /**
     * Nothing to do on grant, because login already runs independently of the permission result.
     */
    @Override
    public void successStoragePermission(Context context) {
    }

    @Override
    public void failStoragePermission(Context context) {
        showRefuseDialog();
    }

    private void showRefuseDialog() {
        // Dismissing a dialog that is still showing stops repeated denials from stacking dialogs.
        if (refusePermissionDialog != null && refusePermissionDialog.isShowing())
            refusePermissionDialog.dismiss();
        // The negative label is null and negativeClick is empty, so the exit button is the only
        // action offered.
        refusePermissionDialog = DialogUtils.showNativeConfirmDialog(this,
                "允许文件访问权限后才能继续使用！",
                "退出",
                null,
                new DialogUtils.OnDialogListener() {
                    @Override
                    public void positiveClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //关闭本应用
                        AppManager.getAppManager().appExit(SlideActivity.this);
                    }

                    @Override
                    public void negativeClick(DialogInterface dialog, int which) {
                    }
                });
    }


}
