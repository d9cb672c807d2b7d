/*
 * Shows a list of distances the user can pick for a custom accuracy scorecard, with a button to
 * start practicing. The fragment draws a Compose app bar and fills a RecyclerView from the view
 * model's LiveData items. It passes row clicks and the start button to the view model. Events come
 * back on two channels: one enables or disables the button or redraws a single row, and the other
 * opens the scorecard screen with the chosen distances.
 */
package com.fenvilin.android.screens.accuracy.create.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.regasoftware.fenvilin.R
import com.regasoftware.fenvilin.databinding.FragmentAccuracyScorecardCreateCustomBinding
import com.regasoftware.fenvilin.databinding.ItemAccuracyScorecardCreateCustomBinding
import com.regasoftware.fenvilin.databinding.ItemAccuracyScorecardCreateCustomHeaderBinding
import com.fenvilin.android.data.accuracy.AccuracyScorecard
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.routeWithArgs
import com.fenvilin.android.screens.base.BaseBindingFragment
import com.fenvilin.android.screens.base.setComposeContent
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.collectEvents
import com.fenvilin.android.utils.navigate
import kotlinx.coroutines.flow.receiveAsFlow

class AccuracyScorecardCreateCustomFragment : BaseBindingFragment<FragmentAccuracyScorecardCreateCustomBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same string is used as popUpTo in onNavigationEvent, so leaving for the scorecard
        // removes this screen from the back stack.
        setComposeContent("accuracy_create_scorecard") {
            AppBar(requireActivity(), findNavController(), { Text(stringResource(R.string.custom)) })
            // receiveAsFlow turns each channel into a flow in which each event goes to only one
            // collector, so every event is handled once.
            collectEvents(viewModel.holeCountState.channel.receiveAsFlow(), null, ::onEvent)
            collectEvents(viewModel.distanceState.channel.receiveAsFlow(), null, ::onNavigationEvent)
        }

        // Each emission replaces the whole list and redraws every row. A change to a single row
        // comes through ItemChanged instead.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        binding.startPracticingBtn.setOnClickListener {
            viewModel.onStartClicked()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup): FragmentAccuracyScorecardCreateCustomBinding {
        return FragmentAccuracyScorecardCreateCustomBinding.inflate(inflater, group, false)
    }

    private fun onEvent(event: AccuracyScorecardCreateCustomViewModel.Event) {
        // ItemChanged redraws only the row at event.index, so that index must match the adapter's
        // current items list.
        when (event) {
            AccuracyScorecardCreateCustomViewModel.Event.Enabled -> binding.startPracticingBtn.isEnabled = true
            AccuracyScorecardCreateCustomViewModel.Event.Disabled -> binding.startPracticingBtn.isEnabled = false
            is AccuracyScorecardCreateCustomViewModel.Event.ItemChanged -> adapter.notifyItemChanged(event.index)
        }
    }

    private fun onNavigationEvent(event: AccuracyScorecardCreateCustomViewModel.NavigationEvent) {
        // With inclusive = true, this screen is popped as well, so going back from the scorecard
        // does not return here. The region is always custom, and the distances become an array for
        // the route args.
        when (event) {
            is AccuracyScorecardCreateCustomViewModel.NavigationEvent.ToScorecard -> navigate(
                routeWithArgs(
                    Screens.Accuracy.Scorecard,
                    Screens.Accuracy.Scorecard.Args(
                        AccuracyScorecard.AccuracyRegion.custom,
                        event.distances.toTypedArray(),
                    )
                ),
                popUpTo = "accuracy_create_scorecard",
                inclusive = true,
            )
        }
    }

    /**
     * viewModels() ties the view model to this fragment, so it outlives configuration changes.
     */
    val viewModel: AccuracyScorecardCreateCustomViewModel by viewModels()

    /**
     * Rows are typed as Any. Each delegate claims the rows whose class matches its type:
     * HeaderTextItem or DistanceSelectionItem.
     */
    val adapter = ListDelegationAdapter<List<Any>>(
        getHeaderTextAdapterDelegate(),
        getDistanceSelectionAdapterDelegate()
    )

    /**
     * Header rows only inflate their layout and bind nothing per item.
     */
    private fun getHeaderTextAdapterDelegate() =
        adapterDelegateViewBinding<HeaderTextItem, Any, ItemAccuracyScorecardCreateCustomHeaderBinding>(
            { layoutInflater, root ->
                ItemAccuracyScorecardCreateCustomHeaderBinding.inflate(layoutInflater, root, false)
            }
        ) {}

    private fun getDistanceSelectionAdapterDelegate() =
        adapterDelegateViewBinding<DistanceSelectionItem, Any, ItemAccuracyScorecardCreateCustomBinding>(
            { layoutInflater, root ->
                ItemAccuracyScorecardCreateCustomBinding.inflate(layoutInflater, root, false)
            }
        ) {
            bind {
                val v = binding
                // Each bind sets the row's look from item.isSelected, and the check mark follows
                // the root view's selected state.
                v.root.isSelected = item.isSelected
                v.checkMark.isVisible = v.root.isSelected
                // The unit system comes from the item, so each row may format with its own
                // useMetric flag.
                v.detailsText.text = AccuracyScorecard.Station.formatDistance(
                    item.distance,
                    context,
                    item.useMetric
                )
                // The listener is set again on each bind so it holds the current item. The view
                // model decides the new selection and reports it back as an event or a new list.
                v.root.setOnClickListener {
                    viewModel.onDistanceClicked(item)
                }
            }
        }
}
