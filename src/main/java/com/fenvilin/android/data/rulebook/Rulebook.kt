/*
 * Holds the stored rulebook as a rules list and a competition list of items, each with section,
 * title and content text.
 */
package com.fenvilin.android.data.rulebook

// For storing in Room
data class Rulebook(
    val id: Int,
    val rules: List<RulebookItem>,
    val competition: List<RulebookItem>,
) {
    data class RulebookItem(
        val section: String,
        val title: String,
        val content: String,
    )
}
