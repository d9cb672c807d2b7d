/*
 * Stores a picked image's path in the view model, clears any yes/no dialog and republishes the
 * state. Both kinds run the same steps.
 */
package app.ui.compose8

import android.net.Uri

class ImageUriConsumer(private val viewModel: CreatePlayerViewModel, private val kind: Int) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        when (kind) {
            0 -> {
                // Uri.path may be null, which clears the image.
                viewModel.imageUrl = uri.path
                viewModel.yesNoDialogState = null
                viewModel.updateState()
                viewModel.updateState()
            }
            else -> {
                viewModel.imageUrl = uri.path
                viewModel.yesNoDialogState = null
                viewModel.updateState()
                viewModel.updateState()
            }
        }
    }
}
