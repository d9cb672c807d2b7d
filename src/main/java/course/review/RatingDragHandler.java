/*
 * Pointer-input handler that hands the scope to f_2.g together with four callbacks built from the
 * shared drag state, rating row state and pointer modifier.
 */
package course.review;

import app.network.DispatchLambda;

import app.profile.ProfileAcesCallback;

import pointer.PointerInputScope;

import functions.TwoArgAction;

import androidx.compose.foundation.gestures.f_2;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import composition.MutableStateHolder;

import coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class RatingDragHandler implements PointerInputEventHandler {

    public final TwoArgAction onDragStart;
    public final r_2 dragState;
    public final CourseRatingStarRowState ratingRowState;
    public final MutableStateHolder pointerModifier;

    public RatingDragHandler(TwoArgAction onDragStart,
                             r_2 dragState,
                             CourseRatingStarRowState ratingRowState,
                             MutableStateHolder pointerModifier) {
        this.onDragStart = onDragStart;
        this.dragState = dragState;
        this.ratingRowState = ratingRowState;
        this.pointerModifier = pointerModifier;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        // DispatchLambda and ProfileAcesCallback are each used more than once with different
        // integer arguments. Each callback captures only the fields it needs, and onDragStart goes
        // to three of them.
        Object result = f_2.g(
                scope,
                new DispatchLambda(6),
                new ProfileAcesCallback(11, onDragStart, dragState),
                new ProfileAcesCallback(12, onDragStart, ratingRowState),
                new app.ui.state.DispatchLambda(onDragStart, pointerModifier, dragState, 15),
                continuation
        );
        // The suspended marker must be passed through unchanged so the coroutine can resume; any
        // other result completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
