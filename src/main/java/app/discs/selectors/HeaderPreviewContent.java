/*
 * Stateless composable body shared as INSTANCE: it either skips its work or draws one fixed
 * drawable resource.
 */
package app.discs.selectors;

import kotlin.jvm.functions.Function2;

import W.ImageDefaults;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.material3.Q_2;
import androidx.compose.runtime.d_2;

import androidx.compose.runtime.Composer;

import jl.MixpanelLog;

import kotlin.Unit;

import n0.ModifierCompanion;

public final class HeaderPreviewContent implements Function2 {

    public static final HeaderPreviewContent INSTANCE = new HeaderPreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 composer;
        Composer composer2 = (Composer) obj;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && (composer = (d_2) composer2).B()) {
            // Reached only when the low two bits of the second argument equal 2 (for example 6 & 3
            // = 2) and the composer check also holds.
            composer.R();
        } else {
            // The resource id is fixed. The painter is loaded through MixpanelLog.painterResource,
            // and the size comes from ImageDefaults.SIZE.
            Q_2.b(MixpanelLog.painterResource(2131231044, composer2, 0), (String) null, t_2.n(ModifierCompanion.INSTANCE, ImageDefaults.SIZE), 0L, composer2, 48, 8);
        }
        return Unit.INSTANCE;
    }
}
