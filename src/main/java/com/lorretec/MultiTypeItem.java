/*
 * The item's view type number comes from the item itself, not from its position.
 */
package com.lorretec;

/**
 * A list item that names its view type.
 */
public interface MultiTypeItem {
    int getItemType();
}
