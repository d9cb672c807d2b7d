/*
 * Click handler for finishing a photo upload. It sets the shared visibleState to false and marks
 * the view model as both loaded and uploading. It then publishes that state and launches the
 * finish coroutine in the view model's scope on MainDispatcher.
 */
package com.fenvilin.android.screens.photo;

import app.photoupload.PhotoUploadViewModel;

import runtime.MutableStateHolder;

import lifecycle.ViewModelScopes;

import viewmodel.CloseableScope;

import kotlin.Unit;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import functions.ActionCallback;

import scheduling.MainDispatcher;
import scheduling.SchedulerDispatcher;

public final class PhotosFinishClickHandler implements ActionCallback {

    public final MutableStateHolder visibleState;

    public final PhotoUploadViewModel viewModel;

    public PhotosFinishClickHandler(PhotoUploadViewModel photoUploadViewModel, MutableStateHolder mutableStateHolder) {
        this.viewModel = photoUploadViewModel;
        this.visibleState = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        // visibleState is cleared before the view model is touched, so it is already false when
        // the new state is published.
        this.visibleState.setValue(Boolean.FALSE);
        PhotoUploadViewModel photoUploadViewModel = this.viewModel;
        photoUploadViewModel.isLoaded = true;
        photoUploadViewModel.isUploading = true;
        // Both flags are set before the single publishState call, so observers never see one flag
        // changed without the other.
        photoUploadViewModel.publishState();
        CloseableScope scope = ViewModelScopes.viewModelScope(photoUploadViewModel);
        SchedulerDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
        CoroutineLauncher.launch(scope, MainDispatcher.instance, null, new PhotosUploadViewModel$onFinishClicked$1(photoUploadViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
