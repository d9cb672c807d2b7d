/*
 * Builds a list-row state from a feed item: real courses keep the bracketed span of the name as
 * offsets into the bracket-free name, along with layout, difficulty, location text and an optional
 * icon; custom courses keep only the bracket-free name; other kinds give null.
 */
package app.course.display;

import com.fenvilin.android.R;
import com.fenvilin.android.data.course.Difficulty;

import app.compose.helpers2.ScreenHelpers;
import app.text.StringExtensions;
import app.text.StringPrefixUtils;
import app.ui.state.RoundedTeamImageState;
import feed.CustomCourseDetails;
import feed.FeedItemKind;
import feed.RealCourseDetails;

public abstract class CourseRowFactory {
    public static ScreenHelpers createCourseListItem(boolean z, int i, String str, String screenArgs, FeedItemKind feedItemKind) {
        RoundedTeamImageState teamImageState = null;
        if (feedItemKind instanceof RealCourseDetails details) {
            // The bracketed part of the name marks the highlighted range.
            int p0 = StringExtensions.indexOf(screenArgs, "[", 0, false, 6);
            String firstParam = StringPrefixUtils.replace(screenArgs, "[", "");
            // The closing bracket is searched for after the opening one is removed, so both
            // offsets index the final string: "Pine [Hill] Park" gives p0 5 and p02 9 in "Pine
            // Hill Park", around "Hill".
            int p02 = StringExtensions.indexOf(firstParam, "]", 0, false, 6);
            String removeRemaining = StringPrefixUtils.replace(firstParam, "]", "");
            // With no brackets the range falls back to the whole name.
            if (p0 == -1) {
                p0 = 0;
            }
            if (p02 == -1) {
                p02 = removeRemaining.length();
            }
            String courseId = details.courseId;
            String layoutId = details.layoutName;
            Difficulty layoutDiff = Difficulty.Companion.fromValue(details.layoutDifficulty);
            String lastPlayedText = details.courseLocationText;
            if (z) {
                // z decides whether any icon is built at all; i equal to 2 picks the cropped
                // drawable.
                int courceIconId = i == 2 ? R.drawable.filled_pin_circle_outline_cropped_36x36 : R.drawable.filled_pin_circle_outline_36x36;
                teamImageState = new RoundedTeamImageState(courceIconId, R.color.white);
            }
            return new RealCourseNameState(courseId, removeRemaining, str, p0, p02, layoutId, layoutDiff, lastPlayedText, teamImageState);
        } else if (feedItemKind instanceof CustomCourseDetails) {
            String courseName = StringPrefixUtils.replace(StringPrefixUtils.replace(screenArgs, "[", ""), "]", "");
            return new CustomCourseNameState(courseName, str);
        } else {
            return null;
        }
    }
}
