/*
 * Wraps a string callback as a Function1, passing each key through unchanged.
 */
package com.fenvilin.android.screens.accuracy.list

internal class AccuracyScorecardListKeyHandler(private val onKeySelected: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(key: String) {
        onKeySelected(key)
    }
}
