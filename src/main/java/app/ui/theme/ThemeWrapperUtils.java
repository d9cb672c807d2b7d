/*
 * Wraps a Context in a ThemeContextWrapper when the view's style names an overlay theme, then lays
 * any theme named on the view over that overlay. The style lookup uses defStyleAttr and
 * defStyleRes, but the second lookup uses only the attribute set. It returns the original context
 * when there is no overlay or it is already applied.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themes.ThemeContextWrapper;

public abstract class ThemeWrapperUtils {
    public static final int[] themeAttrs;
    public static final int[] styleAttrs;

    static {
        // Index 0 is android:theme and index 1 is a fallback theme attribute; the lookup below
        // reads them in that order.
        themeAttrs = new int[]{android.R.attr.theme, 2130969948};
        styleAttrs = new int[]{2130969501};
    }

    public static Context wrapWithThemeOverlay(Context oldContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlayThemeResId;
        // getResourceId returns 0 when the attribute is missing, and 0 is treated as meaning no
        // overlay throughout.
        TypedArray typedArray = oldContext.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int overlayThemeResIdFromStyle = typedArray.getResourceId(0, 0);
        // Each TypedArray is recycled as soon as its ids are read, before the next
        // obtainStyledAttributes call.
        typedArray.recycle();
        // Skip wrapping when the context already carries this overlay theme.
        if (overlayThemeResIdFromStyle != 0 && (!(oldContext instanceof ThemeContextWrapper) || ((ThemeContextWrapper)oldContext).themeResId != overlayThemeResIdFromStyle)) {
            ThemeContextWrapper newContext = new ThemeContextWrapper(oldContext, overlayThemeResIdFromStyle);
            typedArray = oldContext.obtainStyledAttributes(attrs, themeAttrs);
            int themeResIdFromStyle = typedArray.getResourceId(0, 0);
            int themeResIdFromAttr = typedArray.getResourceId(1, 0);
            typedArray.recycle();
            overlayThemeResId = themeResIdFromStyle;
            // android:theme wins; the fallback attribute is used only when the first id is 0.
            if (themeResIdFromStyle == 0) {
                overlayThemeResId = themeResIdFromAttr;
            }

            if (overlayThemeResId != 0) {
                // With force set to true, the view's theme overrides matching values from the
                // overlay already in the wrapper.
                newContext.getTheme().applyStyle(overlayThemeResId, true);
            }

            return (Context)newContext;
        } else {
            return oldContext;
        }
    }
}
