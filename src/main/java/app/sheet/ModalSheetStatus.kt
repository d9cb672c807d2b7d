/*
 * Composes a simpler modal sheet body: one full-width column painted with backgroundColor in the
 * top-corner shape. It holds a header, the content slot, and optional progress and navigation-bar
 * elements. As in ModalSheetContent, a coroutine scope from b0.b_2.j is stored and reused. Here it
 * feeds SheetHideAction, which the header takes as its second argument, with onAction as its
 * third.
 */
package app.sheet

import android.os.Build
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.t0_2
import b0.G_2
import b0.N_2
import b0.Q_2
import b0.n0_2
import com.fenvilin.android.ui.sheets.base.SheetHideAction
import kotlin.coroutines.EmptyCoroutineContext
import rk.A_2

class ModalSheetStatus(
    val backgroundColor: Long,
    val headerState: BottomSheetHeaderState,
    val sheetState: t0_2,
    val onDismiss: () -> Unit,
    val onAction: () -> Unit,
    val content: androidx.compose.runtime.internal.a_2,
    val showProgress: N_2<Boolean>,
    navBarInset: N_2<h1.f_2>
) : (D.n_2, b0.h_2, Int) -> Unit {
    val navBarInset: n0_2<h1.f_2> = navBarInset

    override fun invoke(
        scopeLike: D.n_2,
        composer: b0.h_2,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
            (composer as androidx.compose.runtime.d_2).R()
        } else {
            val composerImpl = composer as androidx.compose.runtime.d_2
            var scopeValue = composerImpl.L()
            val emptyMarker: G_2 = b0.g_2.a
            // Only when L() returns emptyMarker is a new scope built and handed to j0; every other
            // pass reuses the stored one.
            if (scopeValue == emptyMarker) {
                scopeValue = b0.b_2.j(EmptyCoroutineContext, composerImpl)
                composerImpl.j0(scopeValue)
            }
            val coroutineScope = scopeValue as A_2
            val modifierBase = n0.l_2.b
            val fullWidthModifier = q4.a_2.G(t_2.d(modifierBase, 1.0f))
            val cornerRadius = SheetDimensions.cornerRadius
            val topCorners = M.f_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            val sheetModifier =
                q4.a_2.C(lh.g_2.b(androidx.compose.foundation.d_2.e(fullWidthModifier, backgroundColor, topCorners)))
            val centerHorizontally = n0.c_2.o
            val columnPolicy =
                D.m_2.a(androidx.compose.foundation.layout.c_2.c, centerHorizontally, composerImpl, 48)
            val columnHash = composerImpl.P
            val columnLocals: Q_2 = composerImpl.m()
            val columnModifier = androidx.compose.ui.b_2.c(composerImpl, sheetModifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, columnLocals)
            val setHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != columnHash) {
                p2.a_2.y(columnHash, composerImpl, columnHash, setHash)
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, columnModifier)
            composerImpl.Y(1090850011)
            val scopeChanged = composerImpl.i(coroutineScope)
            val state = sheetState
            val changedKeys = scopeChanged or composerImpl.g(state)
            val dismiss = onDismiss
            val changedKeys1 = changedKeys or composerImpl.g(dismiss)
            var hideAction = composerImpl.L()
            // Rebuilt when the scope, sheetState or onDismiss report a change, or when L()
            // returned emptyMarker. It is built with 2 here, where FullScreenLoaderContent passes
            // 3.
            if (changedKeys1 || hideAction == emptyMarker) {
                hideAction = SheetHideAction(coroutineScope, state, dismiss, 2)
                composerImpl.j0(hideAction)
            }
            val onHide = hideAction as () -> Unit
            composerImpl.p(false)
            t0.e_2.a(headerState, onHide, onAction, composerImpl, 0)
            val changedFlags = 6
            // content runs after the header and before the progress element, with D.o_2.a as scope
            // and 6 as changed.
            content.invoke(D.o_2.a, composerImpl, changedFlags)
            composerImpl.Y(1090858711)
            // A true showProgress.value adds one 25f element after content; when false, nothing is
            // emitted between this Y and its p(false).
            if (showProgress.value) {
                S3.j.m(composerImpl, t_2.e(modifierBase, 25f))
            }
            composerImpl.p(false)
            composerImpl.Y(1090862205)
            // Below API 30 an element sized from navBarInset.value.b comes last; the p(true) after
            // it pairs with the single c0() call and closes the column.
            if (Build.VERSION.SDK_INT < 30) {
                S3.j.m(composerImpl, t_2.e(modifierBase, navBarInset.value.b))
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
    }
}
