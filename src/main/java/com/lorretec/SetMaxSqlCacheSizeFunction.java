/*
 * Function that sets the maximum size of the prepared-statement cache on the SupportSQLiteDatabase
 * it is applied to, using the stored size, and returns null.
 */
package com.lorretec;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetMaxSqlCacheSizeFunction implements Function {
    public final int cacheSize;

    public SetMaxSqlCacheSizeFunction(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        supportSQLiteDatabase.setMaxSqlCacheSize(this.cacheSize);
        return null;
    }
}
