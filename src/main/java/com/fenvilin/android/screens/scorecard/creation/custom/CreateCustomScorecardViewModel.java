/*
 * Keeps the inputs for creating a custom scorecard: a course name, a nine/eighteen/custom hole
 * choice, and an optional custom hole count. updateScreenState turns these inputs into a
 * ContentState and passes it to stateHolder. The constructor calls it once, so an initial state
 * exists. The input fields are public and nothing republishes on its own, so any code that changes
 * them must call updateScreenState again.
 */
package com.fenvilin.android.screens.scorecard.creation.custom;

import events.EventChannel;

import android.content.Context;

import b2.D_2;
import b2.T_2;

import com.regasoftware.fenvilin.R;

import java.util.List;

import je.l_2;

import segments.SegmentOption;
import segments.SegmentOptions;

import textinput.TextInputState;

import uistate.ContentState;

import customscorecard.CustomScorecardFormState;

import contexts.ContextWrapper;

public final class CreateCustomScorecardViewModel extends T_2 {
    public final ContextWrapper contextWrapper;
    public final D_2 stateHolder = new D_2();
    public final EventChannel listHolder = new EventChannel();
    public String courseName = "";
    /**
     * Starts at NINE, so the first published state has the nine-hole segment selected.
     */
    public CreateCustomScorecardScreenState$HoleNumber holeNumber = CreateCustomScorecardScreenState$HoleNumber.NINE;
    /**
     * Null until set. It is read only when holeNumber is CUSTOM.
     */
    public Integer customHoleCount;

    public CreateCustomScorecardViewModel(ContextWrapper contextWrapper) {
        this.contextWrapper = contextWrapper;
        updateScreenState();
    }

    public final void updateScreenState() {
        Context context = this.contextWrapper.context;
        String courseName = this.courseName;
        CreateCustomScorecardScreenState$HoleNumber holeNumber = this.holeNumber;
        Integer customHoleCount = this.customHoleCount;
        // Continuing needs c_2.r(courseName) to be false, plus a non-null customHoleCount when
        // CUSTOM is chosen. For NINE or EIGHTEEN, the custom count is ignored.
        boolean canContinue = !kotlin.text.c_2.r(courseName) && (this.holeNumber != CreateCustomScorecardScreenState$HoleNumber.CUSTOM || this.customHoleCount != null);
        TextInputState courseNameInput = new TextInputState(124, courseName, context.getString(R.string.course_name), null, null, false);
        // The options always appear in the order NINE, EIGHTEEN, CUSTOM. Only the option equal to
        // holeNumber is flagged selected.
        List options = l_2.h1(new SegmentOption[]{new SegmentOption(context.getString(R.string.numeric_nine), CreateCustomScorecardScreenState$HoleNumber.NINE, holeNumber == CreateCustomScorecardScreenState$HoleNumber.NINE), new SegmentOption(context.getString(R.string.numeric_eighteen), CreateCustomScorecardScreenState$HoleNumber.EIGHTEEN, holeNumber == CreateCustomScorecardScreenState$HoleNumber.EIGHTEEN), new SegmentOption(context.getString(R.string.course_custom), CreateCustomScorecardScreenState$HoleNumber.CUSTOM, holeNumber == CreateCustomScorecardScreenState$HoleNumber.CUSTOM)});
        SegmentOptions segmentOptions = new SegmentOptions(options);
        TextInputState holeCountInput = null;
        // Stays null unless CUSTOM is chosen, so the form omits the hole-count field. When
        // customHoleCount is null, the field shows empty text.
        if (holeNumber == CreateCustomScorecardScreenState$HoleNumber.CUSTOM) {
            holeCountInput = new TextInputState(124, customHoleCount != null ? customHoleCount.toString() : "", context.getString(R.string.course_number_of_holes), null, null, false);
        }
        CustomScorecardFormState formState = new CustomScorecardFormState(courseNameInput, segmentOptions, holeCountInput, canContinue);
        ContentState contentState = new ContentState(formState, false, null, null, null, null, null, null, 254);
        // Publishes a freshly built state on every call. Nothing here compares it with the
        // previous state.
        this.stateHolder.j(contentState);
    }
}
