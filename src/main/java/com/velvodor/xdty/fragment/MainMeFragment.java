/*
 * The "me" tab: it shows the current user's avatar and phone, shows or hides account-only rows by
 * login state, and sends each row tap to a screen, a dialog or logout. onResume reloads the header
 * from BaseApplication every time the tab returns, so changes made on profile or login screens
 * appear without a reload. onViewClicked is the one handler for all nine click targets. The
 * avatar, password, foot and like rows check BaseApplication.isLogin(mActivity) first; about,
 * clean cache, logout and the two web pages do not.
 */
package com.velvodor.xdty.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.activity.AboutActivity;
import com.velvodor.xdty.activity.FootActivity;
import com.velvodor.xdty.activity.LikeActivity;
import com.velvodor.xdty.activity.ModifyPasswordActivity;
import com.velvodor.xdty.activity.UserInfoActivity;
import com.velvodor.xdty.activity.WebViewActivity;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.base.BaseFragment;
import com.velvodor.xdty.entity.UserInfo;
import com.velvodor.xdty.util.DialogUtils;
import com.velvodor.xdty.util.ImageUtils;

public class MainMeFragment extends BaseFragment {
    @BindView(R.id.sdv_fragment_main_me_avatar)
    SimpleDraweeView sdvFragmentMainMeAvatar;
    @BindView(R.id.tv_fragmant_main_me_username)
    TextView tvFragmantMainMeUsername;
    @BindView(R.id.layout_fragment_main_me_avatar)
    RelativeLayout layoutFragmentMainMeAvatar;
    @BindView(R.id.layout_fragment_main_me_pwd)
    LinearLayout layoutFragmentMainMePwd;
    @BindView(R.id.layout_fragment_main_me_about)
    LinearLayout layoutFragmentMainMeAbout;
    @BindView(R.id.tv_fragment_main_me_logout)
    TextView tvFragmentMainMeLogout;

    private Dialog loadingDialog;

    public static MainMeFragment newInstance() {
        MainMeFragment fragment = new MainMeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        loadingDialog = DialogUtils.createProgressDialog(mActivity, null);
        setTitle("我的信息");
    }

    /**
     * Runs on every resume rather than once in initView, so the header always matches the latest
     * stored user.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The phone text, the logout link and the password row all depend on this user or on
        // isLogin.
        UserInfo userInfo = BaseApplication.getUserInfo();

        ImageUtils.initLocalImg(sdvFragmentMainMeAvatar, userInfo.head);

        // 显示用户名
        if (TextUtils.isEmpty(userInfo.phone) || !BaseApplication.isLogin(null)) {
            // The prompt replaces the phone whenever the phone is empty or isLogin(null) is false,
            // so a logged-out user never sees an old number.
            tvFragmantMainMeUsername.setText("点击登录/注册");
        } else {
            tvFragmantMainMeUsername.setText(userInfo.phone);
        }

        // 判断显示登出
        tvFragmentMainMeLogout.setVisibility(BaseApplication.isLogin(null) ? View.VISIBLE : View.GONE);

        // 判断显示修改密码
        layoutFragmentMainMePwd.setVisibility(BaseApplication.isLogin(null) ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the progress dialog and leaves all reset work to BaseApplication.logoutReset; the
     * dialog is not dismissed here.
     */
    private void logout() {
        loadingDialog.show();
        BaseApplication.getInstance().logoutReset();
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.fragment_main_me;
    }

    @OnClick({R.id.layout_fragment_main_me_avatar, R.id.layout_fragment_main_me_pwd, R.id.layout_fragmant_main_me_foot, R.id.tv_fragment_main_me_logout, R.id.layout_fragmant_main_me_like, R.id.layout_fragment_main_me_about, R.id.layout_fragment_main_me_clean_cache, R.id.layout_fragment_main_me_protrol, R.id.layout_fragment_main_me_me})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, which the binding passes through unchanged.
        switch (view.getId()) {
            case R.id.layout_fragment_main_me_avatar:
                // isLogin gets the activity here, unlike in onResume; when it returns false, the
                // screen is not opened.
                if (BaseApplication.isLogin(mActivity))
                    startActivity(UserInfoActivity.class);
                break;
            case R.id.layout_fragment_main_me_pwd:
                if (BaseApplication.isLogin(mActivity))
                    startActivity(ModifyPasswordActivity.class);
                break;
            case R.id.layout_fragmant_main_me_foot:
                if (BaseApplication.isLogin(mActivity))
                    startActivity(FootActivity.class);
                break;
            case R.id.layout_fragmant_main_me_like:
                if (BaseApplication.isLogin(mActivity))
                    startActivity(LikeActivity.class);
                break;
            case R.id.tv_fragment_main_me_logout:
                logout();
                break;
            case R.id.layout_fragment_main_me_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.layout_fragment_main_me_clean_cache:
                DialogUtils.showDrawConfirmDialog(mActivity, "确定清除缓存吗？", "确定", "取消", new DialogUtils.OnDialogListener() {
                    @Override
                    public void positiveClick(DialogInterface dialog, int which) {
                        // Clearing the cache stores null under the "cache" key in spUtils; nothing
                        // else is removed.
                        BaseApplication.getInstance().spUtils.putString("cache", null);
                        dialog.dismiss();
                    }

                    @Override
                    public void negativeClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.layout_fragment_main_me_protrol:
                // Both web rows open WebViewActivity with a fixed address passed under WEB_URL,
                // and neither needs a login.
                startActivity(new Intent(mActivity, WebViewActivity.class)
                        .putExtra(WebViewActivity.WEB_URL, "http://app.example:8186/xdty/protol"));
                break;
            case R.id.layout_fragment_main_me_me:
                startActivity(new Intent(mActivity, WebViewActivity.class)
                        .putExtra(WebViewActivity.WEB_URL, "http://app.example:8186/xdty/meme"));
                break;
        }
    }
}
