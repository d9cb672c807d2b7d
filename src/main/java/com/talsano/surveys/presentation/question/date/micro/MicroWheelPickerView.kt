/*
 * Shows a RecyclerView as a scrolling wheel of strings, with a snap helper and a scroll listener
 * that receives this view. setupView creates the adapter from a color scheme, setWheelData
 * replaces its items, and setNewValue finds a string's position and records it as the selection.
 * The value callback is stored for outside use through its getter.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import app.survey.OptionsAdapter
import recycler.WheelScrollListener
import recycler.WheelSnapHelper

class MicroWheelPickerView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    private val recyclerView: RecyclerView
    private val layoutManager: LinearLayoutManager
    private val snapHelper: WheelSnapHelper
    /**
     * Null until setupView runs. While it is null, setWheelData and setNewValue do nothing.
     */
    private var adapter: OptionsAdapter? = null
    private var selectedIndex: Int = 0

    private var onValueChanged: ((String) -> Unit)? = null

    init {
        recyclerView = View.inflate(context, R.layout.talsano_micro_wheel_picker_view, this)
            .findViewById(R.id.wheel_recycler_view)

        layoutManager = recyclerView.layoutManager as LinearLayoutManager

        snapHelper = WheelSnapHelper(0).apply {
            attachToRecyclerView(recyclerView)
        }

        recyclerView.i(WheelScrollListener(1, this))
    }

    fun getOnValueChanged(): ((String) -> Unit)? = onValueChanged

    fun setOnValueChanged(callback: ((String) -> Unit)?) {
        onValueChanged = callback
    }

    fun setNewValue(newValue: String) {
        // The position is found by string equality, so the value must match an entry exactly, such
        // as a month name from the same formatter.
        adapter?.items?.indexOf(newValue)?.let {
            selectedIndex = it
            layoutManager.o0(selectedIndex)
        }
    }

    fun setWheelData(data: List<String>) {
        val currAdapter = adapter ?: return
        // Copied into a new list, so later changes to the caller's list don't reach the adapter.
        currAdapter.items = ArrayList(data)
        currAdapter.notifyDataSetChanged()
    }

    fun setupView(scheme: MicroColorScheme) {
        adapter = OptionsAdapter(scheme)
        recyclerView.adapter = adapter
    }
}
