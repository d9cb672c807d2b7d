/*
 * Forwards each text change to the wrapped callback unchanged, with no filtering or trimming.
 */
package com.fenvilin.android.ui.course.search.filters

private class SearchTextChangedAdapter(private val onTextChanged: (String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        onTextChanged(text)
    }
}
