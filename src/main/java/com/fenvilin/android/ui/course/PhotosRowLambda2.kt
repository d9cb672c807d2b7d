/*
 * No-argument callback that only forwards to the captured onAdd.
 */
package com.fenvilin.android.ui.course

import kotlin.jvm.internal.Lambda

internal class PhotosRowLambda2(private val onAdd: () -> Unit) : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {
        onAdd()
    }

}
