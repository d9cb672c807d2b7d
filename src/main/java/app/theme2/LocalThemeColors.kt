package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.fenvilin.android.theme.ThemeLocalExtendedColorsDefault

/**
 * The app's colours in composition. FenviLinTheme provides the light or dark set; outside it,
 * ThemeLocalExtendedColorsDefault builds the light defaults.
 */
object LocalThemeColors {
    @JvmField
    val local: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeLocalExtendedColorsDefault.instance.invoke() }

    val current: ThemeColors
        @Composable
        @ReadOnlyComposable
        get() = local.current
}
