package com.fenvilin.android.activities.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * The superclass of the app's view-binding activities: onCreate shows the binding that
 * [createBinding] gives; an activity that gives none sets its own content.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Suppress("PropertyName")
    protected var _binding: ViewBinding? = null

    open fun createBinding(inflater: LayoutInflater): ViewBinding? = null

    fun requireBinding(): ViewBinding = checkNotNull(_binding) { "No binding before onCreate" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = createBinding(layoutInflater)?.also { setContentView(it.root) }
    }
}
