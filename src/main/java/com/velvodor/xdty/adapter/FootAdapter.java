/*
 * Lists Foot entries, each wrapping a Chang, and shows the Chang's name, address, phone, image and
 * score plus the entry's creation time. Tapping a row opens ChangDetailActivity with that Chang.
 * Every displayed value except createTime is read through foot.chang, so each item needs a
 * non-null chang.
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
import com.velvodor.xdty.entity.Foot;
import com.velvodor.xdty.util.ImageUtils;

import java.text.SimpleDateFormat;

public class FootAdapter extends BaseRecyclerAdapter<Foot, FootAdapter.ViewHolder> {
    class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.layout_item_foot)
        RelativeLayout layoutItemFoot;
        @BindView(R.id.sdv_item_foot)
        SimpleDraweeView sdvItemFoot;
        @BindView(R.id.tv_item_foot_name)
        TextView tvItemFootName;
        @BindView(R.id.tv_item_foot_address)
        TextView tvItemFootAddress;
        @BindView(R.id.tv_item_foot_tel)
        TextView tvItemFootTel;
        @BindView(R.id.tv_item_foot_score)
        TextView tvItemFootScore;
        @BindView(R.id.tv_item_foot_star)
        RatingBar tvItemFootStar;
        @BindView(R.id.tv_item_foot_score_str)
        TextView tvItemFootScoreStr;
        @BindView(R.id.layout_foot_content)
        RelativeLayout layoutFootContent;
        @BindView(R.id.tv_item_foot_time)
        TextView tvItemFootTime;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }

    public FootAdapter(Context context) {
        super(context);
    }
    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_foot);
    }
    @Override
    public void bindCustomViewHolder(ViewHolder holder, int position) {
        final Foot foot = dataList.get(position);
        holder.tvItemFootName.setText(foot.chang.title);
        holder.tvItemFootAddress.setText(foot.chang.address);
        holder.tvItemFootTel.setText(foot.chang.tel);
        ImageUtils.initHttpImg(holder.sdvItemFoot, foot.chang.img);
        // Builds a new SimpleDateFormat on each bind using the default locale, then appends the
        // fixed suffix. Because format takes an Object here, createTime must be a Date or a
        // Number.
        holder.tvItemFootTime.setText(new SimpleDateFormat("yyyy年MM月dd HH:mm:ss").format(foot.createTime) + "到此一游");
        holder.tvItemFootScore.setText(foot.chang.score);
        holder.tvItemFootScoreStr.setText(foot.chang.scoreStr);
        if(!TextUtils.isEmpty(foot.chang.score)) {
            // The rating is the text before the last "分". For example, "3分" gives "3", and the bar
            // shows 3.0.
            String score = foot.chang.score.substring(0, foot.chang.score.lastIndexOf("分"));
            holder.tvItemFootStar.setRating(Float.valueOf(score));
        } else {
            // An empty or null score resets the bar to 0, so a recycled row does not keep a stale
            // rating.
            holder.tvItemFootStar.setRating(0);
        }

        holder.layoutItemFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends foot.chang rather than the Foot itself, so the detail screen receives the
                // same type ChangAdapter sends.
                context.startActivity(new Intent(context, ChangDetailActivity.class)
                        .putExtra(ChangDetailActivity.CHANG, foot.chang));
            }
        });
    }
}
