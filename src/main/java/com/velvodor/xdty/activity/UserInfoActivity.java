/*
 * Profile screen that shows the stored phone and avatar and lets the user change both. The avatar
 * row offers camera or album. Each choice first requests a permission, and its success callback
 * launches the camera or the picker. onActivityResult compresses the returned image and writes it
 * to a file. fileUpload then stores that file's path under SP_AVATAR and shows it. The phone row
 * edits the text in tvUserInfoPhone, and the title's right button saves that text under SP_PHONE
 * and closes. imgPath is the state shared between openCamera and onActivityResult.
 */
package com.velvodor.xdty.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.Constants;
import com.velvodor.xdty.R;
import com.velvodor.xdty.base.BaseActivity;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.entity.UserInfo;
import com.velvodor.xdty.util.DialogUtils;
import com.velvodor.xdty.util.ImageUtils;
import com.velvodor.xdty.util.SDCardUtils;
import com.velvodor.xdty.util.ToastUtils;

import java.io.File;
import java.util.Arrays;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.sdv_user_info_avatar)
    SimpleDraweeView sdvUserInfoAvatar;
    @BindView(R.id.layout_user_info_avatar)
    LinearLayout layoutUserInfoAvatar;


    @BindView(R.id.tv_user_info_phone)
    TextView tvUserInfoPhone;
    @BindView(R.id.layout_user_info_phone)
    LinearLayout layoutUserInfoPhone;
    /**
     * Created once in onCreate; fileUpload shows and dismisses it.
     */
    private Dialog loadingDialog;
    /**
     * Set by openCamera before the camera starts and read back when the capture result arrives. It
     * stays null if the camera was never opened by this instance.
     */
    private String imgPath;

    @Override
    protected int getRootLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = DialogUtils.createProgressDialog(this, null);
        setTitle("我的信息");
        // The listener is null here because clicks on tv_title_right reach onViewClicked through
        // the view binding.
        setTitleRight("提交", null);
        initDefLeft();
        UserInfo userInfo = BaseApplication.getUserInfo();

        // A null or empty phone is shown as an empty string, which the submit button then rejects.
        tvUserInfoPhone.setText(TextUtils.isEmpty(userInfo.phone) ? "" : userInfo.phone);
        ImageUtils.initHttpImg(sdvUserInfoAvatar, userInfo.head);
    }

    /**
     * Stores the value under SP_PHONE and closes the screen.
     */
    private void updateAccount(String phone) {
        BaseApplication.getInstance().spUtils.putString(Constants.SP_PHONE, phone);
        ToastUtils.showShortToastSafe("修改成功!");
        finish();
    }


    private void showPhotoDialog() {
        DialogUtils.showBottomPopupWindow(UserInfoActivity.this, Arrays.asList("拍照", "相册"), new DialogUtils.PopupItemClickListener() {
            @Override
            public void onItemClick(PopupWindow popupWindow, int position, String result) {
                // Positions follow the list order: 0 is "拍照" (camera) and anything else is "相册"
                // (album).
                if (position == 0) {
                    applyCameraPermission(UserInfoActivity.this);
                } else {
                    // The popup closes right away. The actual camera or picker launch happens
                    // later in successCameraPermission or successStoragePermission.
                    applyStoragePermission(UserInfoActivity.this);
                }
                popupWindow.dismiss();
            }

            @Override
            public void onCancel(PopupWindow popupWindow) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Nothing is sent over the network. The absolute path is stored under SP_AVATAR and the local
     * file is shown, with the loading dialog shown and dismissed within the same call.
     */
    private void fileUpload(File file) {
        loadingDialog.show();
        BaseApplication.getInstance().spUtils.putString(Constants.SP_AVATAR, file.getAbsolutePath());
        ImageUtils.initLocalImg(sdvUserInfoAvatar, file);
        loadingDialog.dismiss();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        /*
        当从相册中选择图片上传时
         */
        if (resultCode == RESULT_OK && requestCode == Constants.ACTION_PICK) {
            // Album images go through compressImage with 480 and 800; camera images use 600 and
            // 800. Either way the result is saved as JPEG.
            Bitmap bitmap = ImageUtils.compressImage(ImageUtils.getChosenImagePath(this, data), 480, 800);
            // The new file is named by the current millisecond timestamp with no extension, in the
            // image directory.
            File newPath = new File(SDCardUtils.getImagePath(), System.currentTimeMillis() + "");
            boolean save = ImageUtils.save(bitmap, newPath, Bitmap.CompressFormat.JPEG, true);
            //判断文件是否保存成功
            if (save) {
                fileUpload(newPath);
            } else {
                ToastUtils.showShortToastSafe("选取图片失败");
            }
        }
        /*
        当拍照上传时
         */
        else if (resultCode == RESULT_OK && requestCode == Constants.ACTION_IMAGE_CAPTURE) {
            // A capture result without a path from openCamera is reported as a failed photo.
            if (imgPath == null) {
                ToastUtils.showShortToastSafe("拍照失败");
            } else {
                //解析得到一个Bitmap
                Bitmap bitmap = ImageUtils.compressImage(imgPath, 600, 800);
                // The compressed bitmap overwrites the camera's own file at the same path.
                File file = new File(imgPath);
                //把图片写到一个路径下
                boolean save = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, true);
                if (save) {
                    fileUpload(file);
                } else {
                    ToastUtils.showShortToastSafe("拍照失败");
                }
            }

        }
    }

    @Override
    public void successStoragePermission(Context context) {
        // The chosen image comes back in onActivityResult under ACTION_PICK.
        startActivityForResult(ImageUtils.getImagePickerIntent(), Constants.ACTION_PICK);
    }

    /**
     * Reached only after camera permission is granted, from the choice made in showPhotoDialog.
     */
    @Override
    public void successCameraPermission(Context context) {
        //打开相机
        openCamera(this);
    }

    //打开相机
    private void openCamera(Context context) {
        // Timestamp name with no extension. The camera writes to this path, and onActivityResult
        // reads it back under ACTION_IMAGE_CAPTURE.
        imgPath = SDCardUtils.getImagePath() + File.separator + System.currentTimeMillis();
        //解决7.0系统调用摄像头的 FileUriExposedException问题
        if (Build.VERSION.SDK_INT >= 24) {
            //provider authority对应 manifest下的authorities
            Uri imageUri = FileProvider.getUriForFile(context, "com.velvodor.xdty.FileProvider", new File(imgPath));
            // The camera writes into the file behind imageUri, so onActivityResult uses imgPath
            // and does not need the returned intent.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imageUri), Constants.ACTION_IMAGE_CAPTURE);
        } else {
            // Below API 24 a plain file Uri is passed to the camera instead of a FileProvider Uri.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(imgPath))), Constants.ACTION_IMAGE_CAPTURE);
        }
    }


    /**
     * Edits the text that is later submitted as the phone. Input that trims to empty is ignored,
     * but other input is shown untrimmed: " 123 " keeps its spaces.
     */
    private void showUsernameDialog() {
        DialogUtils.showEditDialog(this, "请填写用户名", "确定", "取消", "", new DialogUtils.OnEditDialogListener() {
            @Override
            public void positiveClick(DialogInterface dialog, String str) {
                if (!TextUtils.isEmpty(str.trim())) {
                    tvUserInfoPhone.setText(str);
                }
                dialog.dismiss();
            }

            @Override
            public void negativeClick(DialogInterface dialog, String str) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Every click bound in UserInfoActivity_ViewBinding lands here and is dispatched by view id.
     */
    @OnClick({R.id.tv_title_right, R.id.layout_user_info_avatar, R.id.layout_user_info_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // Whatever tvUserInfoPhone currently shows is submitted. An empty value shows a
                // toast and keeps the screen open.
                String username = tvUserInfoPhone.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showShortToast("请输入用户名");
                    return;
                }
                updateAccount(username);
                break;
            case R.id.layout_user_info_phone:
                showUsernameDialog();
                break;
            case R.id.layout_user_info_avatar:
                showPhotoDialog();
                break;
        }
    }

}
