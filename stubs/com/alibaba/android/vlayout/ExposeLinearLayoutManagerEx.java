package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

/**
 * Stand-in for vlayout's linear layout manager base (vlayout is not served, its layout engine is
 * not rebuilt): a LinearLayoutManager that can tie a view holder to layout params.
 */
public class ExposeLinearLayoutManagerEx extends LinearLayoutManager {

    public ExposeLinearLayoutManagerEx(Context context) {
        super(context);
    }

    /** Ties the holder to the params, as RecyclerView does for its own children. */
    public static void attachViewHolder(RecyclerView.LayoutParams params, RecyclerView.ViewHolder holder) {
        try {
            Field field = RecyclerView.LayoutParams.class.getDeclaredField("mViewHolder");
            field.setAccessible(true);
            field.set(params, holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
