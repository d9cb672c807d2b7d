package com.fenvilin.android.ui.course

import model.PhotoItem
import Z.j
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Re-runs RowView with the captured index, item and callbacks. The incoming Int is ignored.
 */
internal class RowViewLambda5(private val index: Int, private val item: PhotoItem, private val
onClick: () -> Unit, private val onLongClick: () -> Unit, private val onSelect: (Int) -> Unit,
private val changed: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> { override fun invoke(composer: Composer?, i: Int) {
        RowView(index, item, onClick, onLongClick, onSelect, composer, j.N(changed or 0x1))
    }

}
