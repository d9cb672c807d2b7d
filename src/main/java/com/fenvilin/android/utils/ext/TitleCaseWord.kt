package com.fenvilin.android.utils.ext

import xe.f_2

object TitleCaseWord : (String) -> String {
    override fun invoke(word: String): String {
        var result = word
        // Skipped for a word with no characters, since word[0] would throw.
        if (word.length > 0) {
            val first = f_2.Y(word[0]).toString()
            val rest = word.substring(1)
            result = first + rest
        }
        return result
    }
}
