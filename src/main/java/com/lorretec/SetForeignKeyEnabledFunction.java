/*
 * Function that turns foreign key constraint enforcement on or off, according to the stored flag,
 * on the SupportSQLiteDatabase it is applied to, and returns null.
 */
package com.lorretec;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetForeignKeyEnabledFunction implements Function {
    public final boolean enabled;

    public SetForeignKeyEnabledFunction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        supportSQLiteDatabase.setForeignKeyConstraintsEnabled(this.enabled);
        return null;
    }
}
