/*
 * Click handler that reads the captured row's id each time it runs and passes that id to onClick.
 */
package com.fenvilin.android.ui.events.search

import eventsearch.EventSearchEvent

internal class EventSearchEventRowViewClickLambda(
    private val onClick: (String) -> Unit,
    private val row: EventSearchEvent,
) : () -> Unit {
    override fun invoke() {
        val id = row.id
        onClick.invoke(id)
    }
}
