package com.fensavo.editnewmovies149.entitys

/** A saved video record: the row's key in the database and the path of the video file. */
class VbvRecordVideoEntity(val id: Long, val path: String)
