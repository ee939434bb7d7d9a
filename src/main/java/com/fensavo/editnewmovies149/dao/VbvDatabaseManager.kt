/*
 * Opens vbv.db at version 1, creating the record_video table on first open, and holds one
 * RecordVideoDao over this helper; getInstance shares a single instance for the whole process.
 */
package com.fensavo.editnewmovies149.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's database: one table of saved video records. */
class VbvDatabaseManager private constructor(context: Context) : SQLiteOpenHelper(context, "vbv.db", null, 1) {

    val recordVideoDao = RecordVideoDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE record_video (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private var instance: VbvDatabaseManager? = null

        /**
         * Synchronized so concurrent callers cannot each build an instance; the application
         * context outlives any activity.
         */
        @Synchronized
        fun getInstance(context: Context): VbvDatabaseManager =
            instance ?: VbvDatabaseManager(context.applicationContext).also { instance = it }
    }
}
