/*
 * A LinearLayout that inflates the accuracy scorecard header layout, adds it as its child, and
 * binds five required views into a ViewAccuracyScorecardHeaderBarBinding. The views are looked up
 * in a fixed order, and the first one missing aborts construction with a NullPointerException
 * naming its resource. Once built, setCrosshairClickListener routes both crosshair buttons to one
 * callback, and setDistanceText writes a formatted distance and fixes its text style.
 */
package com.fenvilin.android.ui.accuracy;

import playerrows.PlayerRowBuilder;

import databinding.ViewAccuracyScorecardHeaderBarBinding;

import composeutils.ComposeStringsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.regasoftware.fenvilin.R;

import we.a_2;

public final class AccuracyScorecardHeaderBar extends LinearLayout {
    public static final int $stable = 0;
    public final ViewAccuracyScorecardHeaderBarBinding binding;

    public AccuracyScorecardHeaderBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Passing this as parent with attachToRoot false gives the inflated root its XML layout
        // params. addView then attaches it explicitly.
        View root = LayoutInflater.from(context).inflate(R.layout.view_accuracy_scorecard_header_bar, this, false);
        addView(root);
        // missingId is updated before each lookup, so it always holds the id being searched. If
        // points_label is absent, the exception names points_label, not a later view.
        int missingId = R.id.crosshairs_primary_btn;
        ImageButton crosshairsPrimaryBtn = (ImageButton) ComposeStringsKt.findChildViewById(R.id.crosshairs_primary_btn, root);
        if (crosshairsPrimaryBtn != null) {
            missingId = R.id.crosshairs_secondary_btn;
            ImageButton crosshairsSecondaryBtn = (ImageButton) ComposeStringsKt.findChildViewById(R.id.crosshairs_secondary_btn, root);
            if (crosshairsSecondaryBtn != null) {
                missingId = R.id.distance_to_target_text;
                AppCompatTextView distanceToTargetText = (AppCompatTextView) ComposeStringsKt.findChildViewById(R.id.distance_to_target_text, root);
                if (distanceToTargetText != null) {
                    missingId = R.id.points_label;
                    AppCompatTextView pointsLabel = (AppCompatTextView) ComposeStringsKt.findChildViewById(R.id.points_label, root);
                    if (pointsLabel != null) {
                        missingId = R.id.points_text;
                        AppCompatTextView pointsText = (AppCompatTextView) ComposeStringsKt.findChildViewById(R.id.points_text, root);
                        if (pointsText != null) {
                            // The layout's root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            this.binding = new ViewAccuracyScorecardHeaderBarBinding((LinearLayout) root, crosshairsPrimaryBtn, crosshairsSecondaryBtn, distanceToTargetText, pointsLabel, pointsText);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public final ViewAccuracyScorecardHeaderBarBinding getBinding() {
        return this.binding;
    }

    public final void setCrosshairClickListener(a_2 onClick) {
        ViewAccuracyScorecardHeaderBarBinding binding = this.binding;
        // Both buttons share one callback, so the caller cannot tell which was tapped. Calling
        // this again replaces both listeners.
        binding.crosshairsPrimaryBtn.setOnClickListener(view -> onClick.invoke());
        binding.crosshairsSecondaryBtn.setOnClickListener(view -> onClick.invoke());
    }

    public final void setDistanceText(double distance, Context context, boolean useMetric) {
        ViewAccuracyScorecardHeaderBarBinding binding = this.binding;
        binding.distanceToTargetText.setText(PlayerRowBuilder.formatDistance(distance, context, useMetric));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 18sp and scales with the user's
        // font setting. All-caps is switched off so the formatted text shows exactly as returned.
        binding.distanceToTargetText.setTextSize(2, 18.0f);
        binding.distanceToTargetText.setAllCaps(false);
    }
}
