/*
 * Function that asks the SupportSQLiteDatabase it is applied to whether the stored new version
 * exceeds its current version, and returns the answer as a Boolean.
 */
package com.lorretec;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class NeedUpgradeFunction implements Function {
    public final int newVersion;

    public NeedUpgradeFunction(int newVersion) {
        this.newVersion = newVersion;
    }

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        return Boolean.valueOf(supportSQLiteDatabase.needUpgrade(this.newVersion));
    }
}
