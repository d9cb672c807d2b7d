/*
 * Click callback that passes the banner state's type to onTypeSelected. The type is read at the
 * moment of the click, not when the object is built.
 */
package com.fenvilin.android.ui.events.details

import eventbanner.EventDetailsBannerState
import kotlin.jvm.internal.Lambda

internal class EventDetailsBannerKtEventDetailsBanner11(
    val onTypeSelected: (EventDetailsBannerState.Type) -> Unit,
    val state: EventDetailsBannerState
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onTypeSelected.invoke(state.type)
    }
}
