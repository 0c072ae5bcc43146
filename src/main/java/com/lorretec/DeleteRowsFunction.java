/*
 * Function that, applied to a SupportSQLiteDatabase, deletes the rows of the stored table that
 * match the stored where clause and arguments. It returns the deleted-row count boxed as an
 * Integer.
 */
package com.lorretec;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DeleteRowsFunction implements Function {
    public final String table;
    public final String whereClause;
    public final Object[] whereArgs;

    public DeleteRowsFunction(String table, String whereClause, Object[] whereArgs) {
        this.table = table;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        return Integer.valueOf(supportSQLiteDatabase.delete(this.table, this.whereClause, this.whereArgs));
    }
}
