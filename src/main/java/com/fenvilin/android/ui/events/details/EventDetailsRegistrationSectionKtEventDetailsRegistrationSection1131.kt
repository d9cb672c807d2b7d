/*
 * Adapter that forwards each invocation straight to the captured onClick, once, with no arguments.
 */
package com.fenvilin.android.ui.events.details

import kotlin.jvm.internal.Lambda

internal class EventDetailsRegistrationSectionKtEventDetailsRegistrationSection1131(
    val onClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
