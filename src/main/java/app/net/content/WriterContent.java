/*
 * Outgoing content whose body comes from a writer callback, with a fixed content type and no
 * declared length.
 */
package app.net.content;

import coroutines.Continuation;

import functions.TwoArgAction;

import http.ContentType;

import io.ktor.utils.io.ByteWriteChannel;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WriterContent extends WriteContent {
   public final ContentType contentType;
   public final TwoArgAction writer;

   public WriterContent(TwoArgAction writer, ContentType contentType) {
      this.writer = writer;
      this.contentType = contentType;
   }

   @Override
   public Long contentLength() {
      // A null length means the size is not declared up front.
      return null;
   }

   @Override
   public ContentType contentType() {
      return this.contentType;
   }

   @Override
   public Object writeTo(ByteWriteChannel channel, Continuation continuation) {
      Object result = this.writer.invoke(channel, continuation);
      // Passing COROUTINE_SUSPENDED through lets the caller suspend; any finished result from the
      // writer is replaced by Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
