/*
 * Re-runs EventDetailsBanner with the state, callback, modifier and default mask captured when
 * this object was built.
 */
package com.fenvilin.android.ui.events.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import eventbanner.EventDetailsBannerState
import kotlin.jvm.internal.Lambda

internal class EventDetailsBannerKtEventDetailsBanner3(
    val state: EventDetailsBannerState,
    val onTypeSelected: (EventDetailsBannerState.Type) -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, restartFlags: Int) {
        // The restartFlags argument is not used. Instead the captured changed flags get bit 0 set,
        // so 4 becomes 5, before updateChangedFlags.
        EventDetailsBanner(state, onTypeSelected, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
