/*
 * Looks up the single text view of a bottom popup list row inside the row's view and stores it on
 * the holder; unbind clears that reference again and may run only once per binding.
 */
package com.velvodor.xdty.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvodor.xdty.R;

public class BottomPopupWindowAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BottomPopupWindowAdapter.ViewHolder target;

    public BottomPopupWindowAdapter$ViewHolder_ViewBinding(BottomPopupWindowAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvItemBottomPopupWindow = Utils.findRequiredViewAsType(source, R.id.tv_item_bottom_popup_window, "field 'tvItemBottomPopupWindow'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomPopupWindowAdapter.ViewHolder target = this.target;
        // A second unbind call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemBottomPopupWindow = null;
    }
}
