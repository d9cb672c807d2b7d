/*
 * Provider whose get() returns one of several dependencies, picked by the integer kind fixed at
 * construction. Kinds 0 to 3 cast arg to w_2, read one of its fields b, c, d or e, and pass the
 * value through MediaUtils.checkProvidesNotNull before returning it. Any other kind treats arg as
 * a DataSource2 and returns the result of its get().
 */
package app.provider;

import app.ticket.Ticket;

import app.images.ImageLoader;

import app.data.DataSource2;

import app.ui.compose5.Settings;

import app.media.codec.MediaUtils;

import com.google.firebase.messaging.w_2;

import app.inject.Provider;

public final class DependencyFactory implements Provider {
    public final Object arg;
    // Selects which dependency get() provides.
    public final int kind;

    public DependencyFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        // arg must match the kind. Kinds 0 to 3 with an arg that is not a w_2, or any other kind
        // with an arg that is not a DataSource2, fail with a ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                Settings settings = (Settings) ((w_2) this.arg).b;
                MediaUtils.checkProvidesNotNull(settings);
                return settings;
            case 1:
                Ticket ticket = (Ticket) ((w_2) this.arg).c;
                MediaUtils.checkProvidesNotNull(ticket);
                return ticket;
            case 2:
                ImageLoader imageLoader = (ImageLoader) ((w_2) this.arg).d;
                MediaUtils.checkProvidesNotNull(imageLoader);
                return imageLoader;
            case 3:
                ImageLoader secondImageLoader = (ImageLoader) ((w_2) this.arg).e;
                MediaUtils.checkProvidesNotNull(secondImageLoader);
                return secondImageLoader;
            default:
                return ((DataSource2) this.arg).get();
        }
    }
}
