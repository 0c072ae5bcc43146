package com.lorretec;

import android.content.DialogInterface;

import com.github.tvbox.osc.base.BaseActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        float f = BaseActivity.scaleFactor;
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
