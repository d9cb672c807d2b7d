/*
 * Builds the scoring screen's composable content. It first hands f_2.F the fragment, the
 * share-image request key and a ResultListener, then draws the fragment's top bar and content. It
 * then collects the view model's navigation, event and effect channels, routing each to a fragment
 * handler. Last it wires callbacks built from the fragment through CallbackEffect and
 * androidx.lifecycle.compose.a_2.a.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.compose.runtime.d_2
import com.fenvilin.android.utils.collectFlow
import com.fenvilin.android.utils.collectFlowWithContent
import com.fenvilin.android.utils.ext.CallbackEffect
import me.f_2

internal class OnCreateViewContent(
    private val fragment: ScoringFragment
) : Function2<d_2, Int, Unit> {
    //region PUBLIC
    override fun invoke(composer: d_2, param: Int) {
        // The branch is chosen only when param masked by 0b1011 is exactly 0b0010 and composer.D()
        // is true; e.g. param 2 gives 2 and may take it, while param 3 gives 3 and always renders,
        // so none of the steps below run in the first case.
        if (param and 0b1011 == 0b0010 && composer.D()) {
            composer.P()
        } else {
            f_2.F(
                fragment,
                "ShareImageDialogFragment_Request",
                ResultListener(fragment)
            )
            fragment.TopAppBar(composer, 8)
            fragment.Content(composer, 8)
            // Each channel is turned into a flow by kotlinx.coroutines.flow.d_2.q before
            // collection; navigation events go to onNavigationEvent, plain events to onEvent.
            collectFlow(
                kotlinx.coroutines.flow.d_2.q(fragment.viewModel.navigationEvents.channel),
                null,
                fragment::onNavigationEvent,
                composer,
                8
            )
            collectFlow(
                kotlinx.coroutines.flow.d_2.q(fragment.viewModel.events.channel),
                null,
                fragment::onEvent,
                composer,
                8
            )
            // Unlike the two flows above, effects are collected together with content from
            // OnCreateViewContent3, wrapped by b0.e_2.b with a fixed integer.
            collectFlowWithContent(
                kotlinx.coroutines.flow.d_2.q(fragment.viewModel.effects.channel),
                null,
                b0.e_2.b(
                    composer,
                    135585048,
                    OnCreateViewContent3(fragment)
                ),
                composer,
                392
            )
            CallbackEffect(
                OnCreateViewContent4(fragment),
                OnCreateViewContent5,
                composer,
                48
            )
            // OnCreateViewContent6 is passed with an empty key array.
            androidx.lifecycle.compose.a_2.a(
                arrayOf<Any>(),
                null,
                OnCreateViewContent6(fragment),
                composer,
                8
            )
        }
    }
    //endregion
}
