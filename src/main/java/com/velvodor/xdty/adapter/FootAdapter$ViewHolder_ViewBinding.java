/*
 * Finds the ten views of one FootAdapter row inside the row's view, checks each against its
 * expected type, and stores it on the holder. Unbind drops all ten references and may run only
 * once per binding.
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

public class FootAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FootAdapter.ViewHolder target;

    public FootAdapter$ViewHolder_ViewBinding(FootAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType fails when the id is missing or the view
        // has another type, and the quoted field name is the one named in its error.
        target.layoutItemFoot = Utils.findRequiredViewAsType(source, R.id.layout_item_foot, "field 'layoutItemFoot'", RelativeLayout.class);
        target.sdvItemFoot = Utils.findRequiredViewAsType(source, R.id.sdv_item_foot, "field 'sdvItemFoot'", SimpleDraweeView.class);
        target.tvItemFootName = Utils.findRequiredViewAsType(source, R.id.tv_item_foot_name, "field 'tvItemFootName'", TextView.class);
        target.tvItemFootAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_foot_address, "field 'tvItemFootAddress'", TextView.class);
        target.tvItemFootTel = Utils.findRequiredViewAsType(source, R.id.tv_item_foot_tel, "field 'tvItemFootTel'", TextView.class);
        target.tvItemFootScore = Utils.findRequiredViewAsType(source, R.id.tv_item_foot_score, "field 'tvItemFootScore'", TextView.class);
        // Bound as a RatingBar, the type the holder field declares, so the layout must keep a
        // RatingBar under this id.
        target.tvItemFootStar = Utils.findRequiredViewAsType(source, R.id.tv_item_foot_star, "field 'tvItemFootStar'", RatingBar.class);
        target.tvItemFootScoreStr = Utils.findRequiredViewAsType(source, R.id.tv_item_foot_score_str, "field 'tvItemFootScoreStr'", TextView.class);
        target.layoutFootContent = Utils.findRequiredViewAsType(source, R.id.layout_foot_content, "field 'layoutFootContent'", RelativeLayout.class);
        target.tvItemFootTime = Utils.findRequiredViewAsType(source, R.id.tv_item_foot_time, "field 'tvItemFootTime'", TextView.class);
    }

    @Override
    public void unbind() {
        FootAdapter.ViewHolder target = this.target;
        // Target is set to null before the fields are cleared, so a repeated unbind throws instead
        // of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null lets the holder release its views once the binding ends.
        target.layoutItemFoot = null;
        target.sdvItemFoot = null;
        target.tvItemFootName = null;
        target.tvItemFootAddress = null;
        target.tvItemFootTel = null;
        target.tvItemFootScore = null;
        target.tvItemFootStar = null;
        target.tvItemFootScoreStr = null;
        target.layoutFootContent = null;
        target.tvItemFootTime = null;
    }
}
