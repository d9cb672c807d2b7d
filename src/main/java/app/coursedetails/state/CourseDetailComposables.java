/*
 * Declares thirty shared composable wrappers for the course details list, each pairing a content
 * member from LazyItemContent or SpacerItem with a fixed integer and false. They are built once,
 * in declaration order, when the class first loads, and callers reuse these same instances rather
 * than creating new ones.
 */
package app.coursedetails.state;

import androidx.compose.runtime.internal.a_2;

/**
 * Abstract with only static members, so it is a holder and is never instantiated directly.
 */
public abstract class CourseDetailComposables {
    /**
     * The integer argument differs in every one of the 31 constructions in this class, the static
     * block's included.
     */
    public static final a_2 composable1 = new a_2(LazyItemContent.spacer12, -1752254918, false);
    public static final a_2 composable2 = new a_2(LazyItemContent.spacer20, -296550863, false);
    public static final a_2 composable3 = new a_2(LazyItemContent.spacer4, -654677143, false);
    public static final a_2 composable4 = new a_2(LazyItemContent.spacer16A, 1881180530, false);
    public static final a_2 composable5 = new a_2(LazyItemContent.spacer16B, 1856965492, false);
    public static final a_2 composable6 = new a_2(LazyItemContent.spacer24L, 801788986, false);
    public static final a_2 composable7 = new a_2(LazyItemContent.themedDividerDefault, 1808535416, false);
    /**
     * These two take their content from SpacerItem; all the others read LazyItemContent.
     */
    public static final a_2 composable8 = new a_2(SpacerItem.spacerItemAlt, 1796427897, false);
    public static final a_2 composable9 = new a_2(SpacerItem.spacerItem, -995393356, false);
    public static final a_2 composable10 = new a_2(LazyItemContent.themedDivider0, -1007500875, false);
    public static final a_2 composable11 = new a_2(LazyItemContent.spacer24A, -1019608394, false);
    public static final a_2 composable12 = new a_2(LazyItemContent.spacer24B, -683855781, false);
    public static final a_2 composable13 = new a_2(LazyItemContent.themedDivider1, -1271441316, false);
    public static final a_2 composable14 = new a_2(LazyItemContent.spacer24C, -1859026851, false);
    public static final a_2 composable15 = new a_2(LazyItemContent.spacer24D, -2085443482, false);
    public static final a_2 composable16 = new a_2(LazyItemContent.themedDivider2, -1337336931, false);
    public static final a_2 composable17 = new a_2(LazyItemContent.themedDivider3, -233789954, false);
    public static final a_2 composable18 = new a_2(LazyItemContent.spacer24E, 582487221, false);
    public static final a_2 composable19 = new a_2(LazyItemContent.spacer24F, 964716717, false);
    public static final a_2 composable20 = new a_2(LazyItemContent.themedDivider4, -1659393500, false);
    public static final a_2 composable21 = new a_2(LazyItemContent.spacer24G, 606590437, false);
    public static final a_2 composable22 = new a_2(LazyItemContent.spacer24H, -1043823432, false);
    public static final a_2 composable23 = new a_2(LazyItemContent.themedDivider5, -1055930951, false);
    public static final a_2 composable24 = new a_2(LazyItemContent.spacer24I, -1068038470, false);
    public static final a_2 composable25 = new a_2(LazyItemContent.spacer24J, -1092253508, false);
    public static final a_2 composable26 = new a_2(LazyItemContent.themedDivider6, -1358618926, false);
    public static final a_2 composable27 = new a_2(LazyItemContent.themedDivider7, 1817680070, false);
    public static final a_2 composable28 = new a_2(LazyItemContent.contentColumn, -1929712486, false);
    public static final a_2 composable29 = new a_2(LazyItemContent.sectionColumn, -1273382791, false);
    public static final a_2 composable30 = new a_2(LazyItemContent.spacer24K, -1382833964, false);

    static {
        // No field holds this wrapper, so nothing here can reach it after it is built. Because it
        // sits in the static block, it is constructed on the class's first load, after all thirty
        // fields.
        new a_2(LazyItemContent.sharedTransitionContent, 1921263866, false);
    }
}
