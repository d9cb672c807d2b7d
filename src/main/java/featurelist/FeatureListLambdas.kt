/*
 * Acts as a LazyListScope content lambda in class form, so it can be passed wherever list content
 * is expected. Invoking it adds a single item that renders the feature section. It passes that
 * section a fixed title, the shared feature list, and the click handler and animation scopes the
 * instance was built with.
 */
package featurelist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.renletra.ui.RenleTraFeatureSection
import com.fenvilin.android.R
import com.fenvilin.android.screens.tour.RenleTraFeatures
import kotlinx.collections.immutable.persistentListOf

/**
 * A lazy list's content (kind 26: the pro features list, one section of every feature, each card opening
 * its feature through [onFeatureClicked]).
 */
class FeatureListLambdas(
    private val transitionScope: SharedTransitionScope,
    private val onFeatureClicked: (RenleTraFeatures) -> Unit,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    /**
     * Each invocation adds exactly one item to the given scope, however many features the section
     * shows.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // The same shared feature list is passed on every invocation, so the section always
            // gets one immutable instance.
            RenleTraFeatureSection(
                transitionScope, stringResource(R.string.upgrade_offer_title), features, onFeatureClicked,
                animatedVisibilityScope, Modifier.padding(12.dp), currentComposer, 0
            )
        }
    }

    private companion object {
        /**
         * Built once and shared by all instances; the features are passed to the section in
         * exactly this order.
         */
        val features = persistentListOf(
            RenleTraFeatures.CourseStats, RenleTraFeatures.Leaderboards, RenleTraFeatures.LifetimeRounds,
            RenleTraFeatures.Ratings, RenleTraFeatures.Rangefinder, RenleTraFeatures.GlobalAverages,
            RenleTraFeatures.WatchScoring, RenleTraFeatures.CourseTraffic,
        )
    }
}
