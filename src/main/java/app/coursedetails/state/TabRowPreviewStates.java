/*
 * Builds the preview tab row for course details once at class load: one TabState per Tabs enum
 * entry, in $ENTRIES order, with Info marked selected. That list is wrapped in a TabRowState, then
 * in a CourseDetailTabRowState, and kept in tabRowState.
 */
package app.coursedetails.state;

import com.fenvilin.android.ui.course.details.CourseDetailTabRowState$Tabs;

import java.util.ArrayList;

import app.ui.compose6.TabRowState;
import app.ui.compose6.TabState;
import app.ui.helpers.ArrayIterator;
import app.ui.helpers.BaseList;
import app.ui.helpers.CollectionUtils;

public abstract class TabRowPreviewStates {
    public static final CourseDetailTabRowState tabRowState;

    static {
        // The initial capacity comes from collectionSizeOrDefault with 10 as its second argument;
        // it affects only allocation, not the list's contents.
        ArrayList<TabState> infoTabs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(CourseDetailTabRowState$Tabs.$ENTRIES, 10));
        // $ENTRIES is cast to BaseList, so class initialization fails with ClassCastException if
        // it is not one; iteration starts at index 0.
        ArrayIterator infoIterator = new ArrayIterator(0, (BaseList) CourseDetailTabRowState$Tabs.$ENTRIES);
        while (infoIterator.hasNext()) {
            CourseDetailTabRowState$Tabs tab = (CourseDetailTabRowState$Tabs) infoIterator.next();
            // Arguments are the enum name, its icon, whether it is Info, the tab itself and 16.
            // Enum constants are unique, so Info is the only entry marked true; Stats, for
            // example, gets false.
            infoTabs.add(new TabState(tab.name(), tab.icon, tab == CourseDetailTabRowState$Tabs.Info, tab, 16));
        }
        tabRowState = new CourseDetailTabRowState(new TabRowState(infoTabs));

        // Further tab lists (Stats, Rounds and Info selected) are built but not kept.
        ArrayList<TabState> statsTabs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(CourseDetailTabRowState$Tabs.$ENTRIES, 10));
        ArrayIterator statsIterator = new ArrayIterator(0, (BaseList) CourseDetailTabRowState$Tabs.$ENTRIES);
        while (statsIterator.hasNext()) {
            CourseDetailTabRowState$Tabs tab = (CourseDetailTabRowState$Tabs) statsIterator.next();
            // Unlike the Info list, these entries pass null for the icon and mark Stats as
            // selected.
            statsTabs.add(new TabState(tab.name(), null, tab == CourseDetailTabRowState$Tabs.Stats, tab, 16));
        }
        ArrayList<TabState> roundsTabs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(CourseDetailTabRowState$Tabs.$ENTRIES, 10));
        ArrayIterator roundsIterator = new ArrayIterator(0, (BaseList) CourseDetailTabRowState$Tabs.$ENTRIES);
        while (roundsIterator.hasNext()) {
            CourseDetailTabRowState$Tabs tab = (CourseDetailTabRowState$Tabs) roundsIterator.next();
            // Here only Rounds is marked selected, again with null icons.
            roundsTabs.add(new TabState(tab.name(), null, tab == CourseDetailTabRowState$Tabs.Rounds, tab, 16));
        }
        ArrayList<TabState> secondInfoTabs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(CourseDetailTabRowState$Tabs.$ENTRIES, 10));
        ArrayIterator secondInfoIterator = new ArrayIterator(0, (BaseList) CourseDetailTabRowState$Tabs.$ENTRIES);
        while (secondInfoIterator.hasNext()) {
            CourseDetailTabRowState$Tabs tab = (CourseDetailTabRowState$Tabs) secondInfoIterator.next();
            // Same arguments as the first list, icons included.
            secondInfoTabs.add(new TabState(tab.name(), tab.icon, tab == CourseDetailTabRowState$Tabs.Info, tab, 16));
        }
    }
}
