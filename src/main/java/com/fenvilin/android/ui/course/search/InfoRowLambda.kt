/*
 * Holds the resource ids and changed flags for an info row, so SearchComposables.InfoRow can be
 * called again later with the same arguments.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class InfoRowLambda(
    private val iconRes: Int,
    private val titleRes: Int,
    private val descriptionRes: Int?,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedInt: Int) {
        // The incoming changedInt is ignored; the stored changedFlags gets its lowest bit set
        // before updateChangedFlags.
        SearchComposables.InfoRow(iconRes, titleRes, descriptionRes, composer, updateChangedFlags(changedFlags or 1))
    }
}
