/*
 * Immutable view state for the simple strokes layout. It returns its header, chart and score
 * column data through the StatsState getters, and the caller sets whether penalties are shown.
 * equals compares all six fields. hashCode folds them in this order: header, showDistanceInHeader,
 * birdie chart, the par chart's holes list, and score columns, then adds the penalties flag's hash
 * last without a × 31 step.
 */
package app.scorecard.rows;

import app.compose.items.HolesState;
import app.stats.ui.DonutChartWithLabelState;
import hashing.HashCombiner;
import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class SimpleStrokesState extends StatsState {
    public final PlayerOverviewSectionHeaderRowState headerRowState;
    public final boolean showDistanceInHeader;
    /**
     * Exposed as a List through getDetailedScoreColumns. Element order counts for equals and
     * hashCode.
     */
    public final ArrayList detailedScoreColumns;
    public final DonutChartWithLabelState birdieChartState;
    public final HolesState parDistributionChartState;
    public final boolean showPenalties;

    public SimpleStrokesState(PlayerOverviewSectionHeaderRowState headerRowState, boolean showDistanceInHeader, DonutChartWithLabelState donutChartWithLabelState, HolesState holesState, ArrayList arrayList, boolean z) {
        // The same flag goes to the base class and to the local field, so the override below and
        // the inherited getter return the same value.
        super(z);
        this.headerRowState = headerRowState;
        this.showDistanceInHeader = showDistanceInHeader;
        this.birdieChartState = donutChartWithLabelState;
        this.parDistributionChartState = holesState;
        this.detailedScoreColumns = arrayList;
        this.showPenalties = z;
    }

    @Override // app.scorecard.rows.StatsState
    public final DonutChartWithLabelState getBirdieChartState() {
        return this.birdieChartState;
    }

    @Override // app.scorecard.rows.StatsState
    public final List getDetailedScoreColumns() {
        return this.detailedScoreColumns;
    }

    @Override // app.scorecard.rows.StatsState
    public final PlayerOverviewSectionHeaderRowState getHeaderRowState() {
        return this.headerRowState;
    }

    @Override // app.scorecard.rows.StatsState
    public final HolesState getParDistributionChartState() {
        return this.parDistributionChartState;
    }

    @Override // app.scorecard.rows.StatsState
    public final boolean getShowDistanceInHeader() {
        return this.showDistanceInHeader;
    }

    @Override // app.scorecard.rows.StatsState
    public final boolean getShowPenalties() {
        return this.showPenalties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SimpleStrokesState) {
            SimpleStrokesState simpleStrokesState = (SimpleStrokesState) obj;
            // Every field is dereferenced, so none may be null for equals to work.
            if (this.headerRowState.equals(simpleStrokesState.headerRowState) && this.showDistanceInHeader == simpleStrokesState.showDistanceInHeader && this.birdieChartState.equals(simpleStrokesState.birdieChartState) && this.parDistributionChartState.equals(simpleStrokesState.parDistributionChartState) && this.detailedScoreColumns.equals(simpleStrokesState.detailedScoreColumns) && this.showPenalties == simpleStrokesState.showPenalties) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // As in FullStatsState, the hash uses getHoles() rather than the whole par chart state.
        // Equal par chart states must therefore have equal holes lists for equal objects to hash
        // alike.
        return HashCombiner.combineListHash(this.detailedScoreColumns, HashCombiner.combineListHash(this.parDistributionChartState.getHoles(), (this.birdieChartState.hashCode() + HashCombiner.combineBoolean((this.headerRowState.hashCode() + 0) * 31, 31, this.showDistanceInHeader)) * 31, 31), 31) + Boolean.hashCode(this.showPenalties);
    }

    @Override
    public final String toString() {
        // The text opens with "SimpleStrokes(" just like SimpleStrokesOptions does, so log lines
        // from the two classes are told apart only by their fields.
        return "SimpleStrokes(headerRowState=" + this.headerRowState + ", showDistanceInHeader=" + this.showDistanceInHeader + ", birdieChartState=" + this.birdieChartState + ", parDistributionChartState=" + this.parDistributionChartState + ", detailedScoreColumns=" + this.detailedScoreColumns + ", showPenalties=" + this.showPenalties + ")";
    }
}
