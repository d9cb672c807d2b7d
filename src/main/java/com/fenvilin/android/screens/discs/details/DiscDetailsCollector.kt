/*
 * Turns each emitted disc-details record into one DiscDetailsScreenState and posts it to the view
 * model's events. The collector keeps no state of its own: it reads the unit setting, formatters,
 * context wrappers and screen arguments from the view model it is given. Every non-null emission
 * builds a complete new state, made of a header row for the disc and one throw row for each entry
 * of miraTro, in that list's order.
 */
package com.fenvilin.android.screens.discs.details

import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscDataWrapper
import app.discs.selectors.DiscImageState
import app.discs.selectors.DiscRowState
import app.checkbox.CheckboxState
import app.discs.list.DiscDataDescriptionFormatter
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.FlowCollector
import app.actions.DiscDetailsThrowRowState
import rows.ThrowDetailsState
import app.context.DiscDetailsScreenState
import formatting.formatToDistances

/**
 * Built in the view model's init and passed to collect, so it receives every value that
 * observeDiscDetails emits for the current disc.
 */
internal class DiscDetailsCollector(
    val viewModel: DiscDetailsViewModel
) : FlowCollector<DiscDataWrapper?> {

    /**
     * Each emission is handed straight to handleDiscData, so calling handleDiscData directly has
     * the same effect as an emission.
     */
    override suspend fun emit(value: DiscDataWrapper?) = handleDiscData(discData = value)

    suspend fun handleDiscData(discData: DiscDataWrapper?) {
        // A null emission posts nothing, so the screen keeps the last state it was given rather
        // than being cleared.
        discData ?: return
        // The unit setting is read once per emission and used for both the header's details text
        // and every throw distance, so one posted state never mixes units.
        val isMetricUnits = viewModel.dataStoreRepository.getShouldUseMetricSystem()

        // Precondition: the injected formatter must be a DiscDataDescriptionFormatter, because any
        // other implementation makes this cast throw ClassCastException.
        val discResourceWrapper = viewModel.discResourceWrapper as DiscDataDescriptionFormatter
        // postValue hands the value to the main thread; if several posts happen before it runs,
        // only the latest state is delivered.
        viewModel.events.postValue(
            DiscDetailsScreenState(
                uiDiscData = DiscRowState(
                    discId = viewModel.screenArgs.discId,
                    name = discData.disc.name,
                    manufacturer = discData.getSubtitle(),
                    typeRes = discData.disc.type?.let {
                        // A null disc type skips this mapping, leaving typeRes null.
                        Disc.DiscType.fromKey(it).nameRes
                    },
                    flightNumbers = discData.disc.getFlightNumbersLabel(discResourceWrapper.context),
                    throwDetails = discResourceWrapper.buildDetailsText(discData, isMetricUnits),
                    notes = discData.disc.note,
                    selectedForDeletion = false,
                    discImageState = DiscImageState(
                        imageUrl = discData.disc.imagePath,
                        color = discData.disc.color,
                    ),
                    checkboxState = CheckboxState(discData.disc.inBag, discResourceWrapper.context.getString(R.string.disc_in_bag)),
                ),
                throwDetails = discData.miraTro.map { ralteRen ->
                    DiscDetailsThrowRowState(
                        ralteRenId = ralteRen.id,
                        thrownDate = ralteRen.thrownDate,
                        throwDetailsState = ThrowDetailsState(
                            distanceLabel = ralteRen.distance.formatToDistances(
                                viewModel.contextWrapper.context,
                                true,
                                isMetricUnits,
                            ),
                            detailsLabel = ralteRen.throwType?.let { viewModel.contextWrapper.context.getString(it.titleRes) },
                        )
                    )
                }
            )
        )
    }
}
