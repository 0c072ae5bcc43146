/*
 * Function that, applied to a SupportSQLiteDatabase, inserts the stored ContentValues into the
 * stored table using the given conflict algorithm. It returns the new row ID, or -1 on error,
 * boxed as a Long.
 */
package com.lorretec;

import android.content.ContentValues;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class InsertRowFunction implements Function {
    public final int conflictAlgorithm;
    public final String table;
    public final ContentValues values;

    public InsertRowFunction(String table, int conflictAlgorithm, ContentValues contentValues) {
        this.table = table;
        this.conflictAlgorithm = conflictAlgorithm;
        this.values = contentValues;
    }

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        return Long.valueOf(supportSQLiteDatabase.insert(this.table, this.conflictAlgorithm, this.values));
    }
}
