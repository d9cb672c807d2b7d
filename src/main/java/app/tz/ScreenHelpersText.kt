package app.tz

/** ScreenHelpers' string check: whether a string holds at least one character. */
object ScreenHelpers {

        // Only null and "" give false. Whitespace such as " " counts as present.
        @JvmStatic
        fun isNotNullOrEmpty(value: String?): Boolean {
            return !(value == null || value.length == 0)
        }
}
