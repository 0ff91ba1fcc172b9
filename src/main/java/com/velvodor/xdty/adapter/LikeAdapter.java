/*
 * Shows a list of Like entries, each row filled from the entry's chang: title, address, tel,
 * image, score text, a rating bar worked out from the score, and a score label. The base adapter
 * supplies context and dataList and calls createCustomViewHolder and bindCustomViewHolder. Tapping
 * a row opens ChangDetailActivity with that row's chang.
 */
package com.velvodor.xdty.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.activity.ChangDetailActivity;
import com.velvodor.xdty.base.BaseRecyclerAdapter;
import com.velvodor.xdty.base.BaseRecyclerHolder;
import com.velvodor.xdty.entity.Like;
import com.velvodor.xdty.util.ImageUtils;

public class LikeAdapter extends BaseRecyclerAdapter<Like, LikeAdapter.ViewHolder> {

    public LikeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Each row uses the item_like layout, passed with the parent to the holder.
        return new ViewHolder(parent, R.layout.item_like);
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, int position) {
        // Both the entry and its chang must be non-null, or the reads below throw
        // NullPointerException.
        final Like like = dataList.get(position);
        holder.tvItemLikeName.setText(like.chang.title);
        holder.tvItemLikeAddress.setText(like.chang.address);
        holder.tvItemLikeTel.setText(like.chang.tel);
        ImageUtils.initHttpImg(holder.sdvItemLike, like.chang.img);
        holder.tvItemLikeScore.setText(like.chang.score);
        holder.tvItemLikeScoreStr.setText(like.chang.scoreStr);
        // A null or empty score clears the rating bar.
        if (!TextUtils.isEmpty(like.chang.score)) {
            // the score text ends with "分"; strip it to get the numeric rating
            String scoreNum = like.chang.score.substring(0, like.chang.score.lastIndexOf("分"));
            // Precondition: a non-empty score must contain 分 after a number Float.valueOf can
            // parse, or this throws. Example: "4.5分" gives lastIndexOf 3, substring "4.5", rating
            // 4.5.
            holder.tvItemLikeStar.setRating(Float.valueOf(scoreNum));
        } else {
            holder.tvItemLikeStar.setRating(0);
        }
        // Holders are reused, so the listener is set again on every bind; it captures the final
        // like, so a tap opens the item this row currently shows.
        holder.layoutItemLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chang object goes into the intent under ChangDetailActivity.CHANG for the
                // detail screen to read.
                context.startActivity(new Intent(context, ChangDetailActivity.class).putExtra(ChangDetailActivity.CHANG, like.chang));
            }
        });
    }

    class ViewHolder extends BaseRecyclerHolder {

        @BindView(R.id.sdv_item_like)
        SimpleDraweeView sdvItemLike;
        @BindView(R.id.layout_item_like)
        RelativeLayout layoutItemLike;
        @BindView(R.id.tv_item_like_name)
        TextView tvItemLikeName;
        @BindView(R.id.tv_item_like_address)
        TextView tvItemLikeAddress;
        @BindView(R.id.tv_item_like_tel)
        TextView tvItemLikeTel;
        @BindView(R.id.tv_item_like_score)
        TextView tvItemLikeScore;
        /**
         * A RatingBar despite the tv prefix; bindCustomViewHolder sets its rating from the score
         * text.
         */
        @BindView(R.id.tv_item_like_star)
        RatingBar tvItemLikeStar;
        @BindView(R.id.tv_item_like_score_str)
        TextView tvItemLikeScoreStr;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }

}
