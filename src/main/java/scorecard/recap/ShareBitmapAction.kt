/*
 * Event carrying a bitmap to share and an optional receiver type.
 */
package scorecard.recap

import android.graphics.Bitmap
import com.fenvilin.android.utils.sharing.SharingReceiverType

class ShareBitmapAction(
    val bitmap: Bitmap,
    val receiverType: SharingReceiverType?,
) : WeltaZoEvent()
