/*
 * Wraps a no-argument callback as a zero-arity Lambda, so invoking it simply runs the stored
 * action.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import kotlin.jvm.internal.Lambda

internal class OrderAndShuffleHeaderAction(private val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = action()
}
