/*
 * Maps each SponsorEntry to its sponsor, returned untyped as Any?.
 */
package com.fenvilin.android.ui.events.details

import apimodels.SponsorEntry

internal object EventDetailsSponsorSectionStateFromSelector : (SponsorEntry) -> Any? {
    override fun invoke(sponsorEntry: SponsorEntry): Any? = sponsorEntry.sponsor
}
