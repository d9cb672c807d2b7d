/*
 * Receives emitted values and pushes each one into one of two view models, chosen by the kind set
 * at construction, then has that view model recompute its state. emit finishes all its work and
 * returns Unit directly.
 */
package app.sheets.conditions;

import com.fenvilin.android.data.course.Course;

import com.fenvilin.android.data.player.Player;

import com.fenvilin.android.screens.account.edit.ProfileEditViewModel;

import com.fenvilin.android.ui.sheets.course.conditions.CourseConditionsViewModel;

import d2.U;

import Ii.b_2;

import ik.m_2;

import uk.e_2;

import kotlin.Unit;

public final class SheetUpdateCollector implements e_2 {

    // 0 collects course updates, anything else collects player updates
    public final int kind;

    /**
     * Must be a CourseConditionsViewModel when kind is 0 and a ProfileEditViewModel otherwise, or
     * the casts in emit throw ClassCastException.
     */
    public final U target;

    public SheetUpdateCollector(U viewModel, int kind) {
        this.kind = kind;
        this.target = viewModel;
    }

    @Override
    public final Object emit(Object obj, b_2 continuation) {
        switch (this.kind) {
            case 0:
                Course course = (Course) obj;
                CourseConditionsViewModel courseConditionsViewModel = (CourseConditionsViewModel) this.target;
                courseConditionsViewModel.course = course;
                courseConditionsViewModel.updateState();
                return Unit.INSTANCE;
            default:
                Player player = (Player) obj;
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.target;
                // A null player leaves the stored fields unchanged, but updateState still runs
                // below.
                if (player != null) {
                    profileEditViewModel.player = player;
                    profileEditViewModel.details = player.getDetails();
                    // The name comes from the player only when m_2.r0 returns true for the current
                    // name, and a null player name becomes the empty string.
                    if (m_2.r0(profileEditViewModel.name)) {
                        String name = player.getName();
                        profileEditViewModel.name = name == null ? "" : name;
                    }
                }
                profileEditViewModel.updateState();
                return Unit.INSTANCE;
        }
    }
}
