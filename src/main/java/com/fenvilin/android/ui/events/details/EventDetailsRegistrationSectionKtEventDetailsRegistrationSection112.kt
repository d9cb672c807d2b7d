/*
 * One shared instance for use wherever a no-argument callback is needed but no action should
 * follow.
 */
package com.fenvilin.android.ui.events.details

import kotlin.jvm.internal.Lambda

internal object EventDetailsRegistrationSectionKtEventDetailsRegistrationSection112 : Lambda<Unit>(0), () -> Unit {
    // Does nothing when invoked.
    override fun invoke() {
    }
}
