/*
 * Shows a bottom sheet, drawn in a Compose view, that asks the user to log in or sign up before
 * going on. The caller passes an Args value in the fragment arguments under "ARG_KEY".
 * onViewCreated reads it, expands the dialog, and renders AccountRequiredBottomSheet with the view
 * model. The view model is built from the injected factory using the same type and analytics
 * source. Its navigation events are observed for the life of the view and turned into
 * LoginActivity intents.
 */
package com.fenvilin.android.ui.sheets.account_notification

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvilin.android.activities.login.LoginActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.databinding.FragmentAccountRequiredBottomSheetBinding
import com.fenvilin.android.theme.AppTheme
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

class AccountRequiredBottomSheetFragment :
    BaseBottomSheetFragment<FragmentAccountRequiredBottomSheetBinding>() {

    /**
     * Set only in onViewCreated. Reading it earlier, including through the view model factory
     * below, throws UninitializedPropertyAccessException.
     */
    lateinit var args: Args

    @Inject
    lateinit var viewModelFactory: AccountRequiredBottomSheetViewModelFactory

    /**
     * Built lazily on first access, so nothing may touch it before args is assigned. Its first
     * uses are the observer registration and the composition, and both come after that assignment.
     */
    private val viewModel: AccountRequiredBottomSheetViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            AccountRequiredBottomSheetViewModelProviderFactory(
                viewModelFactory,
                args.type,
                args.analyticsSource,
                0
            )
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if the fragment was created without Args under this key.
        args = checkNotNull(arguments?.getParcelable<Args>("ARG_KEY"))

        // Open the sheet fully expanded and skip the collapsed state when dragged down
        (dialog as BottomSheetDialog?)?.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

        // COMPOSABLE
        binding.composeView.setContent {
            AppTheme {
                AccountRequiredBottomSheet(
                    type = args.type,
                    analyticsEventSource = args.analyticsSource,
                    onDismiss = { dismissSheet() },
                    viewModel = viewModel
                )
            }
        }
        // EVENTS
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAccountRequiredBottomSheetBinding {
        return FragmentAccountRequiredBottomSheetBinding.inflate(inflater, container)
    }

    /**
     * Each event starts a new activity from the fragment's context and leaves the sheet open. The
     * sign-up branch casts that context to BaseActivity.
     */
    private fun onNavigationEvent(event: AccountRequiredBottomSheetViewModel.NavigationEvent) {
        when (event) {
            is AccountRequiredBottomSheetNavigationEventLogin -> {
                requireContext().startActivity(
                    LoginActivity.loginIntent(
                        context = context,
                        source = event.source
                    )
                )
            }

            is AccountRequiredBottomSheetNavigationEventSignUp -> {
                requireContext().startActivity(
                    LoginActivity.signUpIntent(
                        activity = context as BaseActivity,
                        source = event.source,
                        shouldFinishOnBackPress = null
                    )
                )
            }
        }
    }

    /**
     * Passed in the fragment arguments under "ARG_KEY". Both fields also feed the view model
     * factory and the composable.
     */
    @Parcelize
    @Serializable
    data class Args(
        val type: AccountRequiredBottomSheetState.Type,
        val analyticsSource: MixpanelEventSource
    ) : Parcelable
}
