/*
 * Renders the most recent filter sheet pill with a distance dropdown inside an animated-visibility
 * scope, or nothing at all when lastFilterSheet holds null. When a sheet is present, it emits a
 * column node with a box node inside it, and places the pill and the DistanceMenu in that box.
 * Three action objects share one remembered MutableState<Boolean>. The pill's click sets it true,
 * dismissing sets it false, and choosing a distance sets it false and then forwards the distance
 * to onDistanceChanged. Every composer call must run in the same order on each pass, because
 * remembered slots and changed checks are matched by position.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import com.fenvilin.android.ui.buttons.FilterSheetButton
import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.DistanceMenu
import filtermodels.FilterSheetModel
import searchstate.FilterState

/**
 * Shows the last non-null filter sheet pill together with its distance menu.
 */
internal class DistanceAndSortAnimatedContent(
    private val lastFilterSheet: Ref<FilterSheetModel>,
    private val filterState: FilterState,
    private val onDistanceChanged: (Distance) -> Unit,
    changedBits: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // The value is read once per pass; when it is null, every node below is skipped and
        // nothing is emitted.
        val filterSheet = lastFilterSheet.value
        if (filterSheet != null) {
            // One plain Modifier instance serves the column, the box and the trailing call that
            // takes 4f.
            val modifier = Modifier
            // Column node
            val columnMeasurePolicy = C.N_2.b(androidx.compose.foundation.layout.c_2.a, l0.b_2.k, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // This is paired with the last endNode; the box opened below must close first, so its
            // endNode comes before this one's.
            composer.startReusableNode()
            // On the first composition a new node is built from the factory; on later passes the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.e_2.m(composer, columnMeasurePolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.e_2.m(composer, columnLocals, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key-hash update runs only on insert, or when the hash stored in this slot
            // differs from the current one.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                androidx.datastore.preferences.protobuf.D_2.v(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.e_2.m(composer, columnModifier, setModifier)

            // Box node holding the pill and the distance menu
            val boxMeasurePolicy = androidx.compose.foundation.layout.f_2.e(l0.b_2.b, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = materializeModifier(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, boxMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, boxLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                androidx.datastore.preferences.protobuf.D_2.v(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, boxModifier, setModifier)

            // The state is created as false on the first pass and returned from the same slot
            // afterwards, so the open flag survives recomposition.
            var rememberedMenuState = composer.rememberedValue()
            if (rememberedMenuState === Composer.Empty) {
                rememberedMenuState = mutableStateOf(false)
                composer.updateRememberedValue(rememberedMenuState)
            }
            val isDistanceMenuOpen = rememberedMenuState as MutableState<Boolean>

            // Because the state object is remembered, it is the same instance on later passes, so
            // this check normally reports no change and the cached open action is reused.
            val openChanged = composer.changed(isDistanceMenuOpen)
            var onPillClick = composer.rememberedValue()
            if (openChanged || onPillClick === Composer.Empty) {
                onPillClick = DistanceMenuOpenAction(isDistanceMenuOpen)
                composer.updateRememberedValue(onPillClick)
            }
            FilterSheetButton(filterSheet, null, 0L, 0L, 0L, onPillClick as () -> Unit, composer, 0, 30)

            val distanceMenuModel = filterState.distanceMenuModel
            // Reading the value here ties this content to the flag, so each open or close write
            // recomposes it with the new expanded value.
            val isMenuExpanded: Boolean = isDistanceMenuOpen.value
            val closeChanged = composer.changed(isDistanceMenuOpen)
            var onMenuDismiss = composer.rememberedValue()
            if (closeChanged || onMenuDismiss === Composer.Empty) {
                onMenuDismiss = DistanceMenuCloseAction(isDistanceMenuOpen)
                composer.updateRememberedValue(onMenuDismiss)
            }
            val onDistanceChanged = this.onDistanceChanged
            // Non-short-circuit or makes both changed checks run on every pass; skipping the
            // second would shift the slots that later reads depend on.
            val selectChanged = composer.changed(isDistanceMenuOpen) or composer.changed(onDistanceChanged)
            var onDistanceSelected = composer.rememberedValue()
            if (selectChanged || onDistanceSelected === Composer.Empty) {
                onDistanceSelected = DistanceSelectedAction(isDistanceMenuOpen, onDistanceChanged)
                composer.updateRememberedValue(onDistanceSelected)
            }
            DistanceMenu(
                distanceMenuModel,
                isMenuExpanded,
                onMenuDismiss as () -> Unit,
                onDistanceSelected as (Distance) -> Unit,
                composer,
                0
            )
            // This closes the box, so the next call runs inside the column, after the box.
            composer.endNode()
            D3.a_2.e(composer, androidx.compose.foundation.layout.u_2.r(modifier, 4f))
            composer.endNode()
        }
    }
}
