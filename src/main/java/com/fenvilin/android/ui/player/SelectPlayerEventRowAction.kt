/*
 * Wraps a one-argument select callback as a no-argument action that reports the captured event's
 * name when run.
 */
package com.fenvilin.android.ui.player

import kotlin.jvm.internal.Lambda
import model.PlayerEvent

internal class SelectPlayerEventRowAction(
    val onSelect: Function1<String, Unit>,
    val event: PlayerEvent
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        this.onSelect.invoke(this.event.name)
        return Unit
    }
}
