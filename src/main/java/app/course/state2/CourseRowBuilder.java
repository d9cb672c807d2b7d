/*
 * Builds CourseInfoItemState rows for a list from a yes-or-no flag and an optional detail.
 */
package app.course.state2;

import android.content.Context;

import java.util.ArrayList;

import textutil.AppendUtils;

public abstract class CourseRowBuilder {
    // Adds a row whose icon and text follow the flag; a null flag adds nothing.
    public static void addBooleanRow(ArrayList rows, Context context, int trueIcon, int falseIcon, int trueText, int falseText, String detail, Boolean flag) {
        if (flag == null) {
            return;
        }
        // When flag is false, the false icon and text ids replace the true ones.
        if (!flag.booleanValue()) {
            trueIcon = falseIcon;
        }
        if (!flag.booleanValue()) {
            trueText = falseText;
        }
        String text = context.getString(trueText);
        // A null detail becomes empty. Any other detail gets " - " in front before
        // AppendUtils.concat joins it to the resolved text.
        if (detail == null) {
            detail = "";
        } else {
            detail = " - ".concat(detail);
        }
        rows.add(new CourseInfoItemState(trueIcon, AppendUtils.concat(text, detail)));
    }
}
