/*
 * Date picker that keeps one Calendar as the selected date and drives wheels for day, month and
 * year, plus an optional comment field. bindData first copies any initial date into that Calendar,
 * then fills each wheel and registers a callback. Each callback turns the wheel's string into a
 * signed difference from the current field and adds it to the Calendar. Month and year changes
 * rebuild the day wheel because the month length can change. getCalendar hands out that same
 * mutable instance.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsano.surveys.R
import com.talsano.surveys.widgets.MicroTalsanoCommentField
import app.survey.BindingData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MicroDateView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Each access builds a fresh Calendar set to the first day of January 2020. Starting on day 1
     * keeps repeated month additions from skipping a short month.
     */
    private val baseCalendar: Calendar
        get() {
            return Calendar.getInstance().apply {
                set(2020, Calendar.JANUARY, 1)
            }
        }

    private val monthFormat: SimpleDateFormat = SimpleDateFormat(
        "LLLL",
        Locale.getDefault(),
    )

    /**
     * Twelve stand-alone month names in the default locale, January first, so a name's index
     * equals its Calendar.MONTH value; index 0 is January.
     */
    private val monthNames: ArrayList<String> = baseCalendar.let { cal ->
        (1..12).map { monthFormat.format(cal.time).also { cal.add(Calendar.MONTH, 1) } }
    }.let { ArrayList(it) }

    /**
     * Starts at the current moment and is changed in place by the wheel callbacks. bindData
     * overwrites it only when an initial date is given.
     */
    private val selectedCalendar: Calendar = Calendar.getInstance(Locale.getDefault())

    val dayWheel: MicroWheelPickerView
    val monthWheel: MicroWheelPickerView
    val yearWheel: MicroWheelPickerView
    val commentField: MicroTalsanoCommentField
    val highlightView: View

    init {
        val view = View.inflate(context, R.layout.talsano_micro_date_view, this)
        dayWheel = view.findViewById(R.id.day_wheel)
        monthWheel = view.findViewById(R.id.month_wheel)
        yearWheel = view.findViewById(R.id.year_wheel)
        highlightView = view.findViewById(R.id.wheels_highlight)
        commentField = view.findViewById(R.id.comment_field)
    }

    private fun setupDayWheel(onValueChanged: (String) -> Unit) {
        val mCalendar = selectedCalendar
        // One entry per day of the selected month, for example 29 entries for February 2024.
        val dataSet = (1..mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toString() }

        val wheel: MicroWheelPickerView = dayWheel
        wheel.setWheelData(dataSet)
        wheel.setNewValue(mCalendar.get(Calendar.DAY_OF_MONTH).toString())
        wheel.setOnValueChanged(onValueChanged)
    }

    private fun setupMonthWheel(onValueChanged: (String) -> Unit) {
        val wheel: MicroWheelPickerView = monthWheel
        wheel.setWheelData(monthNames)
        wheel.setNewValue(monthNames[selectedCalendar.get(Calendar.MONTH)])
        wheel.setOnValueChanged(onValueChanged)
    }

    private fun setupYearWheel(onValueChanged: (String) -> Unit) {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // A fixed window of 101 years, from 80 before to 20 after the current year.
        val dataSet = (currentYear - 80..currentYear + 20).map { it.toString() }

        val wheel: MicroWheelPickerView = yearWheel
        wheel.setWheelData(dataSet)
        wheel.setNewValue(selectedCalendar.get(Calendar.YEAR).toString())
        wheel.setOnValueChanged(onValueChanged)
    }

    fun bindData(data: BindingData, onCommentChanged: (String) -> Unit) {
        val initialDate = data.selectedDate
        if (initialDate != null) {
            selectedCalendar.time = initialDate
        }

        setupDayWheel {
            // Signed delta: wheel "15" while the Calendar holds the 10th adds 5 days.
            val change = it.toInt() - getCalendar().get(Calendar.DAY_OF_MONTH)
            selectedCalendar.add(Calendar.DAY_OF_MONTH, change)
        }

        setupMonthWheel {
            val change = monthNames.indexOf(it) - getCalendar().get(Calendar.MONTH)
            // Calendar.add clamps the day, so January 31, 2024 plus one month becomes February 29,
            // which the refresh then shows on the rebuilt day wheel.
            selectedCalendar.add(Calendar.MONTH, change)
            refreshDayWheel(this)
        }

        setupYearWheel {
            val change = it.toInt() - getCalendar().get(Calendar.YEAR)
            selectedCalendar.add(Calendar.YEAR, change)
            // The same clamping applies here: February 29, 2024 plus one year lands on February
            // 28, 2025, and the day list shrinks to 28 entries.
            refreshDayWheel(this)
        }

        commentField.setLabel(data.commentLabel)
        commentField.setInputHint(data.commentHint)
        commentField.setVisibility(
            if (data.commentAvailable) VISIBLE else GONE,
        )
        commentField.bind(onCommentChanged, data.comment)
    }

    fun getCalendar(): Calendar = selectedCalendar

    private companion object {
        /**
         * Unlike setupDayWheel, this keeps the existing callback. It reselects the Calendar's day
         * after the list length changes.
         */
        fun refreshDayWheel(view: MicroDateView) {
            val mCalendar = view.selectedCalendar
            val dataSet = (1..mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toString() }

            val wheel: MicroWheelPickerView = view.dayWheel
            wheel.setWheelData(dataSet)
            wheel.setNewValue(mCalendar.get(Calendar.DAY_OF_MONTH).toString())
        }
    }
}
