/*
 * Function that runs one stored SQL statement on the SupportSQLiteDatabase it is applied to. It
 * returns null, since execSQL yields no result.
 */
package com.lorretec;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlFunction implements Function {
    public final String sql;

    public ExecSqlFunction(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        supportSQLiteDatabase.execSQL(this.sql);
        return null;
    }
}
