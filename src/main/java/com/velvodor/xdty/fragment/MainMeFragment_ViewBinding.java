/*
 * Connects MainMeFragment to its layout. Six views are stored in the fragment's fields, and nine
 * views get click listeners that all forward to onViewClicked. Four views are both fields and
 * click targets, and two (avatar image, username text) are fields only. The five click-only views
 * are kept in private fields here so that unbind can detach their listeners. Every lookup is
 * required, so the constructor fails if any id is missing; unbind reverses both kinds of binding
 * and may run only once.
 */
package com.velvodor.xdty.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;

public class MainMeFragment_ViewBinding implements Unbinder {
  private MainMeFragment target;

  /**
   * Views that have listeners, kept so unbind can clear each one; they match the nine ids in
   * onViewClicked's annotation.
   */
  private View layoutAvatarView;
  private View layoutPwdView;
  private View layoutAboutView;
  private View tvLogoutView;
  private View layoutFootView;
  private View layoutLikeView;
  private View layoutCleanCacheView;
  private View layoutProtrolView;
  private View layoutMeView;

  public MainMeFragment_ViewBinding(final MainMeFragment target, View source) {
    this.target = target;

    View view;
    target.sdvFragmentMainMeAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_fragment_main_me_avatar, "field 'sdvFragmentMainMeAvatar'", SimpleDraweeView.class);
    target.tvFragmantMainMeUsername = Utils.findRequiredViewAsType(source, R.id.tv_fragmant_main_me_username, "field 'tvFragmantMainMeUsername'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the listener.
    // The description names both, so a missing view reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.layout_fragment_main_me_avatar, "field 'layoutFragmentMainMeAvatar' and method 'onViewClicked'");
    target.layoutFragmentMainMeAvatar = Utils.castView(view, R.id.layout_fragment_main_me_avatar, "field 'layoutFragmentMainMeAvatar'", RelativeLayout.class);
    layoutAvatarView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a double tap does
    // not open a screen twice. The clicked view is passed on so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fragment_main_me_pwd, "field 'layoutFragmentMainMePwd' and method 'onViewClicked'");
    target.layoutFragmentMainMePwd = Utils.castView(view, R.id.layout_fragment_main_me_pwd, "field 'layoutFragmentMainMePwd'", LinearLayout.class);
    layoutPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fragment_main_me_about, "field 'layoutFragmentMainMeAbout' and method 'onViewClicked'");
    target.layoutFragmentMainMeAbout = Utils.castView(view, R.id.layout_fragment_main_me_about, "field 'layoutFragmentMainMeAbout'", LinearLayout.class);
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_main_me_logout, "field 'tvFragmentMainMeLogout' and method 'onViewClicked'");
    target.tvFragmentMainMeLogout = Utils.castView(view, R.id.tv_fragment_main_me_logout, "field 'tvFragmentMainMeLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the views have no field in the fragment, only a listener, so they are found
    // without a cast.
    view = Utils.findRequiredView(source, R.id.layout_fragmant_main_me_foot, "method 'onViewClicked'");
    layoutFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fragmant_main_me_like, "method 'onViewClicked'");
    layoutLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fragment_main_me_clean_cache, "method 'onViewClicked'");
    layoutCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fragment_main_me_protrol, "method 'onViewClicked'");
    layoutProtrolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fragment_main_me_me, "method 'onViewClicked'");
    layoutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.sdvFragmentMainMeAvatar = null;
    target.tvFragmantMainMeUsername = null;
    target.layoutFragmentMainMeAvatar = null;
    target.layoutFragmentMainMePwd = null;
    target.layoutFragmentMainMeAbout = null;
    target.tvFragmentMainMeLogout = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // can no longer call into the fragment.
    layoutAvatarView.setOnClickListener(null);
    layoutAvatarView = null;
    layoutPwdView.setOnClickListener(null);
    layoutPwdView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    layoutFootView.setOnClickListener(null);
    layoutFootView = null;
    layoutLikeView.setOnClickListener(null);
    layoutLikeView = null;
    layoutCleanCacheView.setOnClickListener(null);
    layoutCleanCacheView = null;
    layoutProtrolView.setOnClickListener(null);
    layoutProtrolView = null;
    layoutMeView.setOnClickListener(null);
    layoutMeView = null;
  }
}
