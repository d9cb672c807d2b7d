@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.fenvilin.android.ui.course

import app.course.state2.PhotosRowState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Re-runs PhotosRow with the captured callbacks and ignores the incoming Int. changed goes through
 * updateChangedFlags with bit 0x1 set.
 */
internal class PhotosRowLambda5(private val state: PhotosRowState, private val onAdd: () -> Unit,
                                private val onDelete: () -> Unit, private val onSelect: (Int) -> Unit,
private val changed: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> { override fun invoke(composer: Composer?, i: Int) {
        PhotosRow(state, onAdd, onDelete, onSelect, composer, updateChangedFlags(changed or 0x1))
    }

}
