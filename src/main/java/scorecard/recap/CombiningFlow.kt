/*
 * A single Flow class whose collect picks one operator by caseId and casts source and extra to the
 * types that case needs, so a mismatched pairing fails with ClassCastException only when
 * collection starts. Array cases merge flows through combineInternal with a view-model combine
 * transform. Single-flow cases either wrap the downstream collector or build catch and retryWhen
 * on catchImpl. The file-level suppression is what allows calls to those internal
 * kotlinx.coroutines functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package scorecard.recap

import collectors.MappingCollector
import com.fenvilin.android.screens.home.HomeViewModel
import com.fenvilin.android.screens.home.HomeViewModelCombine
import com.fenvilin.android.screens.profile.ProfileViewModel
import com.fenvilin.android.screens.profile.ProfileViewModelCombine
import com.fenvilin.android.screens.scorecard.recap.WeltaZoCombine
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.combineInternal
import sessions.SessionEventCollector

class CombiningFlow(
    private val caseId: Int,
    private val source: Any,
    private val extra: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseId) {
            0 -> {
                val flows = source as Array<Flow<Any?>>
                // Emits through WeltaZoCombine once every flow in the array has emitted at
                // least once.
                collector.combineInternal(
                    flows,
                    ArrayFactory(flows, 0),
                    WeltaZoCombine(null, extra as WeltaZoViewModel))
            }

            // Cases 1, 2 and 7 differ only in the first MappingCollector argument; each passes
            // upstream values to collector through that wrapper together with extra.
            1 -> (source as Flow<Any?>).collect(MappingCollector(4, collector, extra))

            2 -> (source as Flow<Any?>).collect(MappingCollector(5, collector, extra))

            // Here source must itself be a CombiningFlow, so collection nests through another
            // instance's collect.
            3 -> (source as CombiningFlow).collect(
                SessionEventCollector(collector, extra as com.google.firebase.sessions.d_2))

            4 -> {
                val flows = source as Array<Flow<Any?>>
                collector.combineInternal(
                    flows,
                    ArrayFactory(flows, 3),
                    HomeViewModelCombine(null, extra as HomeViewModel))
            }

            5 -> {
                // catch: an upstream failure is handed to the handler
                val failure = (source as Flow<Any?>).catchImpl(collector)
                // A null result means the upstream completed normally, so the handler runs only on
                // failure and can still emit, with collector as its receiver.
                if (failure != null) {
                    extra as suspend FlowCollector<Any?>.(Throwable) -> Unit
                    (extra).invoke(collector, failure)
                }
            }

            6 -> {
                // retryWhen: collects the upstream again while the predicate allows it
                var attempt = 0L
                var failure: Throwable? = (source as Flow<Any?>).catchImpl(collector)
                while (failure != null) {
                    extra as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                    val shouldRetry = (extra).invoke(collector, failure, attempt)
                    // Example: if the upstream fails twice and then completes, the predicate sees
                    // attempts 0 and 1; a false answer rethrows the latest failure. Values emitted
                    // before a failure have already reached collector and may arrive again on the
                    // retry.
                    if (!shouldRetry) throw failure
                    attempt++
                    failure = (source as Flow<Any?>).catchImpl(collector)
                }
            }

            7 -> (source as Flow<Any?>).collect(MappingCollector(9, collector, extra))

            else -> {
                val flows = source as Array<Flow<Any?>>
                collector.combineInternal(
                    flows,
                    ArrayFactory(flows, 4),
                    ProfileViewModelCombine(null, extra as ProfileViewModel))
            }
        }
    }
}
