/*
 * Composes the body of a loader sheet as two nested column layouts. The outer one centers its
 * children horizontally, and the inner one carries a 1.0 weight and holds the header, a lazy list
 * and optional spacing. The header's hide callback and the list's content lambda are each rebuilt
 * only when their captured inputs change. Otherwise the stored instance is reused. Once the inner
 * layout is closed, the optional topContent and bottomContent slots are emitted, in that order,
 * into the outer layout. LoaderSheetHost creates instances and passes its fields through
 * unchanged.
 */
package app.sheet

import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.t0_2
import b0.G_2
import b0.N_2
import b0.Q_2
import b0.n0_2
import com.fenvilin.android.data.wearables.garmin.ListContentLambda
import com.fenvilin.android.ui.sheets.base.SheetHideAction
import rk.A_2

class FullScreenLoaderContent(
    val topContent: ((b0.h_2, Int) -> Unit)?,
    val bottomContent: ((b0.h_2, Int) -> Unit)?,
    val headerState: BottomSheetHeaderState,
    val scope: A_2,
    val sheetState: t0_2,
    val onDismiss: () -> Unit,
    val onAction: () -> Unit,
    val fillWidth: Boolean,
    val horizontalPadding: Float,
    val listContent: Function2<*, *, *>,
    val loadingState: N_2<Boolean>,
    val navBarInset: n0_2<h1.f_2>
) : (D.k_2, b0.h_2, Int) -> Unit {
    override fun invoke(
        scope: D.k_2,
        composer: b0.h_2,
        changed: Int
    ) {
        // Both optional slots are called with this value, so they always get 0 as their changed
        // argument.
        val changedFlags = 0
        // The layout is emitted unless changed has bit 0x10 set, bit 0x01 clear and B() also
        // returns true. For example, 0x12 and 0x11 gives 16 and takes the R() branch, while 0x13
        // and 0x11 gives 0x11 and composes everything.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
            (composer as androidx.compose.runtime.d_2).R()
        } else {
            val centerHorizontally = n0.c_2.o
            val arrangementTop = androidx.compose.foundation.layout.c_2.c
            val outerPolicy = D.m_2.a(arrangementTop, centerHorizontally, composer, 48)
            val composerImpl = composer as androidx.compose.runtime.d_2
            val outerHash = composerImpl.P
            val outerLocals: Q_2 = composerImpl.m()
            val modifierBase = n0.l_2.b
            val outerModifier = androidx.compose.ui.b_2.c(composer, modifierBase)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            // When O is true the node factory goes to l, otherwise m0() is called; the
            // measure-policy, locals, hash and modifier setters must follow this branch before any
            // child is emitted.
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.r(setMeasurePolicy, composer, outerPolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.r(setLocals, composer, outerLocals)
            val setHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != outerHash) {
                p2.a_2.y(outerHash, composerImpl, outerHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            androidx.compose.runtime.e_2.r(setModifier, composer, outerModifier)
            // The weight is the constant 1.0, which passes the greater-than-zero check and is
            // below Float.MAX_VALUE, so the element is built with exactly 1.0.
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(false, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
            val innerPolicy = D.m_2.a(arrangementTop, n0.c_2.n, composer, 0)
            val innerHash = composerImpl.P
            val innerLocals: Q_2 = composerImpl.m()
            val innerModifier = androidx.compose.ui.b_2.c(composer, weightElement)
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.e_2.r(setMeasurePolicy, composer, innerPolicy)
            androidx.compose.runtime.e_2.r(setLocals, composer, innerLocals)
            if (composerImpl.O || composerImpl.L() != innerHash) {
                p2.a_2.y(innerHash, composerImpl, innerHash, setHash)
            }
            androidx.compose.runtime.e_2.r(setModifier, composer, innerModifier)
            // Each Y(key) call in this method is closed by its own p(false), nested where Y calls
            // nest, so keep those pairs together when inserting code.
            composerImpl.Y(-249635214)
            val coroutineScope = this.scope
            val scopeChanged = composerImpl.i(coroutineScope)
            val state = sheetState
            val changedKeys = scopeChanged or composerImpl.g(state)
            val dismiss = onDismiss
            val changedKeys1 = changedKeys or composerImpl.g(dismiss)
            var hideAction = composerImpl.L()
            val emptyMarker: G_2 = b0.g_2.a
            // SheetHideAction is rebuilt and handed to j0 when scope, sheetState or onDismiss
            // report a change through i or g, or when L() returned emptyMarker; otherwise the
            // object from L() is reused as the header's hide callback.
            if (changedKeys1 || hideAction == emptyMarker) {
                hideAction = SheetHideAction(coroutineScope, state, dismiss, 3)
                composerImpl.j0(hideAction)
            }
            val onHide = hideAction as () -> Unit
            composerImpl.p(false)
            t0.e_2.a(headerState, onHide, onAction, composer, 0)
            val listState = androidx.compose.foundation.lazy.g_2.a(0, 0, 3, composer)
            if (!(1.0f > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero")
            }
            val listWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
            val listModifier = androidx.compose.foundation.layout.a_2.s(
                q4.a_2.C(LayoutWeightElement(fillWidth, listWeight)),
                horizontalPadding,
                0.0f,
                2
            )
            composerImpl.Y(-249606950)
            val content = listContent
            val listChanged = composerImpl.g(content) or composerImpl.g(listState)
            var listLambda = composerImpl.L()
            // Keyed on listContent and listState: a new function or a new state object rebuilds
            // ListContentLambda, otherwise the cached one is given to the list.
            if (listChanged || listLambda == emptyMarker) {
                listLambda = ListContentLambda(28, content, listState)
                composerImpl.j0(listLambda)
            }
            val listBody = listLambda as Function1<*, *>
            composerImpl.p(false)
            androidx.compose.foundation.lazy.a_2.b(
                listModifier,
                listState,
                null,
                null,
                centerHorizontally,
                null,
                false,
                null,
                listBody,
                composer,
                196608,
                476
            )
            composerImpl.Y(-249603042)
            val cornerRadius = SheetDimensions.cornerRadius
            val loading: n0_2<Boolean> = loadingState
            if (loading.value) {
                S3.j.m(composer, t_2.e(modifierBase, 25f))
            }
            composerImpl.p(false)
            composerImpl.Y(-249598012)
            // SDK_INT below 30 means Android 10 or older; only there is an element sized from
            // navBarInset.value.b appended after the list.
            if (Build.VERSION.SDK_INT < 30) {
                S3.j.m(composer, t_2.e(modifierBase, navBarInset.value.b))
            }
            composerImpl.p(false)
            // This p(true) pairs with the second c0() call, so everything after it lands in the
            // outer layout, below the weighted inner one.
            composerImpl.p(true)
            composerImpl.Y(1669736963)
            val top = topContent
            // When topContent is present and loading.value is true, a second 25f element follows
            // it, so loading then adds 25f twice: after the list and after topContent.
            if (top != null) {
                top.invoke(composer, changedFlags)
                composerImpl.Y(1669739231)
                if (loading.value) {
                    S3.j.m(composer, t_2.e(modifierBase, 25f))
                }
                composerImpl.p(false)
            }
            composerImpl.p(false)
            composerImpl.Y(1669745288)
            val bottom = bottomContent
            if (bottom != null) {
                bottom.invoke(composer, changedFlags)
            }
            composerImpl.p(false)
            // Pairs with the first c0() call and closes the outer node.
            composerImpl.p(true)
        }
    }
}
