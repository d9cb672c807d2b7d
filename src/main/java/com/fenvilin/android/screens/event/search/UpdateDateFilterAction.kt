/*
 * Zero-argument callback that only runs updateDateFilter, with no publish afterward.
 */
package com.fenvilin.android.screens.event.search

internal class UpdateDateFilterAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.updateDateFilter()
    }
}
