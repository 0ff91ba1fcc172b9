/*
 * Fills one row per Chang record with its title, keyword, score texts and image. It marks rows
 * whose score label is "很好", turns the numeric score into a star rating, and opens
 * ChangDetailActivity with the tapped record. Rows are inflated from item_chang and bound by
 * position from the base adapter's dataList, which this class only reads.
 */
package com.velvodor.xdty.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.activity.ChangDetailActivity;
import com.velvodor.xdty.base.BaseRecyclerAdapter;
import com.velvodor.xdty.base.BaseRecyclerHolder;
import com.velvodor.xdty.entity.Chang;
import com.velvodor.xdty.util.ImageUtils;

public class ChangAdapter extends BaseRecyclerAdapter<Chang, ChangAdapter.ViewHolder> {
    class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.layout_item_chang)
        RelativeLayout layoutItemChang;
        @BindView(R.id.sdv_item_chang)
        SimpleDraweeView sdvItemChang;
        @BindView(R.id.tv_item_chang_name)
        TextView tvItemChangName;
        @BindView(R.id.iv_item_chang_hot)
        ImageView ivItemChangHot;
        @BindView(R.id.tv_item_chang_score_str)
        TextView tvItemChangScoreStr;
        @BindView(R.id.tv_item_chang_score)
        TextView tvItemChangScore;
        @BindView(R.id.tv_item_chang_star)
        RatingBar tvItemChangStar;
        @BindView(R.id.tv_item_chang_type)
        TextView tvItemChangType;
        @BindView(R.id.tv_item_chang_address)
        TextView tvItemChangAddress;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }

    public ChangAdapter(Context context, int type) {
        super(context);
    }
    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_chang);
    }
    @Override
    public void bindCustomViewHolder(ViewHolder holder, int position) {
        final Chang chang = dataList.get(position);
        holder.tvItemChangName.setText(chang.title);
        holder.tvItemChangType.setText(chang.keyword);
        holder.tvItemChangScoreStr.setText(chang.scoreStr);
        holder.tvItemChangScore.setText(chang.score);
        holder.tvItemChangAddress.setText(chang.address);
        ImageUtils.initHttpImg(holder.sdvItemChang, chang.img);

        // A scoreStr equal to "很好" shows the hot icon and a red label; any other value hides the
        // icon and uses the hint color. Both branches set a value, so a recycled row never keeps
        // the previous item's look.
        holder.ivItemChangHot.setVisibility(chang.scoreStr.equals("很好") ? View.VISIBLE : View.GONE);
        holder.tvItemChangScoreStr.setTextColor(ContextCompat.getColor(context,
                chang.scoreStr.equals("很好") ? R.color.red : R.color.main_hint_text));
        if(!TextUtils.isEmpty(chang.score)) {
            // The rating is the text before the last "分". For example, a score of "4.5分" gives the
            // substring "4.5", and the bar shows 4.5.
            String score = chang.score.substring(0, chang.score.lastIndexOf("分"));
            holder.tvItemChangStar.setRating(Float.valueOf(score));
        } else {
            // An empty or null score resets the bar to 0, so a recycled row does not show the
            // previous item's rating.
            holder.tvItemChangStar.setRating(0);
        }

        holder.layoutItemChang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole record under the ChangDetailActivity.CHANG key; putExtra
                // accepts it only because Chang is Serializable or Parcelable.
                context.startActivity(new Intent(context, ChangDetailActivity.class)
                        .putExtra(ChangDetailActivity.CHANG, chang));
            }
        });
    }
}
