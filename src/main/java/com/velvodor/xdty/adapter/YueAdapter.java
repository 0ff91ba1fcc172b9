/*
 * Shows a list of Yue entries, each row showing its chang's title, address, tel and image plus the
 * entry's creation time and status. The base adapter provides context and dataList and drives
 * holder creation and binding; tapping a row opens ChangDetailActivity with that entry's chang.
 */
package com.velvodor.xdty.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.activity.ChangDetailActivity;
import com.velvodor.xdty.base.BaseRecyclerAdapter;
import com.velvodor.xdty.base.BaseRecyclerHolder;
import com.velvodor.xdty.entity.Yue;
import com.velvodor.xdty.util.ImageUtils;

import java.text.SimpleDateFormat;

public class YueAdapter extends BaseRecyclerAdapter<Yue, YueAdapter.ViewHolder> {
    public YueAdapter(Context context, int type) {
        super(context);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Rows use the item_yue layout.
        return new ViewHolder(parent, R.layout.item_yue);
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, int position) {
        // The entry and its chang must be non-null for the reads below.
        final Yue yue = dataList.get(position);
        holder.tvItemYueName.setText(yue.chang.title);
        holder.tvItemYueAddress.setText(yue.chang.address);
        holder.tvItemYueTel.setText(yue.chang.tel);
        ImageUtils.initHttpImg(holder.sdvItemYue, yue.chang.img);
        // A new SimpleDateFormat is built on each bind, in the default locale and time zone; the
        // pattern gives a 24-hour clock with seconds, and createTime must be a Date or Number or
        // format throws.
        holder.tvItemYueTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(yue.createTime));
        holder.tvItemYueStatus.setText(yue.status);
        // Set on every bind because holders are reused; the captured final yue keeps the tap tied
        // to the current row.
        holder.layoutItemYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ChangDetailActivity.class).putExtra(ChangDetailActivity.CHANG, yue.chang));
            }
        });
    }

    /**
     * Fields are filled and later nulled by YueAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends BaseRecyclerHolder {

        @BindView(R.id.sdv_item_yue)
        SimpleDraweeView sdvItemYue;
        @BindView(R.id.layout_item_yue)
        RelativeLayout layoutItemYue;
        @BindView(R.id.tv_item_yue_name)
        TextView tvItemYueName;
        @BindView(R.id.tv_item_yue_address)
        TextView tvItemYueAddress;
        @BindView(R.id.tv_item_yue_tel)
        TextView tvItemYueTel;
        @BindView(R.id.tv_item_yue_time)
        TextView tvItemYueTime;
        @BindView(R.id.tv_item_yue_status)
        TextView tvItemYueStatus;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }

}
