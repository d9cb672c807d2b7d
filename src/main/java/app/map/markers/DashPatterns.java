/*
 * Fixed map-line dash patterns, each a gap followed by a dash of equal length, built once at class
 * load and shared as static constants.
 */
package app.map.markers;

import app.ui.helpers.UiUtils;

import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public abstract class DashPatterns {

    /**
     * Begins with a Gap, so a line drawn with this pattern starts with a 10-unit gap before its
     * first 10-unit dash.
     */
    public static final List dashPattern10 = UiUtils.listOfAll(new PatternItem[]{new Gap(10f), new Dash(10f)});
    public static final List dashPattern20 = UiUtils.listOfAll(new PatternItem[]{new Gap(20f), new Dash(20f)});
    public static final List dashPattern30 = UiUtils.listOfAll(new PatternItem[]{new Gap(30f), new Dash(30f)});
    public static final List dashPattern40 = UiUtils.listOfAll(new PatternItem[]{new Gap(40f), new Dash(40f)});

    public DashPatterns() {
    }
}
