package app.renletra.ui

import androidx.lifecycle.Lifecycle

/** The pro features list's lifecycle handler (kind 0): on resume the list's state is built again. */
class RenleTraLambdas(private val kind: Int, private val viewModel: ProFeatureListViewModel) : (Lifecycle.Event) -> Unit {
    override fun invoke(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) viewModel.onResume()
    }
}
