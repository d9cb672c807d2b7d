/*
 * Draws one fixed drawable, loaded through MixpanelLog.painterResource with the current composer,
 * and passes that composer on. The String argument is never read. Drawing is skipped under the
 * same changed-bit test used by the other items.
 */
package app.pelrefen

import analytics.MixpanelLog
import androidx.compose.runtime.d_2
import composition.Composer
import functions.ComposableFunction3
import kotlin.Unit

object IxveLioEmptyIcon : ComposableFunction3<String, Composer, Int, Unit> {
    override fun invoke(it: String, composer: Composer, changed: Int) {
        // Skip when the composer reports nothing to recompose
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else {
            androidx.compose.foundation.d_2.b(
                MixpanelLog.painterResource(2131231125, composer, 0),
                "",
                null,
                null,
                null,
                0f,
                null,
                composer,
                48,
                124)
        }
    }
}
