/*
 * Turns a nullable-id select callback into a no-argument action that passes the captured player's
 * id.
 */
package com.fenvilin.android.ui.player

import kotlin.jvm.internal.Lambda
import model.Player

internal class SelectPlayerRowAction(
    val onSelect: Function1<Int?, Unit>,
    val player: Player
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        this.onSelect.invoke(this.player.id)
        return Unit
    }
}
