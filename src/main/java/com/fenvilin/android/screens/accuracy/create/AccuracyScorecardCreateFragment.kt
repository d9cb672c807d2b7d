/*
 * Shows the list of header and region rows for creating an accuracy scorecard, and turns taps into
 * navigation. The fragment inflates its layout into a binding that holds a RecyclerView. It feeds
 * the view model's itemList into a delegation adapter whose two delegates choose a row layout by
 * item type. Navigation events arrive both from the view model's channel and straight from region
 * row clicks, and onNavigationEvent routes them all.
 */
package com.fenvilin.android.screens.accuracy.create

import accuracycreate.AccuracyHeaderItem
import accuracycreate.AccuracyRegionRowItem
import accuracycreate.AccuracyScorecardCreateViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.ScreenRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.onScope
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.collectNavigationEvents
import com.fenvilin.android.utils.navigateToRoute
import databinding.FragmentAccuracyScorecardCreateBinding
import databinding.ItemAccuracyScorecardCreateBinding
import databinding.TextViewBinding
import fragments.BindingFragment
import kotlinx.coroutines.flow.receiveAsFlow
import routes.withArgs
import views.ViewFinder

class AccuracyScorecardCreateFragment : BindingFragment<FragmentAccuracyScorecardCreateBinding>() {

    /**
     * This property initializer calls the delegate factory functions below, which only build
     * delegates and do not touch any view. Items are typed Any so headers and region rows share
     * one list, and each delegate claims the items of its own type.
     */
    private val adapter = ListDelegationAdapter<List<Any>>(
        getHeaderTextAdapterDelegate(),
        getRegionRowAdapterDelegate(),
    )

    private val viewModelProvider by viewModels<AccuracyScorecardCreateViewModel>()

    /**
     * Headers get a text view from the header layout, and the cast throws if that layout's root is
     * not an AppCompatTextView. The empty bind block sets nothing per item, so every header shows
     * the layout's own content.
     */
    private fun getHeaderTextAdapterDelegate() =
        adapterDelegateViewBinding<AccuracyHeaderItem, Any, TextViewBinding>(
            { layoutInflater, root ->
                val view = layoutInflater.inflate(R.layout.item_accuracy_scorecard_create_header, root, false)
                    ?: throw NullPointerException("rootView")
                TextViewBinding(view as AppCompatTextView, 1)
            },
        ) {}

    private fun getRegionRowAdapterDelegate() =
        adapterDelegateViewBinding<AccuracyRegionRowItem, Any, ItemAccuracyScorecardCreateBinding>(
            { layoutInflater, root ->
                val view = layoutInflater.inflate(R.layout.item_accuracy_scorecard_create, root, false)
                // Tracks the required child view being looked up, so a missing one can be reported.
                var id = R.id.chevron
                // The lookups run in the order chevron, details_text, title_text, and id moves
                // ahead before each one, so the exception below names the first view that is
                // missing. For example, if chevron is found but details_text is absent, id is
                // details_text when the throw happens. The chevron is only checked for presence
                // and is not kept in the binding.
                if (ViewFinder.findChildViewById(R.id.chevron, view) as ImageView? != null) {
                    id = R.id.details_text
                    val detailsText = ViewFinder.findChildViewById(R.id.details_text, view) as AppCompatTextView?
                    if (detailsText != null) {
                        id = R.id.title_text
                        val titleText = ViewFinder.findChildViewById(R.id.title_text, view) as AppCompatTextView?
                        if (titleText != null) {
                            return@adapterDelegateViewBinding ItemAccuracyScorecardCreateBinding(
                                view as RelativeLayout,
                                detailsText,
                                titleText,
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            },
        ) {
            bind {
                binding.apply {
                    // The region's title and description are string resource ids, resolved with
                    // the row's context each time a row is bound.
                    titleText.text = context.getString(item.region.titleRes)
                    detailsText.text = context.getString(item.region.descriptionRes)
                    // The listener is set again on every bind, so a recycled row navigates with
                    // the region of the item it is bound to now. It calls the fragment's handler
                    // directly instead of going through the view model's channel.
                    root.setOnClickListener {
                        onNavigationEvent(AccuracyScorecardCreateViewModel.NavigationEvent.Region(item.region))
                    }
                }
            }
        }

    /**
     * The binding is built by hand: the root must be a LinearLayout, and a missing recyclerView
     * throws with the resource name.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentAccuracyScorecardCreateBinding {
        val view = inflater.inflate(R.layout.fragment_accuracy_scorecard_create, group, false)
        val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView),
            )
        return FragmentAccuracyScorecardCreateBinding(view as LinearLayout, recyclerView)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        onScope("accuracy_create_scorecard") {
            AppBar(
                requireActivity(),
                findNavController(),
                { Text(stringResource(R.string.accuracy_create_scorecard)) },
            )
            // The view model's channel is read as a flow inside this scope, so each event is
            // handled once by onNavigationEvent.
            collectNavigationEvents(
                viewModelProvider.navigationEvents.channel.receiveAsFlow(),
                null,
                ::onNavigationEvent,
            )
        }

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // even if the fragment lives on.
        viewModelProvider.itemList.observe(viewLifecycleOwner) {
            adapter.items = it
        }

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
        }
    }

    private fun onNavigationEvent(nav: AccuracyScorecardCreateViewModel.NavigationEvent) {
        when (nav) {
            AccuracyScorecardCreateViewModel.NavigationEvent.Custom -> {
                navigateToRoute("accuracy_create_custom_scorecard")
            }
            is AccuracyScorecardCreateViewModel.NavigationEvent.Region -> {
                // The scorecard route's arguments carry the region together with its distances,
                // copied into an array.
                navigateToRoute(
                    ScreenRoutes.accuracyScorecard.withArgs(
                        Screens.Accuracy.Scorecard.Args(nav.region, nav.region.distances.toTypedArray())
                    )
                )
            }
        }
    }
}
