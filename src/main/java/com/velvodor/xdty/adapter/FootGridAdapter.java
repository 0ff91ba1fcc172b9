/*
 * Shows Foot entries as grid cells inflated from item_foot_grid, with the name, image, score and
 * star rating of each entry's Chang. Tapping a cell opens ChangDetailActivity with that Chang. It
 * reads the same Foot data as FootAdapter but leaves out the address, phone, score label and time.
 */
package com.velvodor.xdty.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.activity.ChangDetailActivity;
import com.velvodor.xdty.base.BaseRecyclerAdapter;
import com.velvodor.xdty.base.BaseRecyclerHolder;
import com.velvodor.xdty.entity.Foot;
import com.velvodor.xdty.util.ImageUtils;

public class FootGridAdapter extends BaseRecyclerAdapter<Foot, FootGridAdapter.ViewHolder> {
    class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.sdv_item_foot)
        SimpleDraweeView sdvItemFoot;
        @BindView(R.id.layout_item_foot_grid)
        LinearLayout layoutItemFootGrid;
        @BindView(R.id.tv_item_foot_name)
        TextView tvItemFootName;
        @BindView(R.id.tv_item_foot_score)
        TextView tvItemFootScore;
        @BindView(R.id.tv_item_foot_star)
        RatingBar tvItemFootStar;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }

    public FootGridAdapter(Context context) {
        super(context);
    }
    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_foot_grid);
    }
    @Override
    public void bindCustomViewHolder(ViewHolder holder, int position) {
        final Foot foot = dataList.get(position);
        holder.tvItemFootName.setText(foot.chang.title);
        ImageUtils.initHttpImg(holder.sdvItemFoot, foot.chang.img);
        holder.tvItemFootScore.setText(foot.chang.score);
        if(!TextUtils.isEmpty(foot.chang.score)) {
            // The rating is the text before the last "分". For example, "5分" gives "5", and the bar
            // shows 5.0.
            String score = foot.chang.score.substring(0, foot.chang.score.lastIndexOf("分"));
            holder.tvItemFootStar.setRating(Float.valueOf(score));
        } else {
            // An empty or null score resets the bar to 0, so a recycled cell does not keep the
            // previous rating.
            holder.tvItemFootStar.setRating(0);
        }

        holder.layoutItemFootGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener sits on the whole cell layout and uses the final foot captured at
                // bind time, so it opens the Chang that was bound to this cell.
                context.startActivity(new Intent(context, ChangDetailActivity.class)
                        .putExtra(ChangDetailActivity.CHANG, foot.chang));
            }
        });
    }
}
