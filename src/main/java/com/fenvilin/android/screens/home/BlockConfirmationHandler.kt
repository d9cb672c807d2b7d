package com.fenvilin.android.screens.home

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**Handles the YES/NO reply from the block-user confirmation dialog. On YESSELECTED with a current feed filter present, kicks off the [onBlockConfirmed] suspend pipeline on a coroutine. Always clears the course filter at the end.*/
internal class BlockConfirmationHandler(private val viewModel: HomeViewModel) : (String, YesNoDialogState.Selection) -> Unit {
    override fun invoke(requestKey: String, selection: YesNoDialogState.Selection) {
        if (requestKey == "CONFIRM_BLOCK_REQUEST_KEY") {
            when (selection) {
                YesNoDialogState.Selection.YESSELECTED -> {
                    viewModel.feedFilter?.let { feedProfile ->
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.onBlockConfirmed(feedProfile)
                        }
                    }
                }
                YesNoDialogState.Selection.NOSELECTED -> {}
            }
        }
        viewModel.courseFilter = null
        viewModel.pushUiState()
    }
}
