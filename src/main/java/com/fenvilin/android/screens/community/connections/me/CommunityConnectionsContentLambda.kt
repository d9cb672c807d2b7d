/*
 * Renders one of three Compose pieces for the community connections screen, chosen by the id given
 * at construction. Id 0 is the add-profile top bar icon, 1 is the retry error view, and any other
 * id is the full screen content. The content branch observes the view model's LiveData for the
 * loading state, three paging flows and two lists. It nests an instance with id 1 as its error
 * content.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.fenvilin.android.R
import components.ClickableIcon
import content.ScreenStateContent
import errors.RetryErrorContent
import kotlinx.coroutines.flow.flowOf
import screen.state.ErrorDisplayConfig
import screen.state.LoadingState
import app.theme2.LocalThemeColors

class CommunityConnectionsContentLambda(
    private val viewModel: CommunityConnectionsViewModel,
    private val id: Int
) {
    /**
     * argument is used only in the content branch. There it must be PaddingValues, or the cast
     * throws.
     */
    @Composable
    operator fun invoke(argument: Any?) {
        when (id) {
            0 -> {
                ClickableIcon(
                    onClick = viewModel::onAddProfileClicked,
                    iconRes = R.drawable.accessibility_add_profile,
                    padding = 12.dp,
                    iconTint = LocalThemeColors.current.topBarIconColor
                )
            }
            // Retry calls onResume, the same reload that the resume effect triggers.
            1 -> RetryErrorContent(
                errorDisplayConfig = ErrorDisplayConfig(
                    iconRes = R.drawable.network_error_icon,
                    titleRes = R.string.error_about_to_be_a_thing,
                    descRes = R.string.error_description
                ),
                onErrorButtonClick = viewModel::onResume
            )
            else -> {
                // Each observer starts from a default: LoadingState, an empty flow or an empty
                // list. This lets the paging collectors and the content render before the first
                // LiveData value arrives.
                val loadingState by viewModel.screenState.observeAsState(LoadingState)
                val follower = viewModel.followers.observeAsState(flowOf()).value.collectAsLazyPagingItems()
                val following = viewModel.following.observeAsState(flowOf()).value.collectAsLazyPagingItems()
                val suggested = viewModel.suggested.observeAsState(flowOf()).value.collectAsLazyPagingItems()
                val dailies by viewModel.dailies.observeAsState(emptyList())
                val requests by viewModel.requests.observeAsState(emptyList())
                ScreenStateContent(
                    loadingState = loadingState,
                    modifier = Modifier.padding(argument as PaddingValues),
                    errorContent = { CommunityConnectionsContentLambda(viewModel, 1)(it) },
                    onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
                    onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
                ) {
                    CommunityConnectionsContent(
                        viewModel = viewModel,
                        following = following,
                        follower = follower,
                        suggested = suggested,
                        dailies = dailies,
                        requests = requests
                    )
                }
            }
        }
    }
}
