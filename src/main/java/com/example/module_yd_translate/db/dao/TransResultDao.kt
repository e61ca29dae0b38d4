package com.example.module_yd_translate.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.example.lib_ydutil.bean.dbentity.TextTransResultBean

@Dao
interface TransResultDao {
    @Insert
    suspend fun insert(item: TextTransResultBean): Long

    @Update
    suspend fun update(item: TextTransResultBean)

    @Delete
    suspend fun delete(items: List<TextTransResultBean>)

    /**
     * The newest records first, at most [limit] of them.
     */
    @Query("SELECT * FROM text_trans_result ORDER BY id DESC LIMIT :limit")
    suspend fun latest(limit: Int): List<TextTransResultBean>

    /**
     * Every record with no limit, newest first.
     */
    @Query("SELECT * FROM text_trans_result ORDER BY id DESC")
    suspend fun all(): List<TextTransResultBean>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM text_trans_result WHERE id = :id")
    suspend fun get(id: Long): TextTransResultBean?
}
