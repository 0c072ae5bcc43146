package com.alibaba.android.vlayout;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for vlayout's helper view (vlayout is not served): a plain View.
 */
public class LayoutView extends View {

    public LayoutView(Context context) {
        super(context);
    }
}
