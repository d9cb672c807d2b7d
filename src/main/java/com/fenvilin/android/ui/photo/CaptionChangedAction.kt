/*
 * Adapts a two-argument caption callback into a single-argument text listener by binding the
 * photo's URI up front.
 */
package com.fenvilin.android.ui.photo

import android.net.Uri
import com.fenvilin.android.data.photo.PhotoDetails

internal class CaptionChangedAction(
    private val onCaptionChanged: (Uri, String) -> Unit,
    private val photoDetails: PhotoDetails,
) : (String) -> Unit {

    override fun invoke(caption: String) {
        onCaptionChanged(photoDetails.uri, caption)
    }
}
