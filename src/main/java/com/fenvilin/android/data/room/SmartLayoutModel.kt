package com.fenvilin.android.data.room

interface SmartLayoutModel {
    val layoutKey: String

    companion object {
        /**
         * Key made of an id and a short id, joined by "|".
         */
        fun buildShortKey(shortSmartLayoutId: Int, shortId: String): String {
            // For example, 3 and "a" give "3|a".
            return "$shortSmartLayoutId|$shortId"
        }

        /**
         * Key made of two ids and a short id, joined by "|".
         */
        fun buildKey(shortSmartLayoutId: Int, longSmartLayoutId: Int, shortId: String): String {
            return "$shortSmartLayoutId|$longSmartLayoutId|$shortId"
        }

        /**
         * Key made of an id and a course object id, joined by "|".
         */
        fun buildCourseKey(shortSmartLayoutId: Int, courseObjectId: String): String {
            // This has the same form as a short key, so the two kinds cannot be told apart by
            // their text.
            return "$shortSmartLayoutId|$courseObjectId"
        }
    }
}
