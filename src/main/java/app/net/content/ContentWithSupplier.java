/*
 * LazyContentHeaders subclass that stores a body callback and hands the metadata to the parent for
 * lazy header parsing.
 */
package app.net.content;

import functions.ActionCallback;

import http.HeaderMetadata;

public final class ContentWithSupplier extends LazyContentHeaders {
   public final ActionCallback body;

   public ContentWithSupplier(ActionCallback body, ActionCallback unused, HeaderMetadata metadata) {
      super(metadata);
      this.body = body;
   }
}
