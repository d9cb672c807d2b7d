/*
 * Size-bounded cache whose entry weight is the c field of each d_2 value; every entry reported
 * removed, whatever the evicted flag says, is handed with its bitmap, extras and size to the
 * WeakBitmapCache reached through cache.
 */
package app.imagecache;

import A4.d_2;

import coil.memory.MemoryCache$Key;

import app.compose.helpers.e_2;

import t.q;

public final class BitmapCacheLru extends q {
  public final e_2 cache;

  public BitmapCacheLru(int maxSize, e_2 cache) {
    super(maxSize);
    this.cache = cache;
  }

  @Override
  public final int sizeOf(Object key, Object value) {
    return ((d_2) value).c;
  }

  @Override
  public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    d_2 old = (d_2) oldValue;
    ((WeakBitmapCache) cache.c).putBitmap((MemoryCache$Key) key, old.a, old.b, old.c);
  }
}
