/*
 * Looks up each view of a yue-list row by id into the matching field of a YueAdapter.ViewHolder,
 * and nulls those fields on unbind. Every lookup is required, so a missing id or a view of another
 * type makes the constructor throw.
 */
package com.velvodor.xdty.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;

public class YueAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind.
   */
  private YueAdapter.ViewHolder target;

  public YueAdapter$ViewHolder_ViewBinding(YueAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sdvItemYue = Utils.findRequiredViewAsType(source, R.id.sdv_item_yue, "field 'sdvItemYue'", SimpleDraweeView.class);
    target.layoutItemYue = Utils.findRequiredViewAsType(source, R.id.layout_item_yue, "field 'layoutItemYue'", RelativeLayout.class);
    target.tvItemYueName = Utils.findRequiredViewAsType(source, R.id.tv_item_yue_name, "field 'tvItemYueName'", TextView.class);
    target.tvItemYueAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_yue_address, "field 'tvItemYueAddress'", TextView.class);
    target.tvItemYueTel = Utils.findRequiredViewAsType(source, R.id.tv_item_yue_tel, "field 'tvItemYueTel'", TextView.class);
    target.tvItemYueTime = Utils.findRequiredViewAsType(source, R.id.tv_item_yue_time, "field 'tvItemYueTime'", TextView.class);
    // The quoted field name only appears in the failure message.
    target.tvItemYueStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_yue_status, "field 'tvItemYueStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes any later unbind call throw
    // IllegalStateException.
    YueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvItemYue = null;
    target.layoutItemYue = null;
    target.tvItemYueName = null;
    target.tvItemYueAddress = null;
    target.tvItemYueTel = null;
    target.tvItemYueTime = null;
    target.tvItemYueStatus = null;
  }
}
