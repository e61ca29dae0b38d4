package com.example.lib_ydutil.bean

/**
 * A language the translation service supports: its English and Chinese names and its code.
 */
data class SupportLang(val en: String, val cn: String, val code: String)

/**
 * Every supported language, in the order of their English names.
 */
val supportLangs = listOf(
    SupportLang("Arabic", "阿拉伯语", "ar"),
    SupportLang("Chinese", "简体中文", "zh-CHS"),
    SupportLang("English", "英语", "en"),
    SupportLang("French", "法语", "fr"),
    SupportLang("German", "德语", "de"),
    SupportLang("Italian", "意大利语", "it"),
    SupportLang("Japanese", "日语", "ja"),
    SupportLang("Korean", "韩语", "ko"),
    SupportLang("Portuguese", "葡萄牙语", "pt"),
    SupportLang("Russian", "俄语", "ru"),
    SupportLang("Spanish", "西班牙语", "es"),
    SupportLang("Thai", "泰语", "th"),
    SupportLang("Vietnamese", "越南语", "vi"),
)
