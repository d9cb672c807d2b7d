/*
 * Declares lookup, store and memory-trim operations for a bitmap cache keyed by MemoryCache$Key.
 */
package app.imagecache;

import A4.a_2;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface MemoryCacheBackend {
  a_2 get(MemoryCache$Key key);

  void set(MemoryCache$Key key, Bitmap bitmap, Map<String, Object> map);

  void trimMemory(int level);
}
