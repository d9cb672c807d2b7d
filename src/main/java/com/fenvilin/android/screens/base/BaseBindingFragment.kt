/*
 * Subclasses only implement inflateBinding. onCreateView stores the result and returns its root,
 * and onDestroyView drops it.
 */
package com.fenvilin.android.screens.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment whose view is a [ViewBinding]: [binding] is there from onCreateView to onDestroyView. */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    private var viewBinding: VB? = null

    /**
     * Reading this before onCreateView or after onDestroyView throws NullPointerException through
     * !!.
     */
    val binding: VB
        get() = viewBinding!!

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it lets the view hierarchy be collected while the fragment itself lives on.
        viewBinding = null
    }
}
