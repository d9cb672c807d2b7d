/*
 * Provides the content of a lazy-list item. It reads the current ThemeColors and passes their
 * divider color to a Material 3 call. One shared INSTANCE serves every use, and it unpacks its
 * three untyped arguments as item scope, composer and change flags.
 */
package app.courses

import app.composer.Composer
import app.functions.ComposableFunction3
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors

class CoursesLazyItem : ComposableFunction3 {

    companion object {
        @JvmField
        val INSTANCE: CoursesLazyItem = CoursesLazyItem()
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val `$this$item` = p1 as androidx.compose.foundation.lazy.b_2
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        // Ends early after calling R() only when the change flags masked with 0x11 equal 16 and
        // B() reports true. Otherwise it emits the divider content.
        if ((`$changed` and 0x11) == 16 && (`$composer` as androidx.compose.runtime.d_2).B()) {
            (`$composer` as androidx.compose.runtime.d_2).R()
        } else {
            val composerImpl = `$composer` as androidx.compose.runtime.d_2
            composerImpl.Y(1576339633)
            // Fails with ClassCastException if the composition local does not hold a ThemeColors.
            val themeColors = composerImpl.k(LocalThemeColors) as ThemeColors
            composerImpl.p(false)
            androidx.compose.material3.c_2.i(null, 0.0f, themeColors.dividerColor, `$composer`, 0, 3)
        }
        return Unit
    }
}
