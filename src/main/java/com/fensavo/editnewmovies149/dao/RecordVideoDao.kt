/*
 * Reads and deletes rows of the record_video table through the helper it is given; each row
 * becomes an entity built from its id and path columns.
 */
package com.fensavo.editnewmovies149.dao

import android.database.sqlite.SQLiteOpenHelper
import com.fensavo.editnewmovies149.entitys.VbvRecordVideoEntity

/** The saved video records: queryAll() reads them all, delete(entity) deletes that record. */
class RecordVideoDao(private val helper: SQLiteOpenHelper) {

    fun queryAll(): List<VbvRecordVideoEntity> =
        helper.readableDatabase.query("record_video", arrayOf("id", "path"), null, null, null, null, null).use { cursor ->
            val records = ArrayList<VbvRecordVideoEntity>()
            while (cursor.moveToNext()) {
                // Indices 0 and 1 follow the projection order id, path.
                records.add(VbvRecordVideoEntity(cursor.getLong(0), cursor.getString(1)))
            }
            records
        }

    fun delete(entity: VbvRecordVideoEntity) {
        // An id with no matching row deletes nothing.
        helper.writableDatabase.delete("record_video", "id = ?", arrayOf(entity.id.toString()))
    }
}
