/*
 * A LinearLayout that inflates the accuracy results layout, checks its required child views, and
 * renders one row per station of an AccuracyScorecard. bindScorecard has two modes. With
 * showBonus, the header shows the bonus column, and each row adds per-zone points, a multiplier,
 * bonus and total. Without it, the header shows the points column, and each row shows the points
 * fraction followed by the total. Rows are rebuilt from scratch on every bind, so a later call
 * replaces earlier rows.
 */
package com.fenvilin.android.ui.accuracy;

import databinding.AccuracyScorecardResultsRowBinding;
import databinding.ViewAccuracyScorecardResultsBinding;

import composeutils.ComposeStringsKt;

import android.content.Context;
import android.content.res.Resources;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.regasoftware.fenvilin.R;
import com.fenvilin.android.data.accuracy.AccuracyScorecard;

import java.util.List;

import dimens.DimensionUtils;

import accuracyrows.AccuracyScorecardResultsRow;

import spans.SpanBuilder;

public final class AccuracyScorecardResultsView extends LinearLayout {
    public final ViewAccuracyScorecardResultsBinding binding;

    public AccuracyScorecardResultsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View root = LayoutInflater.from(context).inflate(R.layout.view_accuracy_scorecard_results, this, false);
        addView(root);
        // Same chained lookup as the header bar. For the last two views, the id is tracked in
        // nextId and copied into missingId only when one of them is absent. For example, a missing
        // total_column yields a message naming total_column.
        int missingId = R.id.bonus_column;
        AppCompatTextView bonusColumn = (AppCompatTextView) ComposeStringsKt.findChildViewById(R.id.bonus_column, root);
        if (bonusColumn != null) {
            missingId = R.id.divider;
            View divider = ComposeStringsKt.findChildViewById(R.id.divider, root);
            if (divider != null) {
                missingId = R.id.points_column;
                AppCompatTextView pointsColumn = (AppCompatTextView) ComposeStringsKt.findChildViewById(R.id.points_column, root);
                if (pointsColumn != null) {
                    // The same root LinearLayout is passed twice to the binding constructor.
                    // total_column is only checked for presence and is not kept.
                    LinearLayout linearLayout = (LinearLayout) root;
                    int nextId = R.id.station_rows;
                    LinearLayout stationRows = (LinearLayout) ComposeStringsKt.findChildViewById(R.id.station_rows, root);
                    if (stationRows != null) {
                        nextId = R.id.total_column;
                        if (((AppCompatTextView) ComposeStringsKt.findChildViewById(R.id.total_column, root)) != null) {
                            this.binding = new ViewAccuracyScorecardResultsBinding(linearLayout, bonusColumn, divider, pointsColumn, linearLayout, stationRows);
                            return;
                        }
                    }
                    missingId = nextId;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public final void bindScorecard(AccuracyScorecard accuracyScorecard, boolean showBonus, boolean compact) {
        ViewAccuracyScorecardResultsBinding binding = this.binding;
        // Visibility 0 is VISIBLE and 8 is GONE. The else branch leaves divider visibility and
        // container padding alone, so both keep whatever an earlier showBonus bind set.
        if (showBonus) {
            ((AppCompatTextView) binding.bonusColumn).setVisibility(0);
            ((AppCompatTextView) binding.pointsColumn).setVisibility(8);
            binding.divider.setVisibility(0);
            binding.resultsContainer.setPadding(0, 0, 0, 0);
        } else {
            ((AppCompatTextView) binding.pointsColumn).setVisibility(0);
            ((AppCompatTextView) binding.bonusColumn).setVisibility(8);
        }
        ((LinearLayout) binding.stationRows).removeAllViews();
        for (AccuracyScorecard.Station station : (List<AccuracyScorecard.Station>) accuracyScorecard.getStations()) {
            Context context = getContext();
            AccuracyScorecardResultsRow accuracyScoreCardResultsRow = new AccuracyScorecardResultsRow(context);
            AccuracyScorecardResultsRowBinding rowBinding = accuracyScoreCardResultsRow.binding;
            TextView titleText = rowBinding.stationTitle;
            // The title is resolved with the row's own context, and compact is passed through to
            // the station.
            Context rowContext = accuracyScoreCardResultsRow.getContext();
            titleText.setText(station.getTitle(rowContext, compact));
            AccuracyScorecard.LandingZone parkedZone = AccuracyScorecard.LandingZone.PARKED;
            String parkedText = station.getZoneText(parkedZone);
            rowBinding.parkedText.setText(parkedText);
            AccuracyScorecard.LandingZone circleOneZone = AccuracyScorecard.LandingZone.C1;
            String circleOneText = station.getZoneText(circleOneZone);
            rowBinding.circleOneText.setText(circleOneText);
            AccuracyScorecard.LandingZone circleTwoZone = AccuracyScorecard.LandingZone.C2;
            String circleTwoText = station.getZoneText(circleTwoZone);
            rowBinding.circleTwoText.setText(circleTwoText);
            SpanBuilder pointsBuilder = new SpanBuilder();
            // An unscored station shows "-" with no suffix. A scored one with 3 points renders as
            // "3/5", with the suffix drawn at two-thirds of the number's pixel size.
            String pointsValue = station.isScored() ? String.valueOf(station.getPoints()) : "-";
            // Density is multiplied before the cast to int, so at density 2.75 the size is
            // 2.75 × 12 = 33px.
            pointsBuilder.append(pointsValue, new AbsoluteSizeSpan((int) (Resources.getSystem().getDisplayMetrics().density * 12)));
            String pointsSuffix = station.isScored() ? "/5" : "";
            pointsBuilder.append(pointsSuffix, new AbsoluteSizeSpan((int) (Resources.getSystem().getDisplayMetrics().density * 8)));
            // Despite the local names, these are the row's multiplierText and pointsText. In
            // non-bonus mode, the first shows the points fraction and the second shows the total.
            TextView bonusColumn = rowBinding.multiplierText;
            TextView pointsColumn = rowBinding.pointsText;
            if (showBonus) {
                // Points of 5 map to "x2", 4 to "x1.5", and anything else to "-".
                bonusColumn.setText(station.getPoints() == 5 ? "x2" : station.getPoints() == 4 ? "x1.5" : "-");
                pointsColumn.setText(pointsBuilder);
                // The 10dp padding on all four sides is applied only in bonus mode.
                rowBinding.rowContainer.setPadding(DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10));
                rowBinding.bonusContainer.setVisibility(0);
                rowBinding.totalContainer.setVisibility(0);
                rowBinding.parkedPointsText.setText(station.getZonePointsText(parkedZone));
                rowBinding.circleOnePointsText.setText(station.getZonePointsText(circleOneZone));
                rowBinding.circleTwoPointsText.setText(station.getZonePointsText(circleTwoZone));
                // Shows "-" when the station is unscored or its bonus is zero or negative. A bonus
                // of 3 shows "3".
                rowBinding.bonusText.setText((!station.isScored() || station.getBonus() <= 0) ? "-" : String.valueOf(station.getBonus()));
                rowBinding.totalText.setText(station.isScored() ? String.valueOf(station.getTotal()) : "-");
            } else {
                // Each row is newly created, so in this mode its bonus and total containers stay
                // as the row layout defines them.
                bonusColumn.setText(pointsBuilder);
                String totalValue;
                if (!station.isScored()) {
                    totalValue = "-";
                } else {
                    totalValue = String.valueOf(station.getTotal());
                }
                pointsColumn.setText(totalValue);
            }
            ((LinearLayout) binding.stationRows).addView(accuracyScoreCardResultsRow);
        }
    }
}
