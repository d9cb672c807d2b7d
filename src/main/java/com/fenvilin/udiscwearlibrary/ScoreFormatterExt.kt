/*
 * Formats a number relative to par: 0 becomes evenText if it is non-empty and "E" otherwise, 3
 * becomes "+3", and -2 stays "-2".
 */
package com.fenvilin.udiscwearlibrary

fun Int.formatRelativeScore(evenText: String = "", aboveParSymbol: String = "+"): String {
    return when {
        this == 0 && evenText.isNotEmpty() -> evenText
        this == 0 -> "E"
        this > 0 -> "$aboveParSymbol$this"
        else -> this.toString()
    }
}
