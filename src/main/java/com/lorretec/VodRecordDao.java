/*
 * Room access to the vodRecord table. An insert replaces any row it conflicts with, a single
 * lookup goes by source key and video id, and listing and trimming both order by updateTime,
 * newest first.
 */
package com.lorretec;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface VodRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(VodRecord vodRecord);

    @Delete
    int delete(VodRecord vodRecord);

    @Query("DELETE FROM vodRecord")
    int deleteAll();

    @Query("select * from vodRecord where `sourceKey`=:sourceKey and `vodId`=:vodId")
    VodRecord findBySourceAndVodId(String sourceKey, String vodId);

    /**
     * Keeps only the size most recently updated rows; for example, with 50 rows and size 30 the 20
     * oldest are deleted and 20 is returned.
     */
    @Query("DELETE FROM vodRecord where id NOT IN (SELECT id FROM vodRecord ORDER BY updateTime desc LIMIT :size)")
    int deleteOldRecords(int size);

    @Query("select * from vodRecord order by updateTime desc limit :size")
    List<VodRecord> getRecent(int size);

    @Query("select count(*) from vodRecord")
    int getCount();
}
