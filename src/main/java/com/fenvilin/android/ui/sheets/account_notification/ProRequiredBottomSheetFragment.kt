/*
 * Shows a bottom sheet telling the user a Pro plan is required, with Compose content hosted in a
 * view-binding layout. The fragment reads its Args from the arguments bundle, and those Args feed
 * both the Compose content and the lazily built view model. The view model's navigation events are
 * observed and turned into a route to the upgrade flow. Both viewModelFactory and args must be set
 * before the view model is first touched.
 */
package com.fenvilin.android.ui.sheets.account_notification

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.utils.navigate
import gf.ProRequiredViewModelFactory
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import lf.FragmentAccountRequiredBottomSheetBinding
import sn.AccountRequiredBottomSheetViewModelImpl
import sn.BaseBottomSheetFragment
import sn.OpenUpgradeFlowEvent
import sn.ProRequiredBottomSheetViewModelBase
import sn.ProRequiredNavigationEvent

class ProRequiredBottomSheetFragment :
    BaseBottomSheetFragment<FragmentAccountRequiredBottomSheetBinding>() {

    /**
     * Must be assigned before the view model is first accessed, because the viewModels factory
     * lambda reads it.
     */
    lateinit var viewModelFactory: ProRequiredViewModelFactory

    lateinit var args: Args
    /**
     * Built lazily on first access, so it picks up the args assigned in onViewCreated; touching it
     * earlier would throw on the uninitialized lateinit.
     */
    private val viewModel: ProRequiredBottomSheetViewModelBase by
        viewModels { AccountRequiredBottomSheetViewModelImpl(viewModelFactory, args.type, args.analyticsSource, 1) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalStateException if the fragment was created without Args under this key.
        args = checkNotNull(arguments?.getParcelable<Args>("ARG_KEY"))

        // Open the sheet fully expanded and never stop at the collapsed state.
        (dialog as BottomSheetDialog?)?.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

        binding.composeView.setContent {
            AppTheme {
                ProRequiredContent(
                    type = args.type,
                    analyticsSource = args.analyticsSource,
                    onClose = { dismiss() },
                    viewModel = viewModel,
                )
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.navigation.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    private fun onNavigationEvent(event: ProRequiredNavigationEvent) {
        // Any other navigation event is ignored.
        if (event is OpenUpgradeFlowEvent) {
            val upgradeArgs = Flows.Upgrade.Args(event.argument)
            // The JSON is URI-encoded so that characters such as slashes or question marks in it
            // don't split the route path.
            val encodedArgs = Uri.encode(Json.encodeToString(Flows.Upgrade.Args.serializer(), upgradeArgs))
            navigate("upgrade_flow/$encodedArgs")
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentAccountRequiredBottomSheetBinding.inflate(inflater, container)

    /**
     * Travels in the arguments bundle under ARG_KEY through the Parcelize-generated Parcelable.
     */
    @Parcelize
    @Serializable
    data class Args(val type: ProRequiredBottomSheetState.Type, val analyticsSource: MixpanelEventSource) :
        Parcelable
}
