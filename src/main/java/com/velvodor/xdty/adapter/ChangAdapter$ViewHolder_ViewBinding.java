/*
 * Finds the nine views of one ChangAdapter row inside the row's view, checks each against its
 * expected type, and stores it on the holder. Unbind drops all nine references and may run only
 * once per binding.
 */
package com.velvodor.xdty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;

public class ChangAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChangAdapter.ViewHolder target;

    public ChangAdapter$ViewHolder_ViewBinding(ChangAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType fails when the id is missing or the view
        // has another type, and the quoted field name is the one its error message reports.
        target.layoutItemChang = Utils.findRequiredViewAsType(source, R.id.layout_item_chang, "field 'layoutItemChang'", RelativeLayout.class);
        target.sdvItemChang = Utils.findRequiredViewAsType(source, R.id.sdv_item_chang, "field 'sdvItemChang'", SimpleDraweeView.class);
        target.tvItemChangName = Utils.findRequiredViewAsType(source, R.id.tv_item_chang_name, "field 'tvItemChangName'", TextView.class);
        target.ivItemChangHot = Utils.findRequiredViewAsType(source, R.id.iv_item_chang_hot, "field 'ivItemChangHot'", ImageView.class);
        target.tvItemChangScoreStr = Utils.findRequiredViewAsType(source, R.id.tv_item_chang_score_str, "field 'tvItemChangScoreStr'", TextView.class);
        target.tvItemChangScore = Utils.findRequiredViewAsType(source, R.id.tv_item_chang_score, "field 'tvItemChangScore'", TextView.class);
        // Bound as a RatingBar, the type the holder field declares, so changing the layout to
        // another widget type makes this lookup fail.
        target.tvItemChangStar = Utils.findRequiredViewAsType(source, R.id.tv_item_chang_star, "field 'tvItemChangStar'", RatingBar.class);
        target.tvItemChangType = Utils.findRequiredViewAsType(source, R.id.tv_item_chang_type, "field 'tvItemChangType'", TextView.class);
        target.tvItemChangAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_chang_address, "field 'tvItemChangAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangAdapter.ViewHolder target = this.target;
        // Target is set to null before the fields are cleared, so a repeated unbind throws instead
        // of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the holder release its view references after unbind.
        target.layoutItemChang = null;
        target.sdvItemChang = null;
        target.tvItemChangName = null;
        target.ivItemChangHot = null;
        target.tvItemChangScoreStr = null;
        target.tvItemChangScore = null;
        target.tvItemChangStar = null;
        target.tvItemChangType = null;
        target.tvItemChangAddress = null;
    }
}
