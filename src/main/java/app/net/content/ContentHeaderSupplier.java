/*
 * Computes one header value on demand for a LazyContentHeaders owner by reading raw text from its
 * metadata; the owner wraps a mode 0 and a mode 1 instance in lazies.
 */
package app.net.content;

import functions.ActionCallback;

import http.ContentDisposition;

import http.ParsedHeader;

import app.compose.screens.ComposeHelpers;

import app.ui.helpers.ListUtils;

import comparators.PeriodicRefresher;

// Mode 0 parses the Content-Disposition header, any other mode the Content-Type header.
public final class ContentHeaderSupplier implements ActionCallback {
   public final int mode;
   public final LazyContentHeaders owner;

   public ContentHeaderSupplier(LazyContentHeaders owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Object result = null;
      LazyContentHeaders owner = this.owner;
      ParsedHeader parsed;
      switch (mode) {
         case 0:
            // A missing header leaves result null, and the lazy then caches null instead of
            // throwing.
            String disposition = owner.metadata.get("Content-Disposition");
            if (disposition != null) {
               // Only the first parsed element is kept, and its value and parameters form the
               // ContentDisposition.
               parsed = (ParsedHeader)ListUtils.first(ComposeHelpers.parseHeaderParams(disposition));
               result = new ContentDisposition(parsed.value, parsed.parameters);
            }

            return result;
         default:
            String contentType = owner.metadata.get("Content-Type");
            if (contentType != null) {
               result = PeriodicRefresher.parseContentType(contentType);
            }

            return result;
      }
   }
}
