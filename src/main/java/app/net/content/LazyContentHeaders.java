/*
 * Holds header metadata and two lazily parsed views of it, each computed by a
 * ContentHeaderSupplier on first read and then reused.
 */
package app.net.content;

import http.HeaderMetadata;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyContentHeaders {
   public final Lazy contentDisposition;
   public final Lazy contentTypeHeader;
   public final HeaderMetadata metadata;

   public LazyContentHeaders(HeaderMetadata metadata) {
      this.metadata = metadata;
      // NONE uses no locking, so first reads from several threads at once are not coordinated.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.contentDisposition = LazyKt.lazy(mode, new ContentHeaderSupplier(this, 0));
      this.contentTypeHeader = LazyKt.lazy(mode, new ContentHeaderSupplier(this, 1));
   }
}
