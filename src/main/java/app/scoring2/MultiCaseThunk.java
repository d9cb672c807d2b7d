/*
 * Interprets an untyped payload by an integer tag each time invoke runs, so one class serves many
 * unrelated callbacks. Tag and payload are fixed at construction and never checked against each
 * other, so a payload of the wrong type fails only when invoke casts it. Each case does one of
 * three things: it runs the payload and returns Unit, it computes a value from the payload, or it
 * hands the payload a fresh object from u9.a_2.a() and returns that object.
 */
package app.scoring2;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.course.state2.CameraPositionInitializer;
import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import app.context.ActionDispatcher;
import app.renletra.ui.TourActionLambda;

/**
 * Several no-argument lambdas merged into one class; {@code caseId_} selects the body that runs.
 */
public final class MultiCaseThunk implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 8 pick a named case; every other int, negative ones included, runs the default
     * branch.
     */
    public final int caseId_;
    /**
     * Its runtime type must match what the selected case casts to, for example a Function1 for 0
     * or a List for 6.
     */
    public final Object payload_;

    public MultiCaseThunk(int caseId, Object payload) {
        caseId_ = caseId;
        payload_ = payload;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invoke() {
        Unit unitP = Unit.INSTANCE;
        int switchTemp = caseId_;
        Object payloadObj = payload_;
        switch (switchTemp) {
            // Reports false to the kotlin.jvm.functions.Function1 callback held as the payload.
            case 0: {
                kotlin.jvm.functions.Function1 valueCb = (kotlin.jvm.functions.Function1) payloadObj;
                valueCb.invoke(Boolean.FALSE);
                return unitP;
            }
            // Cases 1 and 2 share one body. The object from u9.a_2.a() is passed to the dispatcher
            // and then returned itself, so the caller gets that instance and never any result of
            // the dispatcher.
            case 1: {
                l0.f_2 markerKey = com.google.maps.android.compose.a_2.h;
                com.google.maps.android.compose.a_2 mapMarker = u9.a_2.a();
                ActionDispatcher actionLambda = (ActionDispatcher) payloadObj;
                actionLambda.invoke(mapMarker);
                return mapMarker;
            }
            case 2: {
                l0.f_2 markerKey9 = com.google.maps.android.compose.a_2.h;
                com.google.maps.android.compose.a_2 mapMarker9 = u9.a_2.a();
                ActionDispatcher actionLambda9 = (ActionDispatcher) payloadObj;
                actionLambda9.invoke(mapMarker9);
                return mapMarker9;
            }
            // Same shape as cases 1 and 2, except that the payload must be a TourActionLambda;
            // case 8 repeats this body.
            case 3: {
                l0.f_2 markerKey17 = com.google.maps.android.compose.a_2.h;
                com.google.maps.android.compose.a_2 mapMarker17 = u9.a_2.a();
                TourActionLambda tourAction = (TourActionLambda) payloadObj;
                tourAction.invoke(mapMarker17);
                return mapMarker17;
            }
            case 4: {
                // Builds a text from the fixed prefix and the result of b() on field c. It passes
                // that text, together with the upper bounds of field d, to jl.d_2.z and returns
                // that call's result.
                He.d_2 deferredAction = (He.d_2) payloadObj;
                return jl.d_2.z("Scope for type parameter " + ((Hj.f_2) deferredAction.c).b(), ((lj.g_2) deferredAction.d).getUpperBounds());
            }
            case 5: {
                lj.o_2 classScopeTarget = (lj.o_2) payloadObj;

                // A HashSet merges the results of both calls for every identifier, so an item
                // returned more than once appears only once and no order is kept. An empty
                // identifier set yields an empty result.
                Collection collected = new HashSet<>();
                for (Hj.f_2 identifier : (Set<Hj.f_2>) classScopeTarget.e.j.invoke()) {
                    NoLookupLocation noLookupLocation = NoLookupLocation.FOR_NON_TRACKED_SCOPE;
                    collected.addAll(classScopeTarget.b(identifier, noLookupLocation));
                    collected.addAll(classScopeTarget.e(identifier, noLookupLocation));
                }
                return collected;
            }
            case 6: {
                // Returns the same payload reference, only cast to List.
                return (List) payloadObj;
            }
            case 7:
                ((kotlin.jvm.functions.Function0) payloadObj).invoke();
                return unitP;
            case 8: {
                l0.f_2 markerKey7 = com.google.maps.android.compose.a_2.h;
                com.google.maps.android.compose.a_2 mapMarker7 = u9.a_2.a();
                TourActionLambda tourAction7 = (TourActionLambda) payloadObj;
                tourAction7.invoke(mapMarker7);
                return mapMarker7;
            }
            // Any tag outside 0 to 8 lands here, so the payload must then be a
            // CameraPositionInitializer or the cast throws ClassCastException.
            default: {
                l0.f_2 markerKey8 = com.google.maps.android.compose.a_2.h;
                com.google.maps.android.compose.a_2 mapMarker8 = u9.a_2.a();
                CameraPositionInitializer cameraInitializer = (CameraPositionInitializer) payloadObj;
                cameraInitializer.invoke(mapMarker8);
                return mapMarker8;
            }
        }
    }
}
