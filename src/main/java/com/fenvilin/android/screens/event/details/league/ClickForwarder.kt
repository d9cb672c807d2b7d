/*
 * Zero-arity Lambda whose invoke calls the held onClick once, unchanged.
 */
package com.fenvilin.android.screens.event.details.league

import kotlin.jvm.internal.Lambda

internal class ClickForwarder(
    val onClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick()
    }

}
