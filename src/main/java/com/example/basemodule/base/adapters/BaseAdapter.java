/*
 * A RecyclerView adapter backed by a replaceable list: each change edits or swaps the list and
 * then notifies RecyclerView, and binding hands the item at a position to the holder's bindData.
 */
package com.example.basemodule.base.adapters;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; each holder binds the item at its position.
 */
public abstract class BaseAdapter<T, H extends BaseHolder<T>> extends RecyclerView.Adapter<H> {
    protected List<T> items;

    public BaseAdapter(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Compares with equals through indexOf, so it gives -1 for an absent item and the first match
     * among duplicates.
     */
    public int getPosition(T item) {
        return items.indexOf(item);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The list must support set and position must be in range, or set throws before any
     * notification.
     */
    public void setItem(int position, T item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void clearAll() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
