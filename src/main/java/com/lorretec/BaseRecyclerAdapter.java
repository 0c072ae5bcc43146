/*
 * RecyclerView adapter base. onCreateViewHolder saves the parent's inflater and asks
 * createHolderForType for a holder. onBindViewHolder passes the item at that position to the
 * subclass's bindItem, and getItemViewType defers to resolveItemType. Subclasses change layouts or
 * holder types by overriding those hooks.
 */
package com.lorretec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over data, each item in the layout layoutResId unless a subclass picks another.
 */
public abstract class BaseRecyclerAdapter<T, K extends RecyclerViewHolder> extends RecyclerView.Adapter<K> {
    public int layoutResId;
    public List<T> data;
    /**
     * Null until the first onCreateViewHolder; createHolderForType relies on it being set there.
     */
    public LayoutInflater layoutInflater;

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    // The view type of the item at position; 0 unless overridden.
    public int resolveItemType(int position) {
        return 0;
    }

    public K createHolderForType(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        return newViewHolder(this.layoutInflater.inflate(this.layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public K newViewHolder(View view) {
        // The cast is unchecked, so a subclass whose K is a subclass of RecyclerViewHolder must
        // override this method.
        return (K) new RecyclerViewHolder(view);
    }

    // Binds the item to its holder.
    public abstract void bindItem(K holder, T item);

    @Override
    public int getItemViewType(int position) {
        return resolveItemType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.layoutInflater = LayoutInflater.from(parent.getContext());
        return createHolderForType(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        bindItem(holder, this.data.get(position));
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }
}
