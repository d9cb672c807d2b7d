/*
 * Runs view model work from a one-argument callback, with the task chosen by kind. Kind 0 ignores
 * its argument, launches onResume in the view model's scope on IoScheduler and returns a
 * NoOpPauseOrDisposeResult. Kind 1 and any other kind take a Uri and launch updateImage with its
 * path.
 */
package com.fenvilin.android.screens.community.profile

import android.net.Uri
import callbacks.ValueCallback
import coroutines.AppDispatchers
import coroutines.CoroutineLauncher
import effects.NoOpPauseOrDisposeResult
import lifecycle.ViewModelScopes
import scheduling.IoScheduler

class ProfileUriLambda(
    val viewModel: CommunityProfileViewModel,
    val kind: Int,
) : ValueCallback<Any?, Any?> {
    // kind 0 is the resume effect, every other kind handles a picked image uri
    override fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> {
                val scope = ViewModelScopes.scopeOf(viewModel)
                val defaultScheduler = AppDispatchers.DEFAULT
                // The coroutine runs in the view model's scope, so it is not tied to the returned
                // result.
                CoroutineLauncher.launch(
                    scope,
                    IoScheduler.INSTANCE,
                    null,
                    `CommunityProfileViewModel$onResume$1`(viewModel, null),
                    2,
                )
                // This result does nothing on pause or dispose; stopping the work depends on the
                // view model scope.
                return NoOpPauseOrDisposeResult()
            }
            1 -> {
                val uri = argument as Uri
                val path = uri.path
                // A Uri without a path launches nothing and still returns Unit. For a path of
                // /a/b.jpg, updateImage receives that exact string.
                if (path != null) {
                    val scope = ViewModelScopes.scopeOf(viewModel)
                    val defaultScheduler = AppDispatchers.DEFAULT
                    CoroutineLauncher.launch(
                        scope,
                        IoScheduler.INSTANCE,
                        null,
                        `CommunityProfileViewModel$updateImage$1`(null, viewModel, path),
                        2,
                    )
                }
                return Unit
            }
            else -> {
                // This is the same as kind 1, so any kind above 1 also updates the image; a
                // non-Uri argument throws ClassCastException.
                val uri = argument as Uri
                val path = uri.path
                if (path != null) {
                    val scope = ViewModelScopes.scopeOf(viewModel)
                    val defaultScheduler = AppDispatchers.DEFAULT
                    CoroutineLauncher.launch(
                        scope,
                        IoScheduler.INSTANCE,
                        null,
                        `CommunityProfileViewModel$updateImage$1`(null, viewModel, path),
                        2,
                    )
                }
                return Unit
            }
        }
    }
}
