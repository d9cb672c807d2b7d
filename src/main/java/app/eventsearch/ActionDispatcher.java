/*
 * Wraps a no-argument action with an integer kind and, when invoked, either runs the action and
 * returns Unit.INSTANCE or hands it to one of six imported helper functions and returns their
 * result. Kinds 15 to 20 pick the helpers. Every other value, including negatives and values above
 * 28 that reach the default branch, behaves exactly like kind 0. The object holds nothing but its
 * two final fields.
 */
package app.eventsearch;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;

import kotlin.Unit;

/**
 * Implements the same no-argument callback type it wraps, so a dispatcher can be passed wherever
 * the plain action is accepted, including into another dispatcher.
 */
public final class ActionDispatcher implements Si.a_2 {
    /**
     * Selects the branch in invoke(). Only 15 through 20 differ from running the action directly,
     * and no range check is made, so unknown values just run the action.
     */
    public final int kind;
    /**
     * Not null-checked here. A null action makes the direct branches throw NullPointerException,
     * while in the helper branches the outcome depends on the helper.
     */
    public final Si.a_2 action;

    public ActionDispatcher(int kind, Si.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Example: kind 3 and kind 99 both invoke action once and return Unit.INSTANCE. Kind 17
        // does not invoke action here; it passes it to TopActionBarKt.e and returns that call's
        // result unchanged.
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                action.invoke();
                return Unit.INSTANCE;
            }
            // From here to kind 20, the helper's own return value is passed back instead of Unit,
            // so callers must not assume a Unit result for these kinds.
            case 15:
                return ConversationItemKt.g(action);
            case 16:
                return HomeItemKt.e(action);
            case 17:
                return TopActionBarKt.e(action);
            case 18:
                return HomeHeaderKt.b(action);
            case 19:
                return FileUploadErrorComponentKt.e(action);
            case 20:
                return IntercomTopBarKt.a(action);
            case 21: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }

}
