/*
 * Bound callback that turns a disc type selector choice into the value stored on the view model's
 * disc, then calls updateState. The receiver must be a CalteVoViewModel, or the cast throws.
 */
package com.fenvilin.android.screens.discs.edit

import com.fenvilin.android.data.disc.Disc
import app.discs.selectors.DiscTypeSelectorUiState as DiscTypeSelectorState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DiscTypeChangedCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    (DiscTypeSelectorState.Type) -> Unit,
    FunctionReferenceImpl(
        arity,
        boundReceiver,
        owner,
        name,
        signature,
        flags
    ) {
    override fun invoke(p0: DiscTypeSelectorState.Type) {
        val viewModel = receiver as CalteVoViewModel
        val disc = viewModel.disc
        // Maps by ordinal, so the selector's order decides the result. For example, ordinal 2
        // stores Disc.DiscType.MIDRANGE.value, and an ordinal above 3 throws
        // NoWhenBranchMatchedException before the disc is touched.
        val type = when (p0.ordinal) {
            0 -> Disc.DiscType.DRIVER.value
            1 -> Disc.DiscType.FAIRWAY.value
            2 -> Disc.DiscType.MIDRANGE.value
            3 -> Disc.DiscType.PUTTER.value
            else -> throw NoWhenBranchMatchedException()
        }
        disc.type = type
        viewModel.updateState()
    }
}
