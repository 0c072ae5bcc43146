/*
 * Robolectric tests of the Room database. They cover the watch-history DAO, then the row and
 * setting functions applied directly to the writable SupportSQLiteDatabase. All database work runs
 * on one worker thread through onWorker. close() shuts the database and clears
 * AppDatabase.instance after each test, so the next get() builds a new one.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    // Room keeps queries off the main thread, as the app does.
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Blocks until the work is done; an assertion that fails on the worker comes back as an
     * ExecutionException from get(), which fails the test.
     */
    private <T> T onWorker(Callable<T> work) throws Exception {
        return this.worker.submit(work).get();
    }

    @After
    public void close() {
        // Close before clearing instance: get() here returns the open singleton, and clearing it
        // first would make get() build and return a second database.
        AppDatabase.get().close();
        AppDatabase.instance = null;
        this.worker.shutdown();
    }

    private static VodRecord record(String sourceKey, String vodId, long updateTime) {
        VodRecord record = new VodRecord();
        record.sourceKey = sourceKey;
        record.vodId = vodId;
        record.updateTime = updateTime;
        return record;
    }

    private static long count(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void watchHistoryIsSavedFoundTrimmedAndDeleted() throws Exception {
        VodRecordDao dao = AppDatabase.get().getVodRecordDao();
        onWorker(() -> {
            // Three rows are inserted: site/v1 at 100, site/v2 at 300 and other/v1 at 200, so the
            // same vodId under two sources stays apart.
            long id = dao.insert(record("site", "v1", 100));
            dao.insert(record("site", "v2", 300));
            dao.insert(record("other", "v1", 200));
            VodRecord found = dao.findBySourceAndVodId("site", "v1");
            assertEquals(id, found.id);
            assertEquals(100, found.updateTime);
            assertNull(dao.findBySourceAndVodId("site", "v9"));

            // An insert with an existing id replaces that row.
            found.updateTime = 400;
            dao.insert(found);
            assertEquals(3, dao.getCount());
            // Newest first: v1, now at 400, then v2 at 300; other/v1 at 200 falls outside the two.
            List<VodRecord> recent = dao.getRecent(2);
            assertEquals(2, recent.size());
            assertEquals("v1", recent.get(0).vodId);
            assertEquals(400, recent.get(0).updateTime);
            assertEquals("v2", recent.get(1).vodId);

            // Keeping the 2 newest rows deletes exactly the one older row, other/v1 at 200.
            assertEquals(1, dao.deleteOldRecords(2));
            assertNull(dao.findBySourceAndVodId("other", "v1"));
            assertEquals(1, dao.delete(found));
            assertEquals(1, dao.getCount());
            // Only site/v2 is left by now, so deleteAll reports 1.
            assertEquals(1, dao.deleteAll());
            assertEquals(0, dao.getCount());
            return null;
        });
    }

    @Test
    public void rowFunctionsInsertUpdateDeleteAndExecute() throws Exception {
        SupportSQLiteDatabase db = onWorker(() -> AppDatabase.get().getOpenHelper().getWritableDatabase());
        VodRecordDao dao = AppDatabase.get().getVodRecordDao();
        onWorker(() -> {
            ContentValues values = new ContentValues();
            values.put("sourceKey", "site");
            values.put("vodId", "v1");
            values.put("updateTime", 1L);
            // The CONFLICT_REPLACE insert returns the new row id, a positive long.
            long id = (Long) new InsertRowFunction("vodRecord", SQLiteDatabase.CONFLICT_REPLACE, values).apply(db);
            assertTrue(id > 0);

            ContentValues update = new ContentValues();
            update.put("updateTime", 5L);
            // The update matches v1 only and reports one changed row; the DAO then sees updateTime
            // 5.
            assertEquals(1, new UpdateRowFunction("vodRecord", SQLiteDatabase.CONFLICT_NONE, update, "vodId = ?", new Object[]{"v1"}).apply(db));
            assertEquals(5, dao.findBySourceAndVodId("site", "v1").updateTime);

            // The exec functions return no value, so each apply gives null; the second one binds 9
            // and v2 to its placeholders.
            assertNull(new ExecSqlFunction("INSERT INTO vodRecord (sourceKey, vodId, updateTime) VALUES ('site', 'v2', 2)").apply(db));
            assertNull(new ExecSqlWithArgsFunction("UPDATE vodRecord SET updateTime = ? WHERE vodId = ?", new Object[]{9, "v2"}).apply(db));
            assertEquals(9, dao.findBySourceAndVodId("site", "v2").updateTime);

            assertEquals(1, new DeleteRowsFunction("vodRecord", "vodId = ?", new Object[]{"v1"}).apply(db));
            // A null where clause deletes every remaining row; only v2 was left, so the count is
            // 1.
            assertEquals(1, new DeleteRowsFunction("vodRecord", null, null).apply(db));
            assertEquals(0, dao.getCount());
            return null;
        });
    }

    @Test
    public void settingFunctionsApplyToTheDatabase() throws Exception {
        SupportSQLiteDatabase db = onWorker(() -> AppDatabase.get().getOpenHelper().getWritableDatabase());
        onWorker(() -> {
            assertNull(new SetVersionFunction(3).apply(db));
            assertEquals(3, db.getVersion());
            // The version is now 3, so version 4 needs an upgrade and version 3 does not.
            assertTrue((Boolean) new NeedUpgradeFunction(4).apply(db));
            assertFalse((Boolean) new NeedUpgradeFunction(3).apply(db));

            assertNull(new SetPageSizeFunction(4096).apply(db));
            assertEquals(4096, db.getPageSize());
            // The maximum size is rounded up to whole pages.
            assertEquals(245 * 4096L, new SetMaximumSizeFunction(1_000_000).apply(db));
            assertEquals(245 * 4096L, db.getMaximumSize());

            assertNull(new SetMaxSqlCacheSizeFunction(50).apply(db));
            assertNull(new SetLocaleFunction(Locale.CHINA).apply(db));
            assertNull(new SetForeignKeyEnabledFunction(true).apply(db));
            assertEquals(1, count(db, "PRAGMA foreign_keys"));
            assertNull(new SetForeignKeyEnabledFunction(false).apply(db));
            assertEquals(0, count(db, "PRAGMA foreign_keys"));
            return null;
        });
    }
}
