/*
 * Title-cases a word's first character and leaves the rest unchanged.
 */
package com.fenvilin.android.utils.ext

object TitleCaseWord : (String) -> String {
    override fun invoke(word: String): String {
        var result = word
        // Empty input is returned as is, and "apple" becomes "Apple".
        if (word.length > 0) {
            val first = word[0].titlecase()
            val rest = word.substring(1)
            result = first + rest
        }
        return result
    }
}
