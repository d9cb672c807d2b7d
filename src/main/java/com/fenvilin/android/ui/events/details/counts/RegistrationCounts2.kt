/*
 * Wraps RegistrationCounts in a class whose invoke forwards the registration counts model and the
 * modifier unchanged.
 */
package com.fenvilin.android.ui.events.details.counts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eventcounts.RegistrationCountsModel

class RegistrationCounts2 {
    @Composable
    operator fun invoke(registrationCounts: RegistrationCountsModel, modifier: Modifier) {
        RegistrationCounts(registrationCounts, modifier)
    }
}
