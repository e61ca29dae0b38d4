/*
 * Serves the bundled articles as a Flow from one Room database per process. ArticleDatabase.get
 * builds it on first use and fills it from the assets file only when Room first creates the
 * database; ArticleModel wraps the DAO so callers get the whole table ordered by id, emitted again
 * whenever the table changes.
 */
package com.example.module_yd_translate.db2

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.flow.Flow

@Dao
interface ArticleDao {
    @Query("SELECT * FROM english_bottom ORDER BY id")
    fun findAll(): Flow<List<english_bottom>>
}

/**
 * The articles that ship with the app: filled once from assets/english_bottom.txt, whose lines
 * are "classify<TAB>text".
 */
@Database(entities = [english_bottom::class], version = 1)
abstract class ArticleDatabase : RoomDatabase() {
    abstract fun articleDao(): ArticleDao

    companion object {
        @Volatile
        private var instance: ArticleDatabase? = null

        /**
         * Checked again inside the lock so two threads arriving together build only one database;
         * the application context keeps the singleton from holding an Activity.
         */
        fun get(context: Context): ArticleDatabase = instance ?: synchronized(this) {
            val app = context.applicationContext
            instance ?: Room.databaseBuilder(app, ArticleDatabase::class.java, "english.db")
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        app.assets.open("english_bottom.txt").bufferedReader().forEachLine { line ->
                            val (classify, text) = line.split('\t', limit = 2)
                            db.execSQL("INSERT INTO english_bottom (classify, text) VALUES (?, ?)", arrayOf(classify, text))
                        }
                    }
                })
                .build()
                .also { instance = it }
        }
    }
}

class ArticleModel(context: Context) {
    private val dao = ArticleDatabase.get(context).articleDao()

    fun FindAllArticle(): Flow<List<english_bottom>> = dao.findAll()
}
