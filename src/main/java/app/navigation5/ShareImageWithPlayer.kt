/*
 * ShareState variant pairing a Player with a bitmap; equality is by reference.
 */
package app.navigation5

import android.graphics.Bitmap
import com.fenvilin.android.data.player.Player

class ShareImageWithPlayer(
    val player: Player,
    val bitmap: Bitmap
) : ShareState()
