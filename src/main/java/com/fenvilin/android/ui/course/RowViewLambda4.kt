/*
 * No-argument callback that only forwards to the captured onClick.
 */
package com.fenvilin.android.ui.course

import kotlin.jvm.internal.Lambda

internal class RowViewLambda4(
    private val onClick: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {
        onClick()
    }

}
