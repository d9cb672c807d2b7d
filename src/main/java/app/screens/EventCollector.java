/*
 * Collects emitted values of one of two event types chosen by kind. emit casts each value to
 * ScoringMessage when kind is 0 and to GlowEvent for any other kind, then returns Unit.INSTANCE
 * from both branches.
 */
package app.screens;

import flow.events.ScoringMessage;

import app.glow.GlowEvent;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flows.ValueCollector;

import async.Callback;

public final class EventCollector implements ValueCollector {
    public final int kind;

    public EventCollector(int which) {
        this.kind = which;
    }

    @Override
    public final Object emit(Object value, Callback completion) {
        Object object;
        switch(kind) {
            case 0: {
                // A value of the wrong type for this kind throws ClassCastException at the cast,
                // while a null value passes either cast.
                ScoringMessage event = (ScoringMessage) value;
                object = Unit.INSTANCE;
                break;
            }
            default: {
                GlowEvent event = (GlowEvent) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                object = Unit.INSTANCE;
                break;
            }
        }
        return object;
    }
}
