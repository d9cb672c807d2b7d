/*
 * Holds a view model and its changed flags so RalteRenDetailsScreen can be invoked again with a
 * given Composer, passing the stored value through updateChangedFlags with its lowest bit set.
 */
package com.fenvilin.android.ui.compose.throwss.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel

internal class RalteRenDetailsScreenContent(
    val viewModel: RalteRenDetailsViewModel,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        RalteRenDetailsScreen(viewModel, composer, updateChangedFlags(changed or 0x1))
    }
}
