/*
 * Looks up each view of a like-list row by id and stores it in the matching field of a
 * LikeAdapter.ViewHolder, then clears those fields again on unbind. The constructor does every
 * lookup at once, and Utils.findRequiredViewAsType throws if a view is missing or is of another
 * type, so the row layout must hold all eight ids.
 */
package com.velvodor.xdty.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;

public class LikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; null once unbind has run.
   */
  private LikeAdapter.ViewHolder target;

  public LikeAdapter$ViewHolder_ViewBinding(LikeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the lookup fails.
    target.sdvItemLike = Utils.findRequiredViewAsType(source, R.id.sdv_item_like, "field 'sdvItemLike'", SimpleDraweeView.class);
    target.layoutItemLike = Utils.findRequiredViewAsType(source, R.id.layout_item_like, "field 'layoutItemLike'", RelativeLayout.class);
    target.tvItemLikeName = Utils.findRequiredViewAsType(source, R.id.tv_item_like_name, "field 'tvItemLikeName'", TextView.class);
    target.tvItemLikeAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_like_address, "field 'tvItemLikeAddress'", TextView.class);
    target.tvItemLikeTel = Utils.findRequiredViewAsType(source, R.id.tv_item_like_tel, "field 'tvItemLikeTel'", TextView.class);
    target.tvItemLikeScore = Utils.findRequiredViewAsType(source, R.id.tv_item_like_score, "field 'tvItemLikeScore'", TextView.class);
    // This view is a RatingBar even though its field name starts with tv.
    target.tvItemLikeStar = Utils.findRequiredViewAsType(source, R.id.tv_item_like_star, "field 'tvItemLikeStar'", RatingBar.class);
    target.tvItemLikeScoreStr = Utils.findRequiredViewAsType(source, R.id.tv_item_like_score_str, "field 'tvItemLikeScoreStr'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and this.target is cleared first, so a second unbind call
    // throws instead of nulling the fields twice.
    LikeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.sdvItemLike = null;
    target.layoutItemLike = null;
    target.tvItemLikeName = null;
    target.tvItemLikeAddress = null;
    target.tvItemLikeTel = null;
    target.tvItemLikeScore = null;
    target.tvItemLikeStar = null;
    target.tvItemLikeScoreStr = null;
  }
}
