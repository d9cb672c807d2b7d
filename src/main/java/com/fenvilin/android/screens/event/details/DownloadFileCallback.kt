/*
 * Downloads a listing document chosen by id. The first document whose id equals p1 has its
 * downloadUrl sent on eventChannel as DownloadFile. An unknown id, a missing listing or a null URL
 * sends nothing.
 */
package com.fenvilin.android.screens.event.details

import app.eventdetails2.DownloadFile
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DownloadFileCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (String) -> Unit {
    override fun invoke(p1: String) {
        val viewModel = receiver as EventDetailsViewModel
        viewModel.eventListing?.documents?.find { it.id == p1 }?.downloadUrl?.let { viewModel.eventChannel.send(
            DownloadFile(it)
        ) }
    }
}
