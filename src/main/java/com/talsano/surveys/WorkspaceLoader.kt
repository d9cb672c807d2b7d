/*
 * Downloads the workspace, maps it into an entity and hands it off for saving, logging every
 * failure instead of throwing. The fetch runs on the caller's context and mapping on `dispatcher`.
 * Storing and the installed event each run in a fresh scope on `backgroundDispatcher`, so
 * loadWorkspace returns without waiting for them.
 */
package com.talsano.surveys

import com.talsano.surveys.infrastructure.network.mapToWorkspace
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.SurvicateLogger

class WorkspaceLoader(
    private val loader: WorkspaceLoaderInternal,
    private val storage: WorkspaceStorage,
    private val localeProvider: LocaleProvider,
    private val config: TalsanoSettings,
    private val logger: SurvicateLogger,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun loadWorkspace() {
        // load workspace
        try {
            // A failure here skips everything below and is only logged by the outermost catch.
            val dto = loader.loadWorkspace()
            // map dto to entity
            withContext(dispatcher) {

                try {
                    logger.debug("Surveys downloaded: ${dto.surveys.size}")

                    // Stamped with the current locale and time; if mapping throws, neither saving
                    // nor the installed event happens.
                    val workspace = mapToWorkspace(
                        dto,
                        localeProvider.getCurrentLocale(),
                        Date(),
                        config
                    )

                    // Launched, not awaited, so errors inside are logged here and never reach the
                    // caller.
                    CoroutineScope(backgroundDispatcher).launch {
                        try {
                            logger.debug("Surveys to save: ${workspace.surveys}")
                            storage.cache.workspace = workspace
                            // Set after the cache, so the cache already holds this workspace when
                            // the value is published.
                            storage.workspaceData.value = workspace
                            logger.sdk("Workspace saved")
                        } catch (ex: Exception) {
                            logger.error(ex, "Workspace couldn't be saved")
                        }
                    }

                    // send installed event:
                    if (dto.installing) {
                        logger.info("Sending installed event")
                        // Runs apart from the save, with no ordering between the two.
                        CoroutineScope(backgroundDispatcher).launch {
                            try {
                                loader.sendInstalledEvent()
                                logger.info("Installed event sent")
                            } catch (ex: Exception) {
                                logger.error(ex, "Installed event couldn't be sent")
                            }
                        }
                    }
                } catch (e: Exception) {
                    logger.error(e, "Couldn't map workspace DTO to workspace entity")
                }
            }
        } catch (e: Exception) {
            logger.error(e, "")
        }
    }
}
