/*
 * No-argument callback that only forwards to the captured onDelete.
 */
package com.fenvilin.android.ui.course

import kotlin.jvm.internal.Lambda

internal class PhotosRowLambda3(private val onDelete: () -> Unit) : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {
        onDelete()
    }

}
