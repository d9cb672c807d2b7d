/*
 * Opens a help article in the external browser. The address is read from a string resource at each
 * call, so it follows the app's resource configuration.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.R
import app.eventdetails2.ToExternalBrowser
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenHelpBrowserCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as EventDetailsViewModel
        val helpUrl = viewModel.contextWrapper.context.getString(R.string.help_center_articles_find_my_score)
        viewModel.scorecardChannel.send(ToExternalBrowser(helpUrl))
    }
}
