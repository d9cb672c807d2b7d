/*
 * Composable content that draws a downward arrow icon at a given size, tinted with the current
 * theme's icon color. The vector is built on first use and kept in the static
 * ComposeScreensKt.cache. Later invocations, and any other code that reads that field, reuse the
 * same ImageVector instead of rebuilding the path.
 */
package app.ui.segment;

import androidx.compose.runtime.Composer;

import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;
import app.ui.compose5.ComposeScreensKt;



import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import graphics.SolidColor;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import layout.AvatarRow;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.PathDefaults;

public final class ArrowDownIconLambda implements Function2 {

    /**
     * Edge length for the size modifier on the icon. It is separate from the vector's fixed 24 by
     * 24 default size.
     */
    public final float iconSize;

    public ArrowDownIconLambda(float iconSize) {
        this.iconSize = iconSize;
    }

    @Override
    public Object invoke(Object composer, Object changedValue) {
        Composer c = (Composer) composer;
        d_2 impl;
        if ((((Number) changedValue).intValue() & 3) == 2) {
            impl = (d_2) c;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ComposeModifier sizeModifier = AvatarRow.sized(companion, iconSize);
        // The arrow vector is built once and cached for later compositions
        ImageVector cachedIcon = ComposeScreensKt.cache;
        // A non-null cache skips the whole build. Changing the path below has no effect while an
        // earlier vector is already stored in the field.
        if (cachedIcon == null) {
            float defaultWidth = 24.0f;
            float defaultHeight = 24.0f;
            float viewportWidth = 24.0f;
            float viewportHeight = 24.0f;
            ImageVectorBuilder builder = new ImageVectorBuilder(
                    "Filled.ArrowDownward", defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                    0L, 0, false, 96);
            EmptyList nodes = PathDefaults.UncheckedStroke;
            SolidColor fill = new SolidColor(ColorValue.defaultValue);
            PathBuilder pathParser = new PathBuilder(0);
            pathParser.moveTo(20.0f, 12.0f);
            pathParser.curveToRelative(-1.41f, -1.41f);
            pathParser.curveTo(13.0f, 16.17f);
            pathParser.verticalLineTo(4.0f);
            pathParser.horizontalLineToRelative(-2.0f);
            pathParser.verticalLineToRelative(12.17f);
            pathParser.curveToRelative(-5.58f, -5.59f);
            pathParser.curveTo(4.0f, 12.0f);
            pathParser.curveToRelative(8.0f, 8.0f);
            pathParser.curveToRelative(8.0f, -8.0f);
            pathParser.close();
            // The finished path is filled with a SolidColor of the default color. build then turns
            // the builder into the ImageVector that is cached next.
            ImageVectorBuilder.addPath(builder, pathParser.nodes, fill, 1.0f, 2, 1.0f);
            cachedIcon = builder.build();
            ComposeScreensKt.cache = cachedIcon;
        }
        ImageVector imageVector = cachedIcon;
        impl = (d_2) c;
        impl.Y(1576339633);
        // ThemeColors is fetched from the composer by the LocalThemeColors.local key, and its
        // iconTint colors the arrow.
        ThemeColors themeColors = (ThemeColors) impl.k(LocalThemeColors.local);
        impl.p(false);
        androidx.compose.material3.Q_2.a(imageVector, null, sizeModifier, themeColors.iconTint(), c, 48, 0);
        return Unit.INSTANCE;
    }
}
