/*
 * Keeps its own ArrayList of items and offers mutators that change it and then notify the
 * RecyclerView. Holder creation and binding are delegated to subclasses through
 * createCustomViewHolder and bindCustomViewHolder, with the base holder cast to VH when binding.
 */
package com.velvodor.xdty.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<M, VH extends BaseRecyclerHolder> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    public Context context;
    public Resources resources;
    public List<M> dataList;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        resources = context.getResources();
    }

    /**
     * The items are copied into a new list, so later changes to the caller's list don't reach the
     * adapter; a null list throws from addAll.
     */
    public BaseRecyclerAdapter(Context context, List<M> dataList) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.dataList.addAll(dataList);
        resources = context.getResources();
    }

    /**
     * A null or empty argument leaves the adapter empty.
     */
    public void fillList(List<M> data) {
        dataList.clear();
        if (data != null && data.size() > 0) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void appendItem(M item) {
        dataList.add(item);
        // With 3 items, appending gives size 4 and notifies insertion at position 3.
        notifyItemInserted(dataList.size() - 1);
    }

    public void appendList(List<M> data) {
        // Unlike fillList, a null list throws from addAll.
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void prependItem(M item) {
        dataList.add(0, item);
        notifyDataSetChanged();
    }

    public void prependList(List<M> data) {
        dataList.addAll(0, data);
        notifyDataSetChanged();
    }

    /**
     * indexOf compares with equals and only the first match is removed; an absent item triggers no
     * notification.
     */
    public void removeItem(M item) {
        int index = dataList.indexOf(item);
        if (index != -1) {
            dataList.remove(index);
            notifyDataSetChanged();
        }
    }

    public void removeAllItem() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createCustomViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder viewHolder, int i) {
        // The cast holds because each holder comes from createCustomViewHolder, which returns VH.
        bindCustomViewHolder((VH) viewHolder, i);
    }


    public abstract VH createCustomViewHolder(ViewGroup viewGroup, int i);

    public abstract void bindCustomViewHolder(VH viewHolder, int i);

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Throws for any index outside 0 to getItemCount() - 1.
     */
    public M getItem(int i) {
        return dataList.get(i);
    }


}
