/*
 * Connects UserInfoActivity's annotated fields and click handler to real views. The constructor
 * resolves each id inside source, stores the views in the activity's fields, and attaches
 * debounced listeners. It also keeps its own references to the clickable views. unbind reverses
 * all of that, and calling it twice throws.
 */
package com.velvodor.xdty.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;

/**
 * Binds UserInfoActivity's views and routes clicks on the avatar row, the phone row and the title's
 * right button to onViewClicked.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and also serves as the marker that bindings are already gone.
   */
  private UserInfoActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View layoutUserInfoAvatarView;

  private View layoutUserInfoPhoneView;

  private View tvTitleRightView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // By default, ids are looked up anywhere in the window's decor view, which includes the title
    // bar's tv_title_right.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a SimpleDraweeView, so a layout change that
    // drops it fails at bind time.
    target.sdvUserInfoAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_user_info_avatar, "field 'sdvUserInfoAvatar'", SimpleDraweeView.class);
    // The row is looked up once and then used for both the activity field and the click listener.
    view = Utils.findRequiredView(source, R.id.layout_user_info_avatar, "field 'layoutUserInfoAvatar' and method 'onViewClicked'");
    target.layoutUserInfoAvatar = Utils.castView(view, R.id.layout_user_info_avatar, "field 'layoutUserInfoAvatar'", LinearLayout.class);
    layoutUserInfoAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_info_phone, "field 'tvUserInfoPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_user_info_phone, "field 'layoutUserInfoPhone' and method 'onViewClicked'");
    target.layoutUserInfoPhone = Utils.castView(view, R.id.layout_user_info_phone, "field 'layoutUserInfoPhone'", LinearLayout.class);
    layoutUserInfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title's right button gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvUserInfoAvatar = null;
    target.layoutUserInfoAvatar = null;
    target.tvUserInfoPhone = null;
    target.layoutUserInfoPhone = null;

    // Listeners are removed so the views no longer reference the activity through them.
    layoutUserInfoAvatarView.setOnClickListener(null);
    layoutUserInfoAvatarView = null;
    layoutUserInfoPhoneView.setOnClickListener(null);
    layoutUserInfoPhoneView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
