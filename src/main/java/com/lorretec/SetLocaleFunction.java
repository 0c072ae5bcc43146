/*
 * Function that applies the stored Locale to the SupportSQLiteDatabase passed to apply, and
 * returns null since the setter yields no value.
 */
package com.lorretec;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class SetLocaleFunction implements Function {
    public final Locale locale;

    public SetLocaleFunction(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        supportSQLiteDatabase.setLocale(this.locale);
        return null;
    }
}
