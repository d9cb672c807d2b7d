/*
 * Handles a string passed back to the activity in one of two ways, chosen by kind. Kind 0 treats
 * the string as an image data URL: it decodes the base64 part to a bitmap and shares it with the
 * REPLAY receiver type. Any other kind treats the string as the URL key of a stored WebView: it
 * drops that entry from stateMap and navigates up.
 */
package app.renletra

import android.graphics.BitmapFactory
import android.util.Base64
import app.helpers2.shareBitmap
import com.fenvilin.android.activities.tour.RenleTraActivity
import com.fenvilin.android.utils.sharing.SharingReceiverType
import functions.ValueCallback
import strings.splitWithLimit

class RenleTraStringAction(private val activity: RenleTraActivity, private val kind: Int) : ValueCallback {
    override fun invoke(argument: Any?): Any? {
        val value = argument as String
        when (kind) {
            0 -> {
                // Skips the data URL header in front of the comma.
                val bytes = Base64.decode(value.splitWithLimit(arrayOf(","), 6)[1], 0)
                // decodeByteArray returns null for bytes it cannot decode, and the !! then throws
                // NullPointerException.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                shareBitmap(bitmap!!, activity, SharingReceiverType.REPLAY, io.intercom.android.sdk.ui.theme.a_2(15))
            }
            else -> {
                // The entry is removed before navigating up, so the WebView stored by
                // RenleTraCallback is no longer kept once its screen is left.
                activity.stateMap.remove(value)
                activity.navController.navigateUp()
            }
        }
        return Unit
    }
}
