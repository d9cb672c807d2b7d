/*
 * Shows one disc's details in a fragment whose layout holds a Compose view. The screen renders
 * from the view model's discDetailsData. Its edit and throw callbacks wrap ids in navigation
 * events passed to eventSource, while the in-bag toggle goes straight to the view model. The
 * fragment observes eventSource and turns each event into a route string for navigateTo.
 */
package com.fenvilin.android.screens.discs.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.fenvilin.android.screens.base.setAppBarContent
import com.fenvilin.android.ui.app_bar.MainAppBar
import com.fenvilin.android.utils.navigateTo
import common.BindingFragment
import common.EditDiscNavigationEvent
import common.NavigationEvent
import common.ThrowDetailsNavigationEvent
import databinding.LeagueEventDetailsBinding
import f2.o_2

class DiscDetailsFragment : BindingFragment<LeagueEventDetailsBinding>() {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment rather than to its view.
     */
    private val viewModel: DiscDetailsViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): LeagueEventDetailsBinding {
        return LeagueEventDetailsBinding.inflate(inflater, parent)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setAppBarContent(true) {
            viewModel.badgeCount.observeAsState()
            val context = requireActivity()
            MainAppBar(context, o_2.C(this), DiscDetailsComposables.appBarContent)
        }

        requireBinding().composeView.setContent {
            val discDetails by viewModel.discDetailsData.observeAsState()
            // Nothing is drawn until discDetailsData holds a value, so a null state leaves the
            // Compose view empty.
            discDetails?.let { discDetailsData ->
                DiscDetailsScreen(
                    discDetailsData,
                    { viewModel.eventSource.i(EditDiscNavigationEvent(viewModel.discId)) },
                    { checked: Boolean -> viewModel.onDiscInBagCheckChanged(checked) },
                    { throwId: Int -> viewModel.eventSource.i(ThrowDetailsNavigationEvent(throwId)) },
                )
            }
        }
        // Bound to viewLifecycleOwner, so events stop reaching onNavigationEvent once the view is
        // destroyed, even if the fragment remains.
        viewModel.eventSource.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    private fun onNavigationEvent(event: NavigationEvent) {
        // Each route is a prefix plus the id, so throwId 12 gives "disc_throw_details/12".
        when (event) {
            is EditDiscNavigationEvent -> navigateTo("disc_edit/" + event.discId)
            is ThrowDetailsNavigationEvent -> navigateTo("disc_throw_details/" + event.throwId)
        }
    }
}
