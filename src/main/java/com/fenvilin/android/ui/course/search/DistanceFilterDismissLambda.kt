/*
 * Wraps a no-argument dismiss callback in a zero-argument function that calls it.
 */
package com.fenvilin.android.ui.course.search

import kotlin.jvm.internal.Lambda

internal class DistanceFilterDismissLambda(val onDismiss: () -> Unit) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
