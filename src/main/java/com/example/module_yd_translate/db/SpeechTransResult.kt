package com.example.module_yd_translate.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A voice translation: the heard text and its translation.
 */
@Entity
data class SpeechTransResult(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val originText: String,
    val resultText: String,
)
