/*
 * Validates the edit form and, if it passes, copies the parsed flight numbers onto the disc and
 * starts the save on a background coroutine. Each failure path sets one error flag and calls
 * updateState. The success path launches the save and returns without calling updateState here.
 */
package com.fenvilin.android.screens.discs.edit

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Save handler bound to a CalteVoViewModel. It checks the name first, then the flight numbers,
 * and launches the save only if both pass.
 */
internal class SaveDiscAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke() {
        val viewModel = receiver as CalteVoViewModel
        // An empty name stops the save here, before any flight number is parsed, so one click
        // raises at most one error flag.
        if (viewModel.disc.name.length == 0) {
            viewModel.showNameError = true
            viewModel.updateState()
            return
        }
        // A flight number is invalid when it cannot be parsed or is above 99
        val speed = viewModel.speedText.toDoubleOrNull()
        // Because && binds tighter than ||, a field fails when it is non-empty and unparseable, or
        // when it parses above 99. So "" passes as 0.0, "abc" and "100" fail, and "99" and "-5"
        // pass.
        val speedInvalid = speed == null && viewModel.speedText.length > 0 || (speed ?: 0.0) > 99.0
        val glide = viewModel.glideText.toDoubleOrNull()
        val glideInvalid = glide == null && viewModel.glideText.length > 0 || (glide ?: 0.0) > 99.0
        val turn = viewModel.turnText.toDoubleOrNull()
        val turnInvalid = turn == null && viewModel.turnText.length > 0 || (turn ?: 0.0) > 99.0
        val fade = viewModel.fadeText.toDoubleOrNull()
        val fadeInvalid = fade == null && viewModel.fadeText.length > 0 || (fade ?: 0.0) > 99.0
        if (!speedInvalid && !glideInvalid && !turnInvalid && !fadeInvalid) {
            // The texts are parsed again so that an empty field stores null on the disc rather
            // than 0.0.
            viewModel.disc.speed = viewModel.speedText.toDoubleOrNull()
            viewModel.disc.glide = viewModel.glideText.toDoubleOrNull()
            viewModel.disc.turn = viewModel.turnText.toDoubleOrNull()
            viewModel.disc.fade = viewModel.fadeText.toDoubleOrNull()
            @Suppress("UNCHECKED_CAST")
            val saveBlock = `CalteVoViewModel$onSaveClicked$1`(viewModel, null) as suspend CoroutineScope.() -> Unit
            // The save block runs on Dispatchers.IO within viewModelScope, so it is tied to the
            // view model's lifetime.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = saveBlock)
            return
        }
        viewModel.showFlightNumberError = true
        viewModel.updateState()
    }
}
