/*
 * Outgoing content whose bytes are pulled from a ByteReadChannel that subclasses supply.
 */
package app.net.content;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ReadContent extends OutgoingContent {
   public abstract ByteReadChannel readChannel();
}
