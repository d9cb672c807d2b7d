/*
 * Draws the social footer of the More list: a full-width column holding a row with Instagram and
 * Facebook buttons, a gap, and then the more_social caption. Each layout node is emitted inline in
 * the same sequence: read the key hash, locals and modifier, run p2.b0(), build or reuse the node,
 * then write the measure policy, locals, key hash and modifier. Colours for both buttons and the
 * caption come from AppTheme.LocalColors.
 */
package com.fenvilin.android.screens.more

import C.N_2
import C.n_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.buttons.SocialIconButtonKt
import icons.DrawableIcon
import kotlin.jvm.internal.Lambda
import l0.k_2

internal class MoreScreenKtMoreScreen92(`$$changed`: Int, val `$onInstagramClick`: Function0<Unit>, val `$onFacebookClick`: Function0<Unit>) : Lambda<Unit>(3), Function3<b_2, d_2, Int, Unit> {
    override fun invoke(p1: b_2, p2: d_2, p3: Int) {
        if ((p3 and 0x51) == 16 && p2.D()) {
            p2.Q();
        } else {
            // k_2.a is the base modifier shared by the row and both gaps; only the column gets
            // full width and padding.
            val modifier = k_2.a;
            val fillWidth = u_2.c(modifier, 1.0f);
            // spacing is used three times: as a q.k padding value, as the gap between the buttons
            // via u_2.r, and as the gap before the caption via u_2.e.
            val spacing = 12f;
            val columnModifier = q.k(fillWidth, 0.0f, 24f, 0.0f, spacing, 5);
            // Column node holding the social buttons row and the caption
            val columnPolicy = n_2.a(c_2.c, l0.b_2.o, p2, 48);
            // These three values are captured before p2.b0() and written into the node once it
            // exists.
            val columnKeyHash = p2.P;
            val columnLocals = p2.m();
            val columnNodeModifier = androidx.compose.ui.b_2.c(p2, columnModifier);
            val constructor = androidx.compose.ui.node.d_2.b;
            p2.b0();
            // When p2.O holds, a new node is built with the shared constructor; otherwise p2.k0()
            // is called instead.
            if (p2.O) {
                p2.l(constructor);
            } else {
                p2.k0();
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f;
            e_2.m(p2, columnPolicy, setMeasurePolicy);
            val setLocals = androidx.compose.ui.node.d_2.e;
            e_2.m(p2, columnLocals, setLocals);
            val setKeyHash = androidx.compose.ui.node.d_2.g;
            // The key hash is written only when p2.O holds or the stored value differs, so a
            // reused node with the same hash skips the write.
            if (p2.O || p2.M() != columnKeyHash) {
                D_2.v(columnKeyHash, p2, columnKeyHash, setKeyHash);
            }
            val setModifier = androidx.compose.ui.node.d_2.d;
            e_2.m(p2, columnNodeModifier, setModifier);
            // Row node holding the two social buttons
            val rowPolicy = N_2.b(c_2.a, l0.b_2.l, p2, 48);
            val rowKeyHash = p2.P;
            val rowLocals = p2.m();
            val rowNodeModifier = androidx.compose.ui.b_2.c(p2, modifier);
            p2.b0();
            if (p2.O) {
                p2.l(constructor);
            } else {
                p2.k0();
            }
            e_2.m(p2, rowPolicy, setMeasurePolicy);
            e_2.m(p2, rowLocals, setLocals);
            if (p2.O || p2.M() != rowKeyHash) {
                D_2.v(rowKeyHash, p2, rowKeyHash, setKeyHash);
            }
            e_2.m(p2, rowNodeModifier, setModifier);
            // Both buttons follow one pattern: a drawable icon, a tint from the theme colours,
            // size 40, and a click callback kept across passes.
            val instagramIcon = DrawableIcon(R.drawable.ic_instagram);
            p2.Y(1576339633);
            val localColors = AppTheme.LocalColors;
            val instagramColors = p2.k(localColors);
            p2.q(false);
            val instagramTint = instagramColors.iconTint;
            val buttonSize = 40f;
            val onInstagramClick = this.`$onInstagramClick`;
            val instagramChanged = p2.f(onInstagramClick);
            var onInstagram = p2.M();
            val empty = Z.f_2.a;
            // A new Instagram callback is stored only if onInstagramClick changed or the slot held
            // the Z.f_2.a marker; otherwise the stored one is reused.
            if (instagramChanged || onInstagram === empty) {
                onInstagram = MoreScreenKtMoreScreen92Lambda1(onInstagramClick);
                p2.h0(onInstagram);
            }
            SocialIconButtonKt.SocialIconButton(instagramIcon, onInstagram as Function0<Unit>, null, buttonSize, instagramTint, p2, 3072, 4);
            D3.a_2.e(p2, u_2.r(modifier, spacing));
            val facebookIcon = DrawableIcon(R.drawable.ic_facebook);
            p2.Y(1576339633);
            val facebookColors = p2.k(localColors);
            p2.q(false);
            val facebookTint = facebookColors.iconTint;
            val onFacebookClick = this.`$onFacebookClick`;
            val facebookChanged = p2.f(onFacebookClick);
            var onFacebook = p2.M();
            if (facebookChanged || onFacebook === empty) {
                onFacebook = MoreScreenKtMoreScreen92Lambda2(onFacebookClick);
                p2.h0(onFacebook);
            }
            SocialIconButtonKt.SocialIconButton(facebookIcon, onFacebook as Function0<Unit>, null, buttonSize, facebookTint, p2, 3072, 4);
            p2.q(true);
            // From here on, the gap and the caption are emitted after the row block, so they
            // follow the row within the column.
            D3.a_2.e(p2, u_2.e(modifier, spacing));
            val caption = Yf.c_2.I(R.string.more_social, p2);
            // The caption style comes from the value of J0_2.a, and its colour comes from
            // captionText in the theme colours.
            val captionStyle = p2.k(J0_2.a).k;
            p2.Y(1576339633);
            val captionColors = p2.k(localColors);
            p2.q(false);
            A0_2.b(caption, null, captionColors.captionText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, p2, 0, 0, 65530);
            p2.q(true);
        }
    }
}
