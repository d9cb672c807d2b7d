/*
 * Zero-argument callback that forwards each call to the captured onClick unchanged.
 */
package com.fenvilin.android.ui.course

import kotlin.jvm.internal.Lambda

internal class RatingRowLambda1(
    private val onClick: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {
        onClick()
    }

}
