/*
 * Builds the course statistics list as an Android view: it inflates a layout, finds its
 * RecyclerView, loads the state's items into the adapter and attaches a LinearLayoutManager. The
 * ConstraintLayout root is returned; CourseStatsViewLambda2 reloads items later.
 */
package com.fenvilin.android.ui.course

import model.CourseStatsState
import views.findChildViewById
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.course.details.CourseStatsAdapter
import kotlin.jvm.internal.Lambda

internal class CourseStatsViewLambda1(private val adapter: CourseStatsAdapter, private val
                state: CourseStatsState) : Lambda<ConstraintLayout>(1), Function1<Context, ConstraintLayout> {
    override fun invoke(context: Context): ConstraintLayout {
        val layoutInflater = LayoutInflater.from(context)
        // A null parent with attachToRoot false leaves attaching the view to the caller.
        val rootView = layoutInflater.inflate(R.layout.compose_android_view_recycler, null, false)

        // A missing recyclerView id fails at once, naming the resource.
        val recyclerView = findChildViewById(R.id.recyclerView, rootView) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.recyclerView)
            )
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val layout = rootView as ConstraintLayout
        val items = state.items

        // Items are set before the adapter is attached, so the first layout sees them.
        adapter.items = items

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because a bare adapter here means the RecyclerView's
            // own property.
            adapter = this@CourseStatsViewLambda1.adapter
        }

        return layout
    }

}
