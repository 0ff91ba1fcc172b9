/*
 * Configures one XRecyclerView for a context. It sets the layout manager, the pull-to-refresh and
 * load-more switches, the adapter and a vertical divider. It also bridges XRecyclerView's loading
 * listener to the local OnRefreshListener interface. RecyclerView lays out no rows until a layout
 * manager is set.
 */
package com.velvodor.xdty.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.widget.divider.RecycleViewDivider;

/**
 * Sets up an XRecyclerView the same way on every list screen.
 */
public class XRecyclerViewUtil {

    private final Context context;
    private final XRecyclerView xRecyclerView;

    public XRecyclerViewUtil(Context context, XRecyclerView xRecyclerView) {
        this.context = context;
        this.xRecyclerView = xRecyclerView;
    }

    public void setLinearLayoutManager() {
        xRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setGridLayoutManager(int spanCount) {
        xRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    public void setPullRefreshEnabled(boolean enabled) {
        xRecyclerView.setPullRefreshEnabled(enabled);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        xRecyclerView.setLoadingMoreEnabled(enabled);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        xRecyclerView.setAdapter(adapter);
    }

    public void addDefItemDecoration() {
        // Each call adds one more decoration, so calling it twice adds both offsets and draws the
        // divider twice per row.
        xRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, R.drawable.recycele_divider_span_line));
    }

    public void refreshComplete() {
        // Stops the pull-to-refresh header; owners call it once the refreshed data has arrived.
        xRecyclerView.refreshComplete();
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        // Replaces any earlier loading listener. A pull-down maps to onRefresh, and reaching the
        // bottom maps to onLoadMore.
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }

            @Override
            public void onLoadMore() {
                listener.onLoadMore();
            }
        });
    }

    /**
     * Both methods have to be implemented, even on screens where load-more is turned off.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }
}
