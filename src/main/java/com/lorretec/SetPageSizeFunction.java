/*
 * Function that sets the database page size, in bytes, on the SupportSQLiteDatabase passed to
 * apply, from the stored value, and returns null.
 */
package com.lorretec;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetPageSizeFunction implements Function {
    public final long pageSize;

    public SetPageSizeFunction(long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        supportSQLiteDatabase.setPageSize(this.pageSize);
        return null;
    }
}
