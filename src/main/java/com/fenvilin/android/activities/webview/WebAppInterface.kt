/*
 * Lets page scripts hand a Base64 image to the app, which decodes it to a bitmap and shares it
 * through ShareHelper as a replay.
 */
package com.fenvilin.android.activities.webview

import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.JavascriptInterface
import com.fenvilin.android.utils.sharing.SharingReceiverType
import sharing.ShareHelper

class WebAppInterface(private val activity: RotatableWebsiteViewerActivity) {

    @JavascriptInterface
    fun nativeImageShare(base64ImageString: String) {
        val splitImageString = base64ImageString.split(",")
        val decodedString: ByteArray = Base64.decode(splitImageString[1], Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)!!
        val sharingType = SharingReceiverType.REPLAY
        ShareHelper.shareBitmap(decodedByte, activity, sharingType)
    }

}
