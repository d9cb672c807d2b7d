package com.fenvilin.android.screens.discs.details

import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscDataWrapper
import app.discs.selectors.DiscImageState
import app.discs.selectors.DiscRowState
import formatters.DiscDetailsFormatterImpl
import images.DiscImageFallback
import kotlinx.coroutines.flow.FlowCollector
import app.actions.DiscDetailsThrowRowState
import rows.ThrowDetailsState
import app.context.DiscDetailsScreenState
import units.formatDistance

/**
 * Turns each emission of the disc data flow into a complete DiscDetailsScreenState, so each
 * emission rebuilds the whole screen rather than patching part of it.
 */
internal class DiscDetailsCollector(
    val viewModel: DiscDetailsViewModel
) : FlowCollector<DiscDataWrapper?> {

    override suspend fun emit(value: DiscDataWrapper?) = handleDiscData(discData = value)

    suspend fun handleDiscData(discData: DiscDataWrapper?) {
        // A null emission is dropped, so no state is built or sent for it.
        discData ?: return
        // Read once per emission so the disc's throw details label and every throw row's distance
        // use the same unit setting.
        val isMetricUnits = viewModel.dataStoreRepository.isMetricUnits()

        // Precondition: the injected formatter must be a DiscDetailsFormatterImpl, because any
        // other implementation makes this cast throw ClassCastException.
        val discResourceWrapper = viewModel.discResourceWrapper as DiscDetailsFormatterImpl
        viewModel.events.j(
            DiscDetailsScreenState(
                uiDiscData = DiscRowState(
                    id = viewModel.screenArgs.discId,
                    discName = discData.disc.name,
                    manufacturerNameLabel = discData.subtitle,
                    typeTextResource = discData.disc.type?.let {
                        // A null disc type skips this mapping, leaving typeTextResource null.
                        Disc.DiscType.fromKey(it).id
                    },
                    flightNumbersLabel = discData.disc.getFlightNumbersLabel(discResourceWrapper.context),
                    throwDetailsLabel = discResourceWrapper.throwDetailsLabel(discData, isMetricUnits),
                    notesLabel = discData.disc.notes,
                    isPrivateIconVisible = false,
                    colorState = DiscImageState(
                        url = discData.disc.imageUrl,
                        hexColor = discData.disc.color,
                    ),
                    fallbackImageUrl = DiscImageFallback(
                        local = discData.disc.imagePath,
                        fallback = discResourceWrapper.defaultDiscDrawableRes
                    )
                ),
                throwDetails = discData.miraTro.map { ralteRen ->
                    DiscDetailsThrowRowState(
                        ralteRenId = ralteRen.id,
                        dateCaption = ralteRen.date,
                        throwDetailsState = ThrowDetailsState(
                            distanceLabel = formatDistance(
                                ralteRen.distance,
                                viewModel.contextWrapper.context,
                                isMetricUnits,
                            ),
                            detailsLabel = ralteRen.details,
                        )
                    )
                }
            )
        )
    }
}
