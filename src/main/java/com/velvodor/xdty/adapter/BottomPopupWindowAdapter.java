/*
 * Shows a list of strings as rows in a popup window and sends each row tap to a listener supplied
 * by the caller. The adapter keeps the popup and the listener given at construction. On a tap it
 * passes both the popup and the tapped row's position and text to the listener.
 */
package com.velvodor.xdty.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.velvodor.xdty.R;
import com.velvodor.xdty.base.BaseRecyclerAdapter;
import com.velvodor.xdty.base.BaseRecyclerHolder;
import com.velvodor.xdty.util.DialogUtils;

import java.util.List;

public class BottomPopupWindowAdapter extends BaseRecyclerAdapter<String, BottomPopupWindowAdapter.ViewHolder> {
    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_item_bottom_popup_window)
        TextView tvItemBottomPopupWindow;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
    /**
     * Must be non-null before any row is tapped, because onClick calls it without a check.
     */
    private DialogUtils.PopupItemClickListener popupItemClickListener;
    private PopupWindow popupWindow;
    public BottomPopupWindowAdapter(Context context, List<String> dataList, PopupWindow popupWindow,
                                    DialogUtils.PopupItemClickListener popupItemClickListener) {
        super(context, dataList);
        this.popupItemClickListener = popupItemClickListener;
        this.popupWindow = popupWindow;
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_bottom_popup_window);
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, final int position) {
        // Position and text are captured when the row is bound, so a tap reports the values from
        // this holder's most recent bind.
        final String info = dataList.get(position);
        holder.tvItemBottomPopupWindow.setText(info);
        holder.tvItemBottomPopupWindow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupItemClickListener.onItemClick(popupWindow, position, info);
                    }
                });
    }
}
