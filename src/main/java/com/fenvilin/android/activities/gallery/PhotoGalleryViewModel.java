/*
 * Builds the photo gallery screen's state from navigation arguments kept in the SavedStateHandle.
 * The constructor stores the handlers and starts uiState at EmptyState. It then decodes the
 * arguments into galleryArgs once and calls updateUiState, which replaces that state with a
 * ContentState. updateUiState reads the mutable mapConfig and photoFilter fields each time it
 * runs, so after either field is assigned it has to be called again for uiState to show the
 * change.
 */
package com.fenvilin.android.activities.gallery;

import events.EventChannel;

import gallerystate.ContentState;
import gallerystate.EmptyState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.fenvilin.android.data.account.AccountHandler;
import com.fenvilin.android.data.course.photo.CoursePhotosSyncHandler;
import com.fenvilin.android.data.store.photo.StorePhotosSyncHandler;

import java.util.List;

import kotlin.collections.MapsKt;

import routes.GalleryArgs;
import routes.SerializedArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import photolist.PhotoListState;

import courseselection.CourseSelectionState;

import wrappers.ContextWrapper;

import paging.PagingCursor;

public final class PhotoGalleryViewModel extends ViewModel {
    public final AccountHandler accountHandler;
    public final CoursePhotosSyncHandler coursePhotosSyncHandler;
    public final StorePhotosSyncHandler storePhotosSyncHandler;
    public final ContextWrapper contextWrapper;
    public final MutableLiveData uiState;
    public CourseSelectionState mapConfig;
    public final GalleryArgs galleryArgs;
    public final EventChannel photoRepository;
    public PagingCursor photoFilter;

    public PhotoGalleryViewModel(SavedStateHandle savedStateHandle, AccountHandler accountHandler, CoursePhotosSyncHandler coursePhotosSyncHandler, StorePhotosSyncHandler storePhotosSyncHandler, ContextWrapper contextWrapper) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(accountHandler, "accountHandler");
        Intrinsics.checkNotNullParameter(coursePhotosSyncHandler, "coursePhotosSyncHandler");
        Intrinsics.checkNotNullParameter(storePhotosSyncHandler, "storePhotosSyncHandler");
        Intrinsics.checkNotNullParameter(contextWrapper, "contextWrapper");
        this.accountHandler = accountHandler;
        this.coursePhotosSyncHandler = coursePhotosSyncHandler;
        this.storePhotosSyncHandler = storePhotosSyncHandler;
        this.contextWrapper = contextWrapper;
        this.uiState = new MutableLiveData(EmptyState.INSTANCE);
        this.photoRepository = new EventChannel();
        // A SerializedArgs is obtained from the handle for its class, with an empty map as the
        // last argument. Its json text is then run through the GalleryArgs serializer, so
        // galleryArgs is fixed for the life of this view model.
        SerializedArgs serializedArgs = (SerializedArgs) f2.b_2.m(savedStateHandle, Reflection.getOrCreateKotlinClass(SerializedArgs.class), MapsKt.emptyMap());
        df.b_2 json = df.b_2.d;
        String argsJson = serializedArgs.json;
        json.getClass();
        this.galleryArgs = (GalleryArgs) json.a(GalleryArgs.Companion.serializer(), argsJson);
        // At this point mapConfig and photoFilter have never been assigned, so the first
        // ContentState carries null for both.
        updateUiState();
    }

    public final void updateUiState() {
        MutableLiveData liveState = this.uiState;
        CourseSelectionState courseSelectionState = this.mapConfig;
        PagingCursor pagingCursor = this.photoFilter;
        GalleryArgs galleryArgs = this.galleryArgs;
        Intrinsics.checkNotNullParameter(galleryArgs, "args");
        String label = galleryArgs.label;
        List photos = galleryArgs.photos;
        int initialIndex = galleryArgs.initialIndex;
        // The photo list, start position and label all come from galleryArgs, so every call
        // rebuilds the same PhotoListState; only the course selection and the paging cursor can
        // differ between calls.
        PhotoListState photoListState = new PhotoListState(photos, initialIndex, label);
        liveState.j(new ContentState(photoListState, false, null, courseSelectionState, null, null, pagingCursor, null, 182));
    }
}
