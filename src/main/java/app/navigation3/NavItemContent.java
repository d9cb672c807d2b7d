/*
 * Composable two-argument function that places an item's icon inside a badged box. It remembers a
 * TabContent badge lambda keyed to the item index and a BadgedBoxContent lambda carrying the icon
 * content and its styling values, then passes both to h_2.b. NavItem creates it as the icon of
 * each navigation item.
 */
package app.navigation3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.a_2;
import app.ui.compose6.TabContent;
import androidx.compose.runtime.Composer;
import drawing.ImageAsset;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import kotlin.Unit;
import lambdas.LambdaFactory;

public final class NavItemContent implements Function2 {
    public final int index;
    public final Function2 content;
    /**
     * Filled by NavItem from its iconSize and forwarded unchanged to BadgedBoxContent.
     */
    public final float indicatorWidth;
    public final ImageAsset selectedColor;
    public final boolean selected;
    public final ImageAsset unselectedColor;
    public final ColorValue indicatorColor;

    public NavItemContent(int index, Function2 content, float indicatorWidth, ImageAsset selectedColor, boolean selected, ImageAsset unselectedColor, ColorValue indicatorColor) {
        this.index = index;
        this.content = content;
        this.indicatorWidth = indicatorWidth;
        this.selectedColor = selectedColor;
        this.selected = selected;
        this.unselectedColor = unselectedColor;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object obj, Object param) {
        Composer composer = (Composer) obj;
        // Both lambdas are built only when param's low two bits differ from 2 or B returns false;
        // otherwise R is called.
        if ((((Number) param).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
            a_2 badge = LambdaFactory.rememberLambda(1996427788, new TabContent(this.index, 2), composer);
            androidx.compose.material3.h_2.b(badge, null, LambdaFactory.rememberLambda(1348411022, new BadgedBoxContent(this.content, this.indicatorWidth, this.selectedColor, this.selected, this.unselectedColor, this.indicatorColor), composer), composer, 390, 2);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
