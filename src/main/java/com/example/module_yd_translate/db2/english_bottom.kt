package com.example.module_yd_translate.db2

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One English article of a classify.
 */
@Entity
data class english_bottom(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val classify: String,
    var text: String,
)
