/*
 * Base type for outgoing bodies: subclasses must give a length, while the format defaults to
 * DefaultContentFormat and the type to null.
 */
package app.net.content;

import http.ContentFormat;

import http.ContentType;

import http.DefaultContentFormat;

public abstract class OutgoingContent {
   public ContentFormat contentFormat() {
      return DefaultContentFormat.INSTANCE;
   }

   public ContentType contentType() {
      return null;
   }

   public abstract Long contentLength();
}
