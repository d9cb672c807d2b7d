/*
 * Holds every argument of a BaseSelectPlayerRow call so that a Composer can run that row again
 * later with the same inputs. invoke replays the call with the stored values, and the defaults
 * mask goes through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.ui.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import model.PlayerItem

internal class BaseSelectPlayerRowContent(
    val isSelected: Boolean,
    val title: String,
    val subtitle: String,
    val item: PlayerItem,
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // The flags passed in are ignored; the captured ones are forwarded.
    override fun invoke(composer: Composer, flags: Int): Unit {
        // For changed = 6, the expression 6 or 1 gives 7, and updateChangedFlags adjusts that
        // value before BaseSelectPlayerRow receives it.
        BaseSelectPlayerRow(this.isSelected, this.title, this.subtitle, this.item, this.onClick, this.modifier, composer, updateChangedFlags(this.changed or 1), this.defaults)
        return Unit
    }
}
