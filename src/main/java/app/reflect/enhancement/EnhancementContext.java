/*
 * Bundles a storage object, a resolver and a container into one value; the fields are set once in
 * the constructor and never reassigned.
 */
package app.reflect.enhancement;

import bk.c_2;

import app.classes.K_2;

import rj.o_2;

public final class EnhancementContext {

    public final c_2 storage;

    public final o_2 resolver;

    public final K_2 container;

    public EnhancementContext(c_2 storage, o_2 resolver, K_2 container) {
        this.storage = storage;
        this.resolver = resolver;
        this.container = container;
    }
}
