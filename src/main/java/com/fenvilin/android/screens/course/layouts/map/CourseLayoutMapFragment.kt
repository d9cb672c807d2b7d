/*
 * Hosts a Compose map screen for a course layout inside a view-binding fragment and connects it to
 * CourseLayoutMapViewModel. On view creation it reads its Args from the fragment arguments,
 * installs the screen with a custom toolbar, starts location updates, and then listens for
 * navigation events. The view model drives the flow: the screen forwards user actions to it, and
 * its navigationEvents come back here to become activity back presses, opened URLs or an
 * account-required bottom sheet. The args must be assigned before any toolbar composition reads
 * readOnly.
 */
package com.fenvilin.android.screens.course.layouts.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import base.BindingFragment
import bundles.putAccountRequiredArgs
import com.google.gson.internal.bind.d
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.setComposeToolbar
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.app_bar.BackButton
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetFragment
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import databinding.LeagueEventDetailsBinding
import e.h_2
import links.openUrl
import style.actionStyle
import style.subtitleStyle
import style.titleStyle

class CourseLayoutMapFragment : BindingFragment<LeagueEventDetailsBinding>() {
    private val viewModel: CourseLayoutMapViewModel by viewModels()
    /**
     * Registered as a property initializer because activity-result launchers have to be registered
     * before the fragment is started. The callback ignores the result, and the launcher itself is
     * passed to the view model once the view exists.
     */
    private val permissionRequest =
        registerForActivityResult(h_2()) { }

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var args: Screens.Course.Layout.Map.Args

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LeagueEventDetailsBinding {
        return LeagueEventDetailsBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The concatenated key is "course_layout_map_arg_key". If the arguments bundle or that
        // entry is absent, error() throws IllegalStateException and the view never gets its
        // content.
        args =
            arguments?.getParcelable<Screens.Course.Layout.Map.Args>("course_layout_map" + "_arg_key")
                ?: error("Required value was null.")

        // composeView comes from the inflated LeagueEventDetailsBinding, so this runs only after
        // createBinding has produced the binding.
        binding.composeView.setContent {
            AppTheme {
                CourseLayoutMapScreen(
                    onBackPressed = { requireActivity().onBackPressed() },
                    onErrorDialogDismissed = viewModel::onErrorDialogDismissed,
                    onToolbarStateChanged = { toolbarState ->
                        setComposeToolbar(true) {
                            FenviLinCenterAlignedTopAppBar(
                                {
                                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                        Text(
                                            text = toolbarState.title,
                                            color = LocalAppColors.current.textPrimary,
                                            style = MaterialTheme.typography.titleStyle.copy(fontSize = d(16))
                                        )
                                        Text(
                                            text = toolbarState.subtitle,
                                            style = MaterialTheme.typography.subtitleStyle.copy(
                                                color = LocalAppColors.current.textSecondary,
                                                fontSize = d(12)
                                            )
                                        )
                                    }
                                },
                                {
                                    BackButton { requireActivity().onBackPressed() }
                                }
                            ) {
                                // The edit action appears only for editable layouts. Tapping it
                                // asks the view model to fine-tune GPS, and the spacer keeps the
                                // text off the toolbar's trailing edge.
                                if (!args.readOnly) {
                                    Text(
                                        text = stringResource(R.string.all_edit),
                                        modifier = Modifier.clickable { viewModel.onFineTuneGPS() },
                                        color = LocalAppColors.current.textPrimary,
                                        style = MaterialTheme.typography.actionStyle
                                    )
                                    Spacer(Modifier.width(12.dp))
                                }
                            }
                        }
                    }
                )
            }
        }

        // This runs on every view creation, reusing the same launcher registered when the fragment
        // was constructed.
        viewModel.initializeLocationUpdates(permissionRequest)

        // Tying the observer to viewLifecycleOwner stops event delivery when the view is
        // destroyed, even while the fragment instance survives.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    /**
     * Each event maps to one activity-level action, so the fragment holds no navigation state of
     * its own.
     */
    private fun onNavigationEvent(navigationEvent: CourseLayoutMapViewModel.NavigationEvent) {
        when (navigationEvent) {
            is CourseLayoutMapViewModel.NavigationEvent.OpenUrl -> {
                requireActivity().openUrl(navigationEvent.url)
            }

            CourseLayoutMapViewModel.NavigationEvent.Back -> {
                requireActivity().onBackPressed()
            }

            is CourseLayoutMapViewModel.NavigationEvent.ShowAccountRequired -> {
                // The sheet receives the GENERIC type and the event's source under "ARG_KEY". It
                // is shown on the activity's fragment manager using this fragment's tag.
                val fragment = AccountRequiredBottomSheetFragment()
                val bundle = Bundle()
                putAccountRequiredArgs(
                    AccountRequiredBottomSheetState.Type.GENERIC,
                    navigationEvent.source,
                    bundle,
                    "ARG_KEY"
                )
                fragment.arguments = bundle
                fragment.show(requireActivity().supportFragmentManager, this.tag)
            }
        }
    }
}
