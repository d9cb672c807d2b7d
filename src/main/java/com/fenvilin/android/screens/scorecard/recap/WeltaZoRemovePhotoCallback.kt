/*
 * Takes a photo index from the UI and launches the view model's onRemovePhotoClicked work for that
 * index in viewModelScope on BackgroundScheduler.INSTANCE.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ValueCallback
import coroutines.CoroutineLauncher
import kotlin.jvm.internal.FunctionReferenceImpl
import lifecycle.ViewModelScopes
import scheduling.BackgroundScheduler

/**
 * Adapter wrapper that implements the callback interface while launching the
 * `onRemovePhotoClicked` coroutine of [WeltaZoViewModel].
 */
internal class WeltaZoRemovePhotoCallback : FunctionReferenceImpl, ValueCallback {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    fun removePhoto(index: Int) {
        val _viewModel = receiver as WeltaZoViewModel
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(_viewModel), BackgroundScheduler.INSTANCE, null, `WeltaZoViewModel$onRemovePhotoClicked$1`(_viewModel, index, null), 2)
    }

    override fun invoke(o: Any?): Any? {
        // The argument is cast to Number and truncated with toInt, so any other type throws
        // ClassCastException; for example, a value of 2 is passed on as index 2.
        removePhoto((o as Number).toInt())
        return Unit
    }
}
