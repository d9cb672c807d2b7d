/*
 * Outgoing content that pushes its bytes into a ByteWriteChannel through writeTo, which takes a
 * Continuation.
 */
package app.net.content;

import coroutines.Continuation;

import io.ktor.utils.io.ByteWriteChannel;

public abstract class WriteContent extends OutgoingContent {
   public abstract Object writeTo(ByteWriteChannel channel, Continuation continuation);
}
