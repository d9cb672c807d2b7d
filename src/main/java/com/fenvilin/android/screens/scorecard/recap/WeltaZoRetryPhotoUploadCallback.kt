/*
 * Takes a photo index from the UI and launches the view model's onRetryPhotoUploadClicked work for
 * that index in viewModelScope on BackgroundScheduler.INSTANCE. invoke only unwraps the value.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ValueCallback
import coroutines.CoroutineLauncher
import kotlin.jvm.internal.FunctionReferenceImpl
import lifecycle.ViewModelScopes
import scheduling.BackgroundScheduler

/**
 * Adapter wrapper that implements the callback interface while launching the
 * `onRetryPhotoUploadClicked` coroutine of [WeltaZoViewModel].
 */
internal class WeltaZoRetryPhotoUploadCallback : FunctionReferenceImpl, ValueCallback {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    fun retryPhotoUpload(index: Int) {
        val _viewModel = receiver as WeltaZoViewModel
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(_viewModel), BackgroundScheduler.INSTANCE, null, `WeltaZoViewModel$onRetryPhotoUploadClicked$1`(_viewModel, index, null), 2)
    }

    override fun invoke(o: Any?): Any? {
        // The value must be a Number. toInt truncates it, so a Long 3 becomes index 3, and a value
        // that is not a number throws ClassCastException before anything is launched.
        retryPhotoUpload((o as Number).toInt())
        return Unit
    }
}
