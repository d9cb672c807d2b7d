package com.fenvilin.android.ui.course

import model.PhotoItem
import model.PhotoItemImpl
import kotlin.jvm.internal.Lambda

internal class RowViewLambda1(
    private val onSelected: (Int?) -> Unit,
    private val item: PhotoItem
) : Lambda<Unit>(1), Function1<Int, Unit> { override fun invoke(index: Int) {
        // The index argument is unused. item must be a PhotoItemImpl or the cast throws.
        onSelected((item as PhotoItemImpl).selection.index)
    }

}
