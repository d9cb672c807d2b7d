/*
 * Builds VellaTecViewModel from the scoring data, hole index and analytics source held by the
 * factory. It adds an analytics tracker and a string provider taken from the app component each
 * time the factory is asked to create a view model.
 */
package vellatec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.BindingRefI
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler

class VellaTecViewModelFactory(
    val component: BindingRefI,
    val scoringDataHandler: ScoringDataHandler,
    val currentHoleIndex: Int?,
    val analyticsSource: MixpanelEventSource
): ViewModelProvider.Factory {
    /**
     * modelClass is ignored and VellaTecViewModel is always built; requesting another type fails
     * at use, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both providers are queried on every create call, so each view model gets whatever they
        // return at that moment.
        val appComponent = component.component.appComponent
        return VellaTecViewModel(
            scoringDataHandler = scoringDataHandler,
            currentHoleIndex = currentHoleIndex,
            analyticsSource = analyticsSource,
            analyticsTracker = appComponent.analyticsTracker.get(),
            resourceStringProvider = appComponent.resourceStringProvider.get()
        ) as T
    }
}
