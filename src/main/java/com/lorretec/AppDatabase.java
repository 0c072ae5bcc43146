/*
 * Lazily opens the single Room database "app.db", whose one entity is VodRecord.
 * AppContextHolder.init must have run before the first get().
 */
package com.lorretec;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's Room database, opened once on AppContextHolder's context.
 */
@Database(entities = {VodRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "app.db";
    public static volatile AppDatabase instance;

    public abstract VodRecordDao getVodRecordDao();

    public static AppDatabase get() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases.
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppContextHolder.getContext(), AppDatabase.class, NAME).build();
                }
            }
        }
        return instance;
    }
}
