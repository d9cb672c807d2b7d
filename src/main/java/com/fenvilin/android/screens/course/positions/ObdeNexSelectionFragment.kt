/*
 * Hosts a Compose screen in a fragment: a top bar with a two-line title read from the view model's
 * titleInfo LiveData, and a body that BaseScreen renders from the view model's screenState. User
 * actions in the body go straight to view model methods as function references. The fragment keeps
 * no state of its own beyond the view model.
 */
package com.fenvilin.android.screens.course.positions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.scorecard.positions.ObdeNexSelectionContent
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.app_bar.AppTopBar
import compose.composeView
import dagger.hilt.android.AndroidEntryPoint
import navigation.navControllerOf
import routes.routeName
import state.InitialScreenState
import styles.h3Semibold
import styles.h5
import toolbar.setupTopBar

@AndroidEntryPoint
class ObdeNexSelectionFragment : Fragment() {
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it outlives view recreation such as a rotation.
     */
    private val viewModel: ObdeNexSelectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView {
        setupTopBar(this@ObdeNexSelectionFragment, routeName(NavRoutes.TEE_TARGET_SELECTION), true) {
            // With no initial value, observeAsState yields null until the LiveData first emits,
            // which is why both title lines fall back to an empty string.
            val titleInfo = viewModel.titleInfo.observeAsState()

            AppTopBar(
                requireActivity(),
                navControllerOf(this@ObdeNexSelectionFragment),
                {
                    Column(
                        modifier = Modifier.padding(horizontal = 8.dp),
                    ) {
                        // While titleInfo is null, both Text calls still run with empty text
                        // rather than being skipped.
                        Text(
                            text = titleInfo.value?.primaryName ?: "",
                            style = MaterialTheme.typography.h3Semibold,
                            color = LocalAppColors.current.own(),
                        )
                        Text(
                            text = titleInfo.value?.secondaryName ?: "",
                            style = MaterialTheme.typography.h5,
                            color = LocalAppColors.current.onSurfaceVariant(),
                        )
                    }
                },
            )
        }
        AppTheme(false) {
            // InitialScreenState is the value BaseScreen gets before the LiveData's first
            // emission, so screenState is never null here.
            val screenState by viewModel.screenState.observeAsState(InitialScreenState)

            // The callbacks are passed by position, so their order must match the parameter order
            // of ObdeNexSelectionContent.
            BaseScreen(screenState) { contentState ->
                ObdeNexSelectionContent(
                    contentState,
                    viewModel::onChangeTeeClicked,
                    viewModel::onChangeTargetClicked,
                    viewModel::onObdeNexSelected,
                    viewModel::onBottomSheetDismissed,
                    viewModel::onForcedTargetChangeDialogDismissed,
                )
            }
        }
    }
}
