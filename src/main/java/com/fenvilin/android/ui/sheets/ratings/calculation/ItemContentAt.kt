package com.fenvilin.android.ui.sheets.ratings.calculation

// Maps a list index to the result of applying content to the item at that index.
private fun <T> itemContentAt(items: List<T>, content: (T) -> Any?): (Int) -> Any? = { index -> items[index].let(content) }
