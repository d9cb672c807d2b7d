/*
 * Holds the arguments of one RequestAccessSection call so the runtime can replay it when the
 * section must recompose.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposes RequestAccessSection when its restart scope is invalidated.
internal class RequestAccessSectionLambda3(
    private val isRequested: Boolean,
    private val canRequest: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is set on the captured flags so the replayed call is forced to run.
        RequestAccessSection(isRequested, canRequest, onClick, modifier, p1, updateChangedFlags(changed or 1))
    }
}
