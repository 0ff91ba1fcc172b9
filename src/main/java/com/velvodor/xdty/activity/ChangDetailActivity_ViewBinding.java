/*
 * Connects ChangDetailActivity's annotated view fields and its contact click handler to the
 * inflated layout, and undoes both on unbind. The constructor looks up each view by id and casts
 * it to the field's type. unbind() nulls the fields and removes the click listener.
 */
package com.velvodor.xdty.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.widget.banner.BannerViewPager;

public class ChangDetailActivity_ViewBinding implements Unbinder {
  private ChangDetailActivity target;
  
  private View tvDetailContactView;
  
  /**
   * Uses the window's decor view as the root to search, so this form must run after the activity's
   * content view is set.
   */
  public ChangDetailActivity_ViewBinding(ChangDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  public ChangDetailActivity_ViewBinding(final ChangDetailActivity target, View source) {
    this.target = target;
    
    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain every id bound here.
    target.vpDetailBanner = Utils.findRequiredViewAsType(source, R.id.vp_detail_banner, "field 'vpDetailBanner'", BannerViewPager.class);
    // The contact view is both a field and a click target. Its reference is kept in
    // tvDetailContactView so that unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_detail_contact, "field 'tvDetailContact' and method 'onViewClicked'");
    target.tvDetailContact = Utils.castView(view, R.id.tv_detail_contact, "field 'tvDetailContact'", TextView.class);
    tvDetailContactView = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives right after an
    // accepted one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailKeyword = Utils.findRequiredViewAsType(source, R.id.tv_detail_keyword, "field 'tvDetailKeyword'", TextView.class);
    target.tvDetailScoreStr = Utils.findRequiredViewAsType(source, R.id.tv_detail_score_str, "field 'tvDetailScoreStr'", TextView.class);
    target.tvDetailScore = Utils.findRequiredViewAsType(source, R.id.tv_detail_score, "field 'tvDetailScore'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tvDetailTel = Utils.findRequiredViewAsType(source, R.id.tv_detail_tel, "field 'tvDetailTel'", TextView.class);
    target.tvDetailStar = Utils.findRequiredViewAsType(source, R.id.tv_detail_star, "field 'tvDetailStar'", RatingBar.class);
    target.xrvDetail = Utils.findRequiredViewAsType(source, R.id.xrv_detail, "field 'xrvDetail'", XRecyclerView.class);
    target.layoutDetailRecommend = Utils.findRequiredViewAsType(source, R.id.layout_detail_recommend, "field 'layoutDetailRecommend'", LinearLayout.class);
  }
  
  @Override
  public void unbind() {
    ChangDetailActivity target = this.target;
    // target is cleared before anything else, so a second unbind() throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.vpDetailBanner = null;
    target.tvDetailContact = null;
    target.tvDetailName = null;
    target.tvDetailKeyword = null;
    target.tvDetailScoreStr = null;
    target.tvDetailScore = null;
    target.tvDetailAddress = null;
    target.tvDetailTel = null;
    target.tvDetailStar = null;
    target.xrvDetail = null;
    target.layoutDetailRecommend = null;
    
    // Removes the click listener so the view no longer refers back to the activity through the
    // anonymous class.
    tvDetailContactView.setOnClickListener(null);
    tvDetailContactView = null;
  }
}
