/*
 * Saves a photo translation record and returns its new row id.
 */
package com.example.module_yd_translate.db.dao

import androidx.room.Dao
import androidx.room.Insert
import com.example.module_yd_translate.db.PicTransResult

@Dao
interface PicTransResultDao {
    @Insert
    suspend fun insert(item: PicTransResult): Long
}
