/*
 * A Room row for one text translation; the two languages are stored as columns carrying the from_
 * and to_ prefixes.
 */
package com.example.lib_ydutil.bean.dbentity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.example.lib_ydutil.bean.SupportLang

/**
 * One text translation record. [select] marks it in the history's edit mode and is not stored.
 */
@Entity(tableName = "text_trans_result")
data class TextTransResultBean(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var originText: String = "",
    var resultText: String = "",
    @Embedded(prefix = "from_") var fromLang: SupportLang? = null,
    @Embedded(prefix = "to_") var toLang: SupportLang? = null,
    var like: Boolean = false,
) {
    /**
     * Declared in the body rather than the constructor, so copy and equals ignore it and every
     * copy starts unselected.
     */
    @Ignore
    var select: Boolean = false
}
