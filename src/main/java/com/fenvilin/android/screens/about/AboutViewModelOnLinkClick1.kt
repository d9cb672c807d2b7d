/*
 * Handles an About screen link click as a suspend block. It builds the link's URL with the model's
 * builder, looks up the localized label and sends both as a LinkEvent.
 */
package com.fenvilin.android.screens.about

import kotlinx.coroutines.CoroutineScope
import resolvers.HoleLocationResolver
import uimodels.LinkEvent

internal class AboutViewModelOnLinkClick1(
    private val model: AboutViewModel,
    private val links: AboutScreenState.Links,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = model.events
        val url = HoleLocationResolver.buildUrl(model.urlBuilder, links.url)
        val string = model.contextWrapper.context.getString(links.labelRes)
        events.send(LinkEvent(url, string))
    }
}
