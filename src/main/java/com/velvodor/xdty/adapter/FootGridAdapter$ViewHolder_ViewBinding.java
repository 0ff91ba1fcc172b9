/*
 * Finds the five views of one FootGridAdapter cell inside the cell's view, checks each against its
 * expected type, and stores it on the holder. Unbind clears all five and may run only once per
 * binding.
 */
package com.velvodor.xdty.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;

public class FootGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FootGridAdapter.ViewHolder target;

    public FootGridAdapter$ViewHolder_ViewBinding(FootGridAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType fail, and its error
        // names the quoted field.
        target.sdvItemFoot = Utils.findRequiredViewAsType(source, R.id.sdv_item_foot, "field 'sdvItemFoot'", SimpleDraweeView.class);
        target.layoutItemFootGrid = Utils.findRequiredViewAsType(source, R.id.layout_item_foot_grid, "field 'layoutItemFootGrid'", LinearLayout.class);
        target.tvItemFootName = Utils.findRequiredViewAsType(source, R.id.tv_item_foot_name, "field 'tvItemFootName'", TextView.class);
        target.tvItemFootScore = Utils.findRequiredViewAsType(source, R.id.tv_item_foot_score, "field 'tvItemFootScore'", TextView.class);
        target.tvItemFootStar = Utils.findRequiredViewAsType(source, R.id.tv_item_foot_star, "field 'tvItemFootStar'", RatingBar.class);
    }

    @Override
    public void unbind() {
        FootGridAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is set to null first, so a second unbind throws instead of clearing the fields
        // again.
        this.target = null;

        target.sdvItemFoot = null;
        target.layoutItemFootGrid = null;
        target.tvItemFootName = null;
        target.tvItemFootScore = null;
        target.tvItemFootStar = null;
    }
}
