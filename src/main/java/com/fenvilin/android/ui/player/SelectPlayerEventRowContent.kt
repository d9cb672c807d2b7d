/*
 * Lets a Composer rerun SelectPlayerEventRow with the event, name callback and modifier it was
 * first given, so the same event row is built again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.ui.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import model.PlayerEvent

internal class SelectPlayerEventRowContent(
    val event: PlayerEvent,
    val onSelect: Function1<String, Unit>,
    val modifier: Modifier,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // The flags passed in are ignored; the captured ones are forwarded.
    override fun invoke(composer: Composer, flags: Int): Unit {
        // onSelect is handed on untouched. Only the flags change, gaining bit 0 before
        // updateChangedFlags.
        SelectPlayerEventRow(this.event, this.onSelect, this.modifier, composer, updateChangedFlags(this.changed or 1))
        return Unit
    }
}
