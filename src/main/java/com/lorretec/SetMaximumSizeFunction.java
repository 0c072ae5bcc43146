/*
 * Function that asks the SupportSQLiteDatabase to cap its size at the stored number of bytes. It
 * returns the maximum size actually set, boxed as a Long.
 */
package com.lorretec;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetMaximumSizeFunction implements Function {
    public final long maximumSize;

    public SetMaximumSizeFunction(long maximumSize) {
        this.maximumSize = maximumSize;
    }

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        return Long.valueOf(supportSQLiteDatabase.setMaximumSize(this.maximumSize));
    }
}
