/*
 * Room entity for the vodRecord table. An id of 0 on insert lets Room assign the next id, while a
 * set id names an existing row.
 */
package com.lorretec;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One watch-history row: which vod of which source, and when it was last watched.
 */
@Entity(tableName = "vodRecord")
public class VodRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sourceKey;
    public String vodId;
    public long updateTime;
}
