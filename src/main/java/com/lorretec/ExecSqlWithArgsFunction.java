/*
 * Function that runs the stored SQL statement with its bind arguments on the SupportSQLiteDatabase
 * passed to apply. It returns null because execSQL produces no value.
 */
package com.lorretec;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlWithArgsFunction implements Function {
    public final Object[] args;
    public final String sql;

    public ExecSqlWithArgsFunction(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        supportSQLiteDatabase.execSQL(this.sql, this.args);
        return null;
    }
}
