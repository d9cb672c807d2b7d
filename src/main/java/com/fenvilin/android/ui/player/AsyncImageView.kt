/*
 * Shows a player's picture cropped to a circle, with a default drawable when there is no source or
 * decoding fails. bindPlayer prefers the local file path over the URL. URL images download on a
 * new thread and are posted back to the view, and pendingUrl marks the latest request.
 */
package com.fenvilin.android.ui.player

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.fenvilin.android.R
import com.fenvilin.android.data.player.Player
import imaging.toCircleBitmap
import java.net.URL

class AsyncImageView(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs, DEFAULT_VALUE) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set to null for file or empty loads, so a download still running for an earlier URL is
     * discarded when it finishes.
     */
    private var pendingUrl: String? = null

    fun loadImage(path: String?, isUrl: Boolean) {
        pendingUrl = if (isUrl) path else null
        if (TextUtils.isEmpty(path)) {
            setImageDrawable(context.getDrawable(R.drawable.default_player_image))
        } else if (isUrl) {
            setImageDrawable(context.getDrawable(R.drawable.default_player_image))
            Thread {
                val bitmap = try {
                    URL(path).openStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    null
                }
                // Runs on the UI thread and applies the bitmap only if no later call replaced
                // pendingUrl; a failed download leaves the placeholder in place.
                post { if (pendingUrl == path && bitmap != null) setImageBitmap(bitmap.toCircleBitmap()) }
            }.start()
        } else {
            val bitmap = BitmapFactory.decodeFile(path)
            if (bitmap != null) {
                setImageBitmap(bitmap.toCircleBitmap())
            } else {
                setImageDrawable(context.getDrawable(R.drawable.default_player_image))
            }
        }
    }

    fun bindPlayer(player: Player) {
        if (player.imagePath != null) {
            loadImage(player.imagePath, false)
        } else if (player.imageUrl != null) {
            loadImage(player.imageUrl, true)
        } else loadImage(null, false)
    }

}
