/*
 * Message event whose type is always SnackyManager.SnackyType.Error, so only the message text
 * varies between instances. Equality compares only the text. hashCode and toString also include
 * the fixed Error type.
 */
package flow.events;

import com.fenvilin.android.managers.snacky.SnackyManager;

public final class ScoringMessage {
    public final String message;

    public ScoringMessage(String message) {
        SnackyManager.SnackyType type = SnackyManager.SnackyType.Error;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoringMessage)) {
            return false;
        }
        ScoringMessage scoringMessage = (ScoringMessage) obj;
        SnackyManager.SnackyType type = SnackyManager.SnackyType.Error;
        if (!this.message.equals(scoringMessage.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The Error term is the same for every instance, so two messages with equal text hash
        // alike, which matches equals.
        return this.message.hashCode() + (SnackyManager.SnackyType.Error.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScoringMessage(type=" + SnackyManager.SnackyType.Error + ", message=" + this.message + ")";
    }
}
