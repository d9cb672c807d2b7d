/*
 * Shows a dialog that sets the course layout's pars beside the pars saved on the last scorecard,
 * each as a total line and a per-hole grid. onViewCreated reads the Args from the fragment
 * arguments. It loads the layout, the scorecard and the unit setting on the IO dispatcher, then
 * switches to the Main dispatcher to fill the bound views. createBinding inflates the layout and
 * builds the binding by hand, throwing if any required view id is absent. Every click listener set
 * here only dismisses the dialog.
 */
package com.fenvilin.android.ui.dialogs.scoring

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.google.gson.internal.bind.b_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.ui.scorecard.ScorecardDetailsFullScorecardLayout

import base.BaseBindingDialogFragment

import databinding.ParOptionsDialogBinding

import scorecard.FullScorecardModelImpl
import scorecard.ScorecardTotals

import settings.SettingsDataStore

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

class ParOptionsDialogFragment : BaseBindingDialogFragment<ParOptionsDialogBinding>() {

    /**
     * All three injected fields are read inside the coroutine started in onViewCreated, so
     * injection must be complete before the view is created.
     */
    @Inject
    lateinit var settingsDataStore: SettingsDataStore

    @Inject
    lateinit var courseLayoutRepository: CourseLayoutRepository

    @Inject
    lateinit var scorecardRepository: ScorecardRepository

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: Args

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkNotNull throws IllegalStateException when there is no arguments bundle or nothing
        // is stored under "ARG_KEY".
        args = checkNotNull(arguments?.getParcelable<Args>("ARG_KEY"))

