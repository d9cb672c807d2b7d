/*
 * Shows the results screen for one accuracy practice scorecard. It sets a Compose top app bar and
 * attaches a two-delegate adapter to the RecyclerView. It then reads the screen arguments and, in
 * a coroutine, loads the scorecard by id and fills the adapter. The injected repository and
 * settings store are used only inside that coroutine, so they must be set before onViewCreated
 * runs.
 */
package com.fenvilin.android.screens.accuracy.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.accuracy.AccuracyRepository
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.setComposeContent
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.navigate
import common.AnotherRoundItem
import common.BaseScreenFragment
import common.ScorecardItem
import databinding.ResultsBinding
import datastore.SettingsDataStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccuracyResultsFragment : BaseScreenFragment<ResultsBinding>() {

    @Inject
    lateinit var settingsDataStore: SettingsDataStore
    @Inject
    lateinit var accuracyRepository: AccuracyRepository
    /**
     * Each delegate renders one of the two item types added below; the second delegate's lambda
     * runs when its another-round row is tapped.
     */
    private val adapter = ListDelegationAdapter(
        getAccuracyScorecardAdapterDelegate(),
        getAnotherRoundAdapterDelegate {
            navigate("accuracy_create_scorecard", "accuracy_list", false)
        }
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ResultsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setComposeContent("accuracy_list") {
            FenviLinTopAppBar(
                requireActivity(),
                findNavController(),
                title = { AppBarTitle(stringResource(R.string.accuracy_practice_scorecard)) }
            )
        }

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
        }

        // The key is built by concatenation into "accuracy_practice_results_arg_key". It throws
        // IllegalStateException if the arguments or that parcelable are missing.
        val args = checkNotNull(
            arguments?.getParcelable<Screens.Accuracy.Results.Args>("accuracy_practice_results" + "_arg_key")
        )
        val itemList = mutableListOf<Any>()
        // The coroutine runs on the fragment's lifecycleScope with the Main dispatcher, so the
        // adapter is updated on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val scorecard =
                accuracyRepository.getScorecardById(args.scorecardId) ?: error("No accuracy scorecard found")
            val isAnotherRoundEnabled = settingsDataStore.isAnotherRoundEnabled()
            itemList.add(
                ScorecardItem(
                    scorecard = scorecard,
                    isAnotherRoundEnabled = isAnotherRoundEnabled
                )
            )
            // This row depends only on the navigation argument; the settings flag is passed only
            // into the scorecard item.
            if (args.showAnotherRound) {
                itemList.add(AnotherRoundItem)
            }
            // The whole list is swapped at once, so a full data-set change is signalled.
            adapter.items = itemList
            adapter.notifyDataSetChanged()
        }
    }
}
