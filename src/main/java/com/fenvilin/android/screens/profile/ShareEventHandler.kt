/*
 * Handles share events from the profile screen. A ShareImage event passes its bitmap straight to
 * AppUtils.shareBitmap, and any error goes to the view model. A ShareImageWithPlayer event
 * inflates a share layout and fills it with the event bitmap and the player's name, handicap and
 * picture. It then captures that layout as a new bitmap and hands it to the view model rather than
 * sharing it here.
 */
package com.fenvilin.android.screens.profile

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.fenvilin.android.ui.player.AsyncImageView
import com.fenvilin.android.utils.sharing.SharingReceiverType
import app.navigation5.ShareImage
import app.navigation5.ShareImageWithPlayer
import app.navigation5.ShareState
import app.helpers2.AppUtils
import viewutils.captureViewBitmap

internal class ShareEventHandler(
    private val activity: Activity,
    private val viewModel: ProfileViewModel,
) : (ShareState) -> Unit {
    override fun invoke(event: ShareState) {
        when (event) {
            is ShareImage ->
                AppUtils.shareBitmap(
                    event.bitmap,
                    activity,
                    SharingReceiverType.PLAYER_RATING_HISTORY,
                    viewModel::onShareImageError
                )
            is ShareImageWithPlayer -> {
                // Share image layout; every required view must be present, as its view binding demands
                val view = activity.layoutInflater.inflate(2131558686, null, false)

                // Looks up a child view by ID and throws NullPointerException naming the resource
                // when the view is absent, so a layout that lacks any of the checked views fails
                // at once.
                fun <T : View> requireView(id: Int): T =
                    ViewBindings.findChildViewById<T>(view, id)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )

                val bg = requireView<ImageView>(2131361941)
                // These lookups keep no result and only assert that the view exists in the layout.
                requireView<ConstraintLayout>(2131362552)
                val profilePicture = requireView<AsyncImageView>(2131362554)
                val playerName = requireView<TextView>(2131362555)
                requireView<ConstraintLayout>(2131362556)
                val handicap = requireView<TextView>(2131362559)
                requireView<TextView>(2131362581)
                requireView<LinearLayout>(2131362787)
                // The inflated root must itself be a ConstraintLayout, or the cast throws
                // ClassCastException. This root is the view that gets captured.
                val root = view as ConstraintLayout

                val player = event.player
                // copy creates a new immutable ARGB_8888 bitmap, so the background does not hold
                // the event's own bitmap object.
                bg.setImageBitmap(event.bitmap.copy(Bitmap.Config.ARGB_8888, false))
                playerName.setText(player.displayName())
                handicap.text = player.handicapText()
                profilePicture.bindPlayer(player)

                // The view was inflated without a parent and is never attached, so the capture
                // works on the detached root.
                val capturedBitmap = captureViewBitmap(view = root)
                viewModel.setRatingsShareBitmap(capturedBitmap)
            }
        }
    }
}
