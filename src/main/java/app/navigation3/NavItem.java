/*
 * Builds one navigation item as a composable function: it resolves the item's color set, wraps its
 * icon and label in remembered lambdas, and hands everything to b0_2.b. Colors come from the
 * current app colors and fall back per color to Material scheme defaults, which are computed when
 * missing and cached on the SchemeColors object. The icon lambda is a NavItemContent and the label
 * lambda a LabelContent, both fed the enabled flag as their selected state.
 */
package app.navigation3;

import androidx.compose.material3.b0_2;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.a_2;
import app.theme2.LocalThemeColors;
import androidx.compose.runtime.Composer;
import compose.CompositionLocalKey;
import drawing.ImageAsset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import kotlin.Unit;
import lambdas.LambdaFactory;
import material.NavItemColors;
import material.SchemeColors;
import navtokens.NavBarTokens;
import scopes.AppBarScope;
import Wi.ComposeUtils;

public final class NavItem implements Function2 {
    public final AppBarScope interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final int index;
    public final Function2 icon;
    /**
     * Passed on to NavItemContent as its indicatorWidth.
     */
    public final float iconSize;
    public final ImageAsset selectedColor;
    public final ImageAsset unselectedColor;
    public final ColorValue indicatorColor;
    public final String label;

    public NavItem(AppBarScope interactionSource, boolean enabled, Function0 onClick, int index, Function2 icon, float iconSize, ImageAsset selectedColor, ImageAsset unselectedColor, ColorValue indicatorColor, String label) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.index = index;
        this.icon = icon;
        this.iconSize = iconSize;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.indicatorColor = indicatorColor;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object param) {
        Composer composer = (Composer) obj;
        // The whole item is built unless param's low two bits equal 2 and B returns true; then
        // only R is called.
        if ((((Number) param).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
            CompositionLocalKey themeColorsLocal = LocalThemeColors.local;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.Y(996596582);
            // The selected content color serves both the selected icon and text, and the lines
            // below do the same for unselected content.
            long selectedIcon = ComposeUtils.currentColors(composerImpl).getSelectedContent();
            long selectedText = ComposeUtils.currentColors(composerImpl).getSelectedContent();
            long indicator = ComposeUtils.currentColors(composerImpl).getIndicator();
            long unselectedIcon = ComposeUtils.currentColors(composerImpl).getUnselectedContent();
            long unselectedText = ComposeUtils.currentColors(composerImpl).getUnselectedContent();
            // Disabled colors start as ColorValue.UNSPECIFIED; if that value equals 16L, both
            // disabled colors take the scheme defaults below.
            long disabled = ColorValue.UNSPECIFIED;
            SchemeColors scheme = (SchemeColors) composerImpl.k(androidx.compose.material3.n_2.a);
            NavItemColors defaults = scheme.navItemColorsCache;
            // Defaults are built only when the scheme has none cached, so later items reuse the
            // same NavItemColors while the same SchemeColors object is read.
            if (defaults == null) {
                float tokenSize = NavBarTokens.size;
                long defaultSelectedIcon = androidx.compose.material3.n_2.e(scheme, ColorSchemeKeyTokens.OnSecondaryContainer);
                long defaultSelectedText = androidx.compose.material3.n_2.e(scheme, ColorSchemeKeyTokens.OnSurface);
                long defaultIndicator = androidx.compose.material3.n_2.e(scheme, ColorSchemeKeyTokens.SecondaryContainer);
                ColorSchemeKeyTokens inactiveIconToken = NavBarTokens.inactiveIconColor;
                long defaultUnselectedIcon = androidx.compose.material3.n_2.e(scheme, inactiveIconToken);
                ColorSchemeKeyTokens inactiveLabelToken = NavBarTokens.inactiveLabelColor;
                long defaultUnselectedText = androidx.compose.material3.n_2.e(scheme, inactiveLabelToken);
                // Disabled defaults are the inactive icon and label colors at 0.38 alpha.
                long defaultDisabledIcon = ColorValue.withAlpha(0.38F, androidx.compose.material3.n_2.e(scheme, inactiveIconToken));
                long defaultDisabledText = ColorValue.withAlpha(0.38F, androidx.compose.material3.n_2.e(scheme, inactiveLabelToken));
                defaults = new NavItemColors(defaultSelectedIcon, defaultSelectedText, defaultIndicator, defaultUnselectedIcon, defaultUnselectedText, defaultDisabledIcon, defaultDisabledText);
                scheme.navItemColorsCache = defaults;
            }
            // 16L marks an unspecified color, which falls back to the scheme default
            long itemSelectedIcon = selectedIcon != 16L ? selectedIcon : defaults.selectedIconColor;
            long itemSelectedText = selectedText != 16L ? selectedText : defaults.selectedTextColor;
            // Example: if getIndicator returns 16L, itemIndicator becomes
            // defaults.selectedIndicatorColor, the SecondaryContainer color of the scheme; any
            // other value is kept as is.
            long itemIndicator = indicator == 16L ? defaults.selectedIndicatorColor : indicator;
            long itemUnselectedIcon = unselectedIcon == 16L ? defaults.unselectedIconColor : unselectedIcon;
            long itemUnselectedText = unselectedText == 16L ? defaults.unselectedTextColor : unselectedText;
            long itemDisabledIcon = disabled != 16L ? disabled : defaults.disabledIconColor;
            long itemDisabledText = disabled == 16L ? defaults.disabledTextColor : disabled;
            // This merged set, not the cached defaults, is what gets passed to b0_2.b.
            NavItemColors colors = new NavItemColors(itemSelectedIcon, itemSelectedText, itemIndicator, itemUnselectedIcon, itemUnselectedText, itemDisabledIcon, itemDisabledText);
            composerImpl.p(false);
            // The icon content is remembered under a fixed key and carries the item index for the
            // badge lambda built in NavItemContent.
            a_2 iconLambda = LambdaFactory.rememberLambda(-1325137516, new NavItemContent(this.index, this.icon, this.iconSize, this.selectedColor, this.enabled, this.unselectedColor, this.indicatorColor), composer);
            a_2 labelLambda = LambdaFactory.rememberLambda(-1582842191, new LabelContent(0, this.label, this.enabled), composer);
            // The interaction source, enabled flag, click callback, both lambdas and the merged
            // colors all reach b0_2.b here; null and false fill the remaining slots.
            b0_2.b(this.interactionSource, this.enabled, this.onClick, iconLambda, null, false, labelLambda, false, colors, composer, 1575936);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
