package com.fenvilin.android.ui.course

import infotab.HeaderTile
import infotab.PhotoTile
import kotlin.jvm.internal.Lambda

internal class PhotosRowLambda1(
    private val onSelected: (Int?) -> Unit,
    private val item: HeaderTile
) : Lambda<Unit>(1), Function1<Int, Unit> { override fun invoke(index: Int) {
        // The index argument is unused. item must be a PhotoTile or the cast throws; the main photo has no thumbnail index.
        onSelected((item as PhotoTile).thumbnail?.photoIndex)
    }

}
