package com.fenvilin.android.screens.event.details

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.eventdetails2.EventDetailsScreenState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ErrorScreen
import com.fenvilin.android.screens.base.ErrorState
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.menu.BaseDropdownMenu
import com.regasoftware.fenvilin.R

/**
 * Chooses the body by slot. 0 shows the share and options icons, with the options menu. Every
 * other value, including negatives, shows the error content with retry, so a new slot needs its
 * own case above else.
 */
class EventDetailsScreenSlot(
    private val viewModel: EventDetailsViewModel,
    private val slot: Int
) {
    @Composable
    operator fun invoke() {
        when (this.slot) {
            0 -> {
                // Top app bar actions: share and options buttons.
                AppBarIconButton(viewModel::shareEvent, R.drawable.ic_share)
                Box {
                    AppBarIconButton(viewModel::onOptionsButtonClicked, R.drawable.ic_more)
                    val uiState by viewModel.uiState.observeAsState()
                    ((uiState as? ContentState<*>)?.content as? EventDetailsScreenState)?.let {
                        BaseDropdownMenu(it.dropdownMenuState, viewModel::onDropdownMenuDismissed, viewModel::onDropDownMenuItemClicked, offset = DpOffset(0.dp, 0.dp))
                    }
                }
            }
            else -> {
                // Error content with a retry action.
                val display = ErrorState(
                    R.drawable.ic_error_30dp,
                    R.string.screen_event_temporary_error,
                    R.string.try_again
                )
                ErrorScreen(display, viewModel::getEventData)
            }
        }
    }
}
