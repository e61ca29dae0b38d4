package com.example.module_yd_translate.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A photo translation: the text read from the picture and its translation.
 */
@Entity
data class PicTransResult(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val picturePath: String,
    val originText: String,
    val resultText: String,
)
