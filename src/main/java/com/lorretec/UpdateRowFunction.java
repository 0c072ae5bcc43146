/*
 * Function that, applied to a SupportSQLiteDatabase, updates the rows of the stored table that
 * match the where clause and its arguments with the stored ContentValues. Conflicts are resolved
 * with the stored algorithm. It returns the number of rows changed, boxed as an Integer.
 */
package com.lorretec;

import android.content.ContentValues;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class UpdateRowFunction implements Function {
    public final int conflictAlgorithm;
    public final String table;
    public final ContentValues values;
    public final String whereClause;
    public final Object[] whereArgs;

    public UpdateRowFunction(String table, int conflictAlgorithm, ContentValues contentValues, String whereClause, Object[] whereArgs) {
        this.table = table;
        this.conflictAlgorithm = conflictAlgorithm;
        this.values = contentValues;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        return Integer.valueOf(supportSQLiteDatabase.update(this.table, this.conflictAlgorithm, this.values, this.whereClause, this.whereArgs));
    }
}
