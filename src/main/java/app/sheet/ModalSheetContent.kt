/*
 * Composes a modal sheet body inside a full-width column painted with backgroundColor in a
 * top-corner shape. The column holds a header, a scrolling column with topContent, and a second
 * column with bottomContent, followed by optional loading and navigation-bar elements. A coroutine
 * scope comes from b0.b_2.j and is stored across recompositions. SheetCloseAction captures that
 * scope together with onDismiss, onAction and sheetState. The header receives the close action and
 * onHidden, so onAction reaches the header only through SheetCloseAction. Both content slots are
 * called with D.o_2.a as their scope.
 */
package app.sheet

import android.os.Build
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.t0_2
import b0.G_2
import b0.N_2
import b0.Q_2
import b0.n0_2
import com.fenvilin.android.ui.sheets.base.SheetCloseAction
import com.fenvilin.android.utils.InsetUtils
import kotlin.coroutines.EmptyCoroutineContext
import rk.A_2

class ModalSheetContent(
    val backgroundColor: Long,
    val headerState: BottomSheetHeaderState,
    val onDismiss: () -> Unit,
    val sheetState: t0_2,
    val onAction: () -> Unit,
    val onHidden: () -> Unit,
    val topContent: androidx.compose.runtime.internal.a_2,
    val bottomContent: androidx.compose.runtime.internal.a_2,
    val loadingState: N_2<Boolean>
) : (D.n_2, b0.h_2, Int) -> Unit {
    override fun invoke(
        itemScope: D.n_2,
        composer: b0.h_2,
        changed: Int
    ) {
        // Both content slots get this fixed value 6 as changed, whatever value changed held on
        // entry.
        val changedFlags = 6
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
            (composer as androidx.compose.runtime.d_2).R()
        } else {
            val composerImpl = composer as androidx.compose.runtime.d_2
            var scopeValue = composerImpl.L()
            val emptyMarker: G_2 = b0.g_2.a
            // The scope is built only when L() returns emptyMarker and is then handed to j0; every
            // other pass casts and reuses the stored value.
            if (scopeValue == emptyMarker) {
                scopeValue = b0.b_2.j(EmptyCoroutineContext, composerImpl)
                composerImpl.j0(scopeValue)
            }
            val coroutineScope = scopeValue as A_2
            // Obtained on every pass regardless of API level, though navBarHeight is only read
            // below API 30.
            val navBarHeight: n0_2<h1.f_2> = InsetUtils.rememberNavigationBarHeight(composerImpl)
            val modifierBase = n0.l_2.b
            val fullWidthModifier = q4.a_2.G(t_2.d(modifierBase, 1.0f))
            val cornerRadius = SheetDimensions.cornerRadius
            val topCorners = M.f_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            // lh.g_2.a goes to a_2.s in the position where FullScreenLoaderContent passes
            // horizontalPadding; the scrolling column passes 12f in that position as well.
            val sheetModifier = androidx.compose.foundation.layout.a_2.s(
                q4.a_2.C(lh.g_2.b(androidx.compose.foundation.d_2.e(fullWidthModifier, backgroundColor, topCorners))),
                lh.g_2.a,
                0.0f,
                2
            )
            val centerHorizontally = n0.c_2.o
            val arrangementTop = androidx.compose.foundation.layout.c_2.c
            val outerPolicy = D.m_2.a(arrangementTop, centerHorizontally, composerImpl, 48)
            val outerHash = composerImpl.P
            val outerLocals: Q_2 = composerImpl.m()
            val outerModifier = androidx.compose.ui.b_2.c(composerImpl, sheetModifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, outerPolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.r(setLocals, composerImpl, outerLocals)
            val setHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != outerHash) {
                p2.a_2.y(outerHash, composerImpl, outerHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            androidx.compose.runtime.e_2.r(setModifier, composerImpl, outerModifier)
            composerImpl.Y(2100727361)
            val dismiss = onDismiss
            val changedKeys = composerImpl.g(dismiss) or composerImpl.i(coroutineScope)
            val state = sheetState
            val changedKeys1 = changedKeys or composerImpl.g(state)
            val action = onAction
            val changedKeys2 = changedKeys1 or composerImpl.g(action)
            var closeAction = composerImpl.L()
            // SheetCloseAction is rebuilt when onDismiss, the scope, sheetState or onAction report
            // a change, or when L() returned emptyMarker; otherwise the stored instance is reused.
            if (changedKeys2 || closeAction == emptyMarker) {
                closeAction = SheetCloseAction(dismiss, action, state, coroutineScope)
                composerImpl.j0(closeAction)
            }
            val onClose = closeAction as () -> Unit
            composerImpl.p(false)
            // Unlike ModalSheetStatus, the header's third argument here is onHidden, not onAction.
            t0.e_2.a(headerState, onClose, onHidden, composerImpl, 0)
            val columnScope = D.o_2.a
            val scrollModifier = androidx.compose.foundation.d_2.u(
                androidx.compose.foundation.layout.a_2.s(columnScope.c(modifierBase, 1.0f, false), 12f, 0.0f, 2),
                androidx.compose.foundation.d_2.t(0, composerImpl, 1),
                false,
                true,
                true
            )
            val scrollPolicy = D.m_2.a(arrangementTop, centerHorizontally, composerImpl, 48)
            val scrollHash = composerImpl.P
            val scrollLocals: Q_2 = composerImpl.m()
            val scrollColumnModifier = androidx.compose.ui.b_2.c(composerImpl, scrollModifier)
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, scrollPolicy)
            androidx.compose.runtime.e_2.r(setLocals, composerImpl, scrollLocals)
            if (composerImpl.O || composerImpl.L() != scrollHash) {
                p2.a_2.y(scrollHash, composerImpl, scrollHash, setHash)
            }
            androidx.compose.runtime.e_2.r(setModifier, composerImpl, scrollColumnModifier)
            // topContent is the only child of the scrolling column; the p(true) after it pairs
            // with the c0() that opened that column.
            topContent.invoke(columnScope, composerImpl, changedFlags)
            composerImpl.p(true)
            // The bottom column uses n0.c_2.n rather than the horizontal centering of the outer
            // and scrolling columns.
            val bottomPolicy = D.m_2.a(arrangementTop, n0.c_2.n, composerImpl, 0)
            val bottomHash = composerImpl.P
            val bottomLocals: Q_2 = composerImpl.m()
            val bottomModifier = androidx.compose.ui.b_2.c(composerImpl, modifierBase)
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, bottomPolicy)
            androidx.compose.runtime.e_2.r(setLocals, composerImpl, bottomLocals)
            if (composerImpl.O || composerImpl.L() != bottomHash) {
                p2.a_2.y(bottomHash, composerImpl, bottomHash, setHash)
            }
            androidx.compose.runtime.e_2.r(setModifier, composerImpl, bottomModifier)
            // bottomContent is emitted first, so the loading and navigation elements come after it
            // in the bottom column.
            bottomContent.invoke(columnScope, composerImpl, changedFlags)
            // The 25f element is added only when i.t_2.g, given composerImpl, true, the key
            // 2100749234 and loadingState, returns true.
            if (i.t_2.g(composerImpl, true, 2100749234, loadingState) as Boolean) {
                S3.j.m(composerImpl, t_2.e(modifierBase, 25f))
            }
            composerImpl.p(false)
            composerImpl.Y(2100752728)
            // Below API 30 an element sized from navBarHeight.value.b is appended last; at 30 and
            // above nothing is added here.
            if (Build.VERSION.SDK_INT < 30) {
                S3.j.m(composerImpl, t_2.e(modifierBase, navBarHeight.value.b))
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
    }
}
