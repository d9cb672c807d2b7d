/*
 * Builds a node holding three zoom-level buttons in the order map, C2, C1, with a 4f spaced
 * element before each one. Which button is selected comes from zoomState.zoomLevel, so at most one
 * is marked. Each button's click action is kept in the composer between passes and is rebuilt only
 * when isExpanded or onLevelSelected changes. Every action clears isExpanded and then reports its
 * level.
 */
package com.fenvilin.android.ui.scoring.map

import C.n_2
import D3.a_2
import Z.N_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import com.regasoftware.fenvilin.R
import l0.k_2
import state.ZoomState
import v.g_2

internal class ZoomLevelSelectorContent(
    private val zoomState: ZoomState,
    private val isExpanded: N_2<Boolean>,
    private val onLevelSelected: (ScoringMapZoomControlState.ZoomLevel) -> Unit,
    changed: Int,
) : Function3<g_2, d_2, Int, Unit> {
    /**
     * The AnimatedVisibility receiver and the Int argument are never read.
     */
    override fun invoke(
        `$this$AnimatedVisibility`: g_2,
        composer: d_2,
        unused: Int,
    ) {
        // k_2.a is the node's modifier and also the base of every spacer modifier.
        val modifier = k_2.a
        // Emits the column layout node by hand: measure policy, composition locals, key hash and modifier.
        val measurePolicy = n_2.a(androidx.compose.foundation.layout.c_2.c, l0.b_2.n, composer, 0)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
        val factory = androidx.compose.ui.node.d_2.b
        composer.b0()
        // If composer.O is true, factory goes to composer.l. Otherwise composer.k0 runs. Either
        // way, the measure policy, locals and modifier are written next.
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.k0()
        }
        e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
        e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        // The key hash is written when composer.O is true or when composer.M() differs from
        // compositeKeyHash.
        if (composer.O || composer.M() != compositeKeyHash) {
            D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
        val spacing = 4f
        a_2.e(composer, u_2.e(modifier, spacing))
        // zoomLevel is read once, so all three selection flags compare against the same value.
        val zoomLevel = zoomState.zoomLevel
        val isMapSelected = zoomLevel == ScoringMapZoomControlState.ZoomLevel.MAP
        // The non-short-circuit or makes composer.f run for both inputs on every pass. With ||,
        // the second call would be skipped whenever the first returned true.
        val mapInputsChanged = composer.f(isExpanded) or composer.f(onLevelSelected)
        var selectMap = composer.M()
        // The action is rebuilt when an input changed or the stored slot equals Z.f_2.a. Otherwise
        // the stored instance is reused. For example, recomposing with the same isExpanded and
        // onLevelSelected keeps the earlier SelectMapLevelAction.
        if (mapInputsChanged || selectMap == Z.f_2.a) {
            selectMap = SelectMapLevelAction(isExpanded, onLevelSelected)
            composer.h0(selectMap)
        }
        // Child buttons get 0 as their flags argument.
        ZoomLevelButton(R.drawable.ic_basket_map, 0, composer, selectMap as () -> Unit, isMapSelected)
        a_2.e(composer, u_2.e(modifier, spacing))
        val isC2Selected = zoomLevel == ScoringMapZoomControlState.ZoomLevel.C2
        // This repeats the map button's caching for C2, with its own composer.f calls and its own
        // slot.
        val c2InputsChanged = composer.f(isExpanded) or composer.f(onLevelSelected)
        var selectC2 = composer.M()
        if (c2InputsChanged || selectC2 == Z.f_2.a) {
            selectC2 = SelectC2LevelAction(isExpanded, onLevelSelected)
            composer.h0(selectC2)
        }
        ZoomLevelButton(R.drawable.ic_c2, 0, composer, selectC2 as () -> Unit, isC2Selected)
        a_2.e(composer, u_2.e(modifier, spacing))
        val isC1Selected = zoomLevel == ScoringMapZoomControlState.ZoomLevel.C1
        // This is the same caching again for C1, which is the last of the three buttons.
        val c1InputsChanged = composer.f(isExpanded) or composer.f(onLevelSelected)
        var selectC1 = composer.M()
        if (c1InputsChanged || selectC1 == Z.f_2.a) {
            selectC1 = SelectC1LevelAction(isExpanded, onLevelSelected)
            composer.h0(selectC1)
        }
        ZoomLevelButton(R.drawable.ic_c1, 0, composer, selectC1 as () -> Unit, isC1Selected)
        // This call comes after all three buttons and ends the node started with composer.b0.
        composer.q(true)
    }
}