        // The repository and settings reads run off the main thread. Each !! throws inside this
        // coroutine when its id finds nothing, and then no view is filled.
        lifecycleScope.launch(Dispatchers.IO) {
            val courseLayout = courseLayoutRepository.getCourseLayout(args.layoutId)!!
            val scorecard = scorecardRepository.getScorecard(args.lastScorecardId)!!
            val metricUnits = settingsDataStore.getUsesMetricUnits()
            // View updates must run on Main. binding and requireContext are used here, so the view
            // and context must still be present when this block runs.
            launch(Dispatchers.Main) {
                binding.courseParsText.text =
                    requireContext().getString(R.string.scorecard_course_par_d, courseLayout.totalPar())
                binding.courseParsContainer.setOnClickListener {
                    dismiss()
                }
                binding.myParsText.text =
                    requireContext().getString(R.string.scorecard_my_pars_d, scorecard.totalPar())
                binding.myParsContainer.setOnClickListener {
                    dismiss()
                }
                binding.dialogNoBtn.setOnClickListener {
                    dismiss()
                }

                // Course pars
                binding.courseParsLayoutDetails.setModelValue(
                    FullScorecardModelImpl().apply {
                        // Both grids use a fixed 9 for holes per row, whatever the hole count.
                        setHoleCount(courseLayout.holeCount())
                        setHolesPerRow(9)
                        val coursePars = courseLayout.holes()
                        setHoleNames(coursePars.map { it.hole().name() })

                        var totalCoursePars = 0.0
                        // Each hole's distance is held as par. Only values above 0.0 are added to
                        // totalCoursePars and shown: they pass through b_2.m with metricUnits and
                        // are formatted by "%,.0f", with grouping and no decimals, so a result of
                        // 1234.6 prints as "1,235" under comma grouping. A zero or negative
                        // distance becomes "".
                        setDistances(coursePars.map { hole ->
                            val par = hole.hole().distance()
                            when (par > 0.0) {
                                true -> {
                                    totalCoursePars += par
                                    "%,.0f".format(b_2.m(par, metricUnits))
                                }
                                else -> ""
                            }
                        })
                        // If every entry is "", for example all distances are 0, the distance row
                        // is set to null rather than kept as a list of blanks. The !! relies on
                        // the list set just above.
                        if (getDistances()!!.filter { it != "" }.size <= 0) {
                            setDistances(null)
                        }

                        // Despite its name, this sums the hole pars: pars 3, 4 and 5 give 12,
                        // which becomes the second value of the totals.
                        var totalHoleCount = 0
                        setPars(coursePars.map { hole ->
                            totalHoleCount += hole.hole().par()
                            hole.hole().par().toString()
                        })

                        // The first total is the positive-distance sum passed through b_2.f with
                        // the context and metricUnits. The second is the summed par as plain text.
                        setTotals(
                            ScorecardTotals(
                                b_2.f(
                                    totalCoursePars.toDouble(),
                                    requireContext(),
                                    metricUnits
                                ),
                                totalHoleCount.toString()
                            )
                        )
                        // Called only after every setter has run, including the possible reset of
                        // distances to null.
                        prepare()
                    },
                    false
                )

                // My pars
                binding.myParsLayoutDetails.setModelValue(
                    FullScorecardModelImpl().apply {
                        setHoleCount(scorecard.holeCount())
                        setHolesPerRow(9)
                        val myPars = scorecard.holes()
                        setHoleNames(myPars.map { it.hole().name() })

                        var totalCoursePars = 0.0
                        // Scorecard distances can be null, unlike the course grid. Null, zero and
                        // negative all map to "", so distances [null, 0, 120] give two blanks and
                        // one formatted value, and only 120 is added to totalCoursePars.
                        setDistances(myPars.map { hole ->
                            hole.hole().distance()?.toDouble()?.let { par ->
                                when (par > 0) {
                                    true -> {
                                        totalCoursePars += par
                                        "%,.0f".format(b_2.m(par, metricUnits))
                                    }
                                    else -> ""
                                }
                            } ?: ""
                        })
                        // Same rule as the course grid: if no hole kept a visible distance, the
                        // row is cleared to null.
                        if (getDistances()!!.filter { it != "" }.size <= 0) {
                            setDistances(null)
                        }

                        var totalHoleCount = 0
                        // The summed par comes from the scorecard's own holes, so it can differ
                        // from the course total shown above.
                        setPars(myPars.map { hole ->
                            totalHoleCount += hole.hole().par()
                            hole.hole().par().toString()
                        })

                        setTotals(
                            ScorecardTotals(
                                b_2.f(
                                    totalCoursePars.toDouble(),
                                    requireContext(),
                                    metricUnits
                                ),
                                totalHoleCount.toString()
                            )
                        )
                        prepare()
                    },
                    false
                )
            }
        }
    }

    /**
     * Inflating with attachToRoot false returns the layout's own root view, which is later cast to
     * LinearLayout.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ParOptionsDialogBinding {
        val view = inflater.inflate(R.layout.dialog_par_options, viewGroup, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.course_pars_container
        val courseParsContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.course_pars_container)
        if (courseParsContainer != null) {
            missingId = R.id.course_pars_layout_details
            val courseParsLayoutDetails =
                ViewBindings.findChildViewById<ScorecardDetailsFullScorecardLayout>(view, R.id.course_pars_layout_details)
            if (courseParsLayoutDetails != null) {
                missingId = R.id.course_pars_text
                val courseParsText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.course_pars_text)
                if (courseParsText != null) {
                    // dialog_message must exist in the layout, but it is not stored in the
                    // binding.
                    missingId = R.id.dialog_message
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.dialog_message) != null) {
                        missingId = R.id.dialog_no_btn
                        val dialogNoBtn = ViewBindings.findChildViewById<Button>(view, R.id.dialog_no_btn)
                        if (dialogNoBtn != null) {
                            missingId = R.id.dialog_title
                            // Like dialog_message, dialog_title is only checked for presence and
                            // is not passed to the binding.
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.dialog_title) != null) {
                                missingId = R.id.my_pars_container
                                val myParsContainer =
                                    ViewBindings.findChildViewById<LinearLayout>(view, R.id.my_pars_container)
                                if (myParsContainer != null) {
                                    missingId = R.id.my_pars_layout_details
                                    val myParsLayoutDetails =
                                        ViewBindings.findChildViewById<ScorecardDetailsFullScorecardLayout>(
                                            view,
                                            R.id.my_pars_layout_details
                                        )
                                    if (myParsLayoutDetails != null) {
                                        missingId = R.id.my_pars_text
                                        val myParsText =
                                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.my_pars_text)
                                        if (myParsText != null) {
                                            // Reached only when all eight looked-up views are
                                            // found. The cast throws ClassCastException if the
                                            // layout's root is not a LinearLayout.
                                            return ParOptionsDialogBinding(
                                                view as LinearLayout,
                                                courseParsContainer,
                                                courseParsLayoutDetails,
                                                courseParsText,
                                                dialogNoBtn,
                                                myParsContainer,
                                                myParsLayoutDetails,
                                                myParsText
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the step that failed. If only my_pars_text is absent, the
        // message names that id's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The two ids select the course layout and the scorecard whose pars are compared. Only the
     * Parcelable form is read here, through getParcelable under "ARG_KEY".
     */
    @Serializable
    @Parcelize
    data class Args(
        val layoutId: Int,
        val lastScorecardId: Int
    ) : Parcelable
}
