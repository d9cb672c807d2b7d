/*
 * Lets the user pick nine holes, eighteen holes, or a custom count typed into a text field, with
 * the choices arranged in a segmented radio group. The constructor checks that all six views
 * exist, then attaches a text watcher to the field and a click listener to each radio button; each
 * click listener holds this view and an index from 0 to 2. applySelectedHoles computes the current
 * count, writes it into the creation state of the fragment reached through the listener, and then
 * calls update on that state. Text typed in the field takes precedence over whichever radio button
 * is checked.
 */
package com.fenvilin.android.ui.course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b5.e_2;

import bindings.NumberOfHolesBinding;

import com.regasoftware.fenvilin.R;
import com.fenvilin.android.screens.scorecard.creation.custom.CreateCustomScorecardFragment;

import holes.NumberOfHolesClickListener;
import holes.NumberOfHolesListener;

import info.hoang8f.android.segmented.SegmentedGroup;

import scorecard.ScorecardCreationListener;
import scorecard.ScorecardCreationState;

import watchers.NumberOfHolesTextWatcher;

public final class NumberOfHolesSelector extends LinearLayout {
    // Read from other classes to make sure this class is initialized
    public static final int classInit;
    public NumberOfHolesListener listener;
    public final NumberOfHolesBinding binding;

    static {
        classInit = 0;
    }

    public NumberOfHolesSelector(Context context, AttributeSet set) {
        super(context, set, 0);
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_course_number_of_holes, this, false);
        addView(inflate);
        // id follows each lookup in turn, so the exception names the first required view that is
        // missing.
        int id = R.id.course_name_header_label;
        TextView textView = (TextView) e_2.s(R.id.course_name_header_label, inflate);
        if (textView != null) {
            id = R.id.eighteen_holes;
            RadioButton radioButton = (RadioButton) e_2.s(R.id.eighteen_holes, inflate);
            if (radioButton != null) {
                id = R.id.hole_selector;
                SegmentedGroup segmentedGroup = (SegmentedGroup) e_2.s(R.id.hole_selector, inflate);
                if (segmentedGroup != null) {
                    id = R.id.nine_holes;
                    RadioButton radioButton2 = (RadioButton) e_2.s(R.id.nine_holes, inflate);
                    if (radioButton2 != null) {
                        id = R.id.number_of_holes_text;
                        EditText editText = (EditText) e_2.s(R.id.number_of_holes_text, inflate);
                        if (editText != null) {
                            id = R.id.other_holes;
                            RadioButton radioButton3 = (RadioButton) e_2.s(R.id.other_holes, inflate);
                            if (radioButton3 != null) {
                                // The binding is created only after all six lookups succeed.
                                this.binding = new NumberOfHolesBinding((ConstraintLayout) inflate, textView, radioButton, segmentedGroup, radioButton2, editText, radioButton3, 1);
                                // The watcher and the three click listeners each receive this
                                // view, and each button's listener gets its own index: 0 for
                                // eighteen, 1 for nine and 2 for other.
                                editText.addTextChangedListener(new NumberOfHolesTextWatcher(4, this));
                                radioButton.setOnClickListener(new NumberOfHolesClickListener(this, 0));
                                radioButton2.setOnClickListener(new NumberOfHolesClickListener(this, 1));
                                radioButton3.setOnClickListener(new NumberOfHolesClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    // Passes the currently selected number of holes to the listener
    public final void applySelectedHoles() {
        // Does nothing while no listener is set.
        NumberOfHolesListener numberOfHolesListener = this.listener;
        if (numberOfHolesListener != null) {
            int selectedNumberOfHoles = getSelectedNumberOfHoles();
            // The listener is cast to ScorecardCreationListener, so any other
            // NumberOfHolesListener set here makes this line throw ClassCastException.
            ScorecardCreationListener scorecardCreationListener = (ScorecardCreationListener) numberOfHolesListener;
            int fragmentInit = CreateCustomScorecardFragment.classInit;
            ScorecardCreationState state = scorecardCreationListener.fragment.getState();
            // The count is stored before update is called, so update sees the new value.
            state.numberOfHoles = selectedNumberOfHoles;
            state.update();
        }
    }

    public final int getCustomPar() {
        // Empty text gives 0; otherwise the text is parsed as an int, so "27" gives 27, and text
        // that is not an integer makes parseInt throw NumberFormatException.
        return ((EditText) this.binding.numberOfHolesText).getText().toString().length() == 0 ? 0 : Integer.parseInt(((EditText) this.binding.numberOfHolesText).getText().toString());
    }

    public final NumberOfHolesListener getListener() {
        return this.listener;
    }

    /**
     * With "12" typed and nine checked, the result is 12. With the field empty, nine gives 9,
     * eighteen gives 18, and other or no selection gives 0.
     */
    public final int getSelectedNumberOfHoles() {
        if (((EditText) this.binding.numberOfHolesText).getText().toString().length() > 0) {
            return getCustomPar();
        }
        if (((RadioButton) this.binding.nineHoles).isChecked()) {
            return 9;
        }
        return ((RadioButton) this.binding.eighteenHoles).isChecked() ? 18 : 0;
    }

    public final void setListener(NumberOfHolesListener listener) {
        this.listener = listener;
    }
}
