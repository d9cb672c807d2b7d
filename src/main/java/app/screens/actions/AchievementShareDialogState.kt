/*
 * Holds the achievement image to share and the dialog's three possible choices.
 */
package app.screens.actions

import android.graphics.Bitmap

data class AchievementShareDialogState(val image: Bitmap) {
    enum class Selection { SHARE, SAVE, CANCEL }
}
