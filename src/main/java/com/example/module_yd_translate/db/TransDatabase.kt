/*
 * Room database holding three tables of translation results, for text, picture and speech, each
 * reached through its own DAO. One instance per process is built lazily from the application
 * context.
 */
package com.example.module_yd_translate.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.lib_ydutil.bean.dbentity.TextTransResultBean
import com.example.module_yd_translate.db.dao.PicTransResultDao
import com.example.module_yd_translate.db.dao.SpeechTransResultDao
import com.example.module_yd_translate.db.dao.TransResultDao
import com.fwlst.lib_base.BaseApplication
import kotlin.LazyThreadSafetyMode

@Database(
    entities = [TextTransResultBean::class, PicTransResult::class, SpeechTransResult::class],
    version = 1
)
abstract class TransDatabase : RoomDatabase() {

    abstract fun transResultDao(): TransResultDao
    abstract fun picTransResultDao(): PicTransResultDao
    abstract fun speechTransResultDao(): SpeechTransResultDao


    companion object {
        /**
         * SYNCHRONIZED lets only one thread run the builder, even if several reach it first at the
         * same time.
         */
        val instance: TransDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                BaseApplication.getApplication().applicationContext,
                TransDatabase::class.java,
                "TranslateMd.db"
            ).build()
        }
    }


}
