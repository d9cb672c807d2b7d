package com.fenvilin.android.ui.events.search

// Default callback that does nothing.
internal class EventSearchErrorEmptyLambda : () -> Unit {
    override fun invoke() {
    }

    /**
     * The callback holds no state, so one shared INSTANCE is enough.
     */
    companion object {
        val INSTANCE = EventSearchErrorEmptyLambda()
    }
}
