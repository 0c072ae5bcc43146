/*
 * A shared, stateless click handler that dismisses the dialog it is attached to, whatever button
 * was pressed, and ignores a null dialog.
 */
package com.lorretec;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
