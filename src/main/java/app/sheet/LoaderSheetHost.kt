/*
 * Wraps FullScreenLoaderContent in a sheet container. The container is a full-width column,
 * painted with colors.V(), with cornerRadius on the first two corners of its shape and 0 on the
 * other two. The content object receives every constructor field except isLoading unchanged. It
 * goes through j0.a_2.e with a fixed key and then to C_2.h, along with dh.h_2(isLoading) and a
 * clip modifier built from the same corner shape.
 */
package app.sheet

import X.C_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.t0_2
import b0.N_2
import b0.Q_2
import b0.n0_2
import rk.A_2

class LoaderSheetHost(
    val isLoading: Boolean,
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
    navBarInset: N_2<h1.f_2>
) : (D.n_2, b0.h_2, Int) -> Unit {
    /**
     * Kept as n0_2, the type FullScreenLoaderContent takes for its last argument.
     */
    val navBarInset: n0_2<h1.f_2> = navBarInset

    override fun invoke(
        sheetScope: D.n_2,
        composer: b0.h_2,
        changed: Int
    ) {
        // Same changed test as the content class: R() replaces the layout only when changed and
        // 0x11 equals 16 and B() returns true.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
            (composer as androidx.compose.runtime.d_2).R()
        } else {
            val modifierBase = n0.l_2.b
            val fullWidthModifier = q4.a_2.G(t_2.d(modifierBase, 1.0f))
            val composerImpl = composer as androidx.compose.runtime.d_2
            // colors is read between Y(1576339633) and its p(false), and colors.V() then supplies
            // the sheet background.
            composerImpl.Y(1576339633)
            val colors = composerImpl.k(me.d_2.a) as me.c_2
            composerImpl.p(false)
            val sheetColor = colors.V()
            val cornerRadius = SheetDimensions.cornerRadius
            // The background here and the clip below both use M.f_2.d(cornerRadius, cornerRadius,
            // 0.0f, 0.0f, 12); change them together so the clipped content matches the painted
            // shape.
            val sheetModifier = lh.g_2.b(
                q4.a_2.C(
                    androidx.compose.foundation.d_2.e(
                        fullWidthModifier,
                        sheetColor,
                        M.f_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                    )
                )
            )
            val columnPolicy =
                D.m_2.a(androidx.compose.foundation.layout.c_2.c, n0.c_2.n, composer, 0)
            val columnHash = composerImpl.P
            val columnLocals: Q_2 = composerImpl.m()
            val columnModifier = androidx.compose.ui.b_2.c(composer, sheetModifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnPolicy)
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, columnLocals)
            val setHash = androidx.compose.ui.node.d_2.g
            if (composerImpl.O || composerImpl.L() != columnHash) {
                p2.a_2.y(columnHash, composerImpl, columnHash, setHash)
            }
            androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, columnModifier)
            val clipModifier = Wi.d_2.w(modifierBase, M.f_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12))
            // isLoading is read once per composition of this host and goes only to C_2.h, while
            // loadingState is passed down and read inside the content for its 25f elements.
            C_2.h(
                dh.h_2(isLoading),
                j0.a_2.e(
                    342134264,
                    FullScreenLoaderContent(
                        topContent,
                        bottomContent,
                        headerState,
                        scope,
                        sheetState,
                        onDismiss,
                        onAction,
                        fillWidth,
                        horizontalPadding,
                        listContent,
                        loadingState,
                        this.navBarInset
                    ),
                    composer
                ),
                clipModifier,
                composer,
                48,
                0
            )
            // Pairs with the single c0() call above and closes the column node.
            composerImpl.p(true)
        }
    }
}
