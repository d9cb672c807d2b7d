/*
 * Fits two unrelated calls to the two-argument Function2 shape, chosen by which constructor built
 * the object. Selector 0 re-runs FinalizeFormatSection with a captured format state, flag, play
 * format, change callback and Modifier, taking the ComposeSession from the first invoke argument.
 * Selector 1 builds an Intercom conversation notification from a captured context, push data, time
 * provider, flag and task stack builder, plus two Bitmaps supplied at invoke time, and returns
 * that notification result.
 */
package app.scorecard.ui3;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

import com.fenvilin.android.data.scorecard.Scorecard;
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizePlayerComposablesKt;

import io.intercom.android.sdk.m5.push.IntercomNotificationHandler;
import io.intercom.android.sdk.m5.push.IntercomPushData;
import io.intercom.android.sdk.utilities.commons.TimeProvider;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import runtime.ChangedFlags;
import runtime.ComposeSession;

public final class ScorecardNotificationLambda implements Function2 {
    /**
     * Set to 0 or 1 by the constructor that ran; invoke sends any value other than 0 to the
     * notification branch.
     */
    public final int selector;
    /**
     * The Object fields hold different types per selector, so the casts in invoke only succeed
     * when the constructor and the selector agree.
     */
    public final Object subject;
    public final boolean flag;
    public final Object payload;
    public final Object handler;
    public final Object extra;

    /**
     * Selector 0 layout: subject holds the format state, payload the play format, handler the
     * change callback and extra the Modifier.
     */
    public ScorecardNotificationLambda(FinalizeFormatState subject, boolean flag, Scorecard.PlayFormat payload, Function2 handler, Modifier extra, int changed) {
        selector = 0;
        this.subject = subject;
        this.flag = flag;
        this.payload = payload;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * Selector 1 layout: subject holds the Context, payload the push data, handler the
     * TimeProvider and extra the TaskStackBuilder.
     */
    public ScorecardNotificationLambda(Context subject, IntercomPushData.ConversationPushData payload, TaskStackBuilder extra, boolean flag, TimeProvider handler) {
        selector = 1;
        this.subject = subject;
        this.payload = payload;
        this.handler = handler;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (selector) {
            case 0:
                {
                    FinalizeFormatState formatState = (FinalizeFormatState) this.subject;
                    Scorecard.PlayFormat playFormat = (Scorecard.PlayFormat) this.payload;
                    Function2 onChange = (Function2) this.handler;
                    Modifier modifier = (Modifier) this.extra;
                    // The first invoke argument is the ComposeSession; this branch never reads the
                    // second.
                    ComposeSession session = (ComposeSession) first;
                    int flags = ChangedFlags.update(1);
                    FinalizePlayerComposablesKt.FinalizeFormatSection(formatState, this.flag, playFormat, onChange, modifier, session, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) this.subject;
                    IntercomPushData.ConversationPushData pushData = (IntercomPushData.ConversationPushData) this.payload;
                    TimeProvider timeProvider = (TimeProvider) this.handler;
                    TaskStackBuilder stackBuilder = (TaskStackBuilder) this.extra;
                    // Both Bitmaps come from the invoke arguments and are passed to the builder in
                    // the order received, first then second.
                    Bitmap bitmap = (Bitmap) first;
                    Bitmap bitmap1 = (Bitmap) second;
                    return IntercomNotificationHandler.buildConversationNotification(context, pushData, timeProvider, this.flag, stackBuilder, bitmap, bitmap1);
                }
        }
    }
}
