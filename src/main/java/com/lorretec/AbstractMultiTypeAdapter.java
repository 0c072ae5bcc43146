package com.lorretec;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * Picks the item layout per view type from layoutTypes instead of a single layout.
 */
public abstract class AbstractMultiTypeAdapter<T extends MultiTypeItem, K extends RecyclerViewHolder> extends BaseRecyclerAdapter<T, K> {
    public SparseIntArray layoutTypes;

    /**
     * 多类型适配器
     * @param data 数据源
     */
    public AbstractMultiTypeAdapter(List<T> data) {
        // Layout id 0 is passed because each type's layout comes from layoutTypes.
        super(0, data);
    }

    /**
     * 重写父类方法 返回data中的item类型
     *
     * @param position 位置
     * @return int item类型
     */
    @Override
    public int resolveItemType(int position) {
        MultiTypeItem item = data.get(position);
        if (item != null) {
            return item.getItemType();
        }
        // Null items get type -255, which also needs a registered layout.
        return -255;
    }

    /**
     * 重写 返回响应类型的holder
     *
     * @param parent   ViewGroup
     * @param viewType view类型
     * @return K
     */
    @Override
    public K createHolderForType(ViewGroup parent, int viewType) {
        // layoutTypes is null until addItemType is first called. An unregistered type yields -404,
        // which inflate cannot resolve.
        int layoutResId = layoutTypes.get(viewType, -404);

        View view = layoutInflater.inflate(layoutResId, parent, false);
        return newViewHolder(view);
    }

    /**
     * 绑定viewType与布局文件
     *
     * @param type     type
     * @param layoutId 布局文件
     */
    public void addItemType(@LayoutRes int type, int layoutId) {
        // Created on first registration. Registering the same type again replaces its layout.
        if (layoutTypes == null) {
            layoutTypes = new SparseIntArray();
        }
        layoutTypes.put(type, layoutId);
    }

}
