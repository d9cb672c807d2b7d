/*
 * No-argument callback that only forwards to the captured onLongClick.
 */
package com.fenvilin.android.ui.course

import kotlin.jvm.internal.Lambda

internal class RowViewLambda3(
    private val onLongClick: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {
        onLongClick()
    }

}
