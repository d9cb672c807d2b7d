/*
 * Keeps cached bitmaps and images behind weak references, so the garbage collector can reclaim
 * them while the map still holds their keys. Each key maps to a list ordered from largest to
 * smallest size, which both put methods keep by inserting before the first entry not larger than
 * the new one. Both put methods share one map and one counter, and once the counter has passed 10
 * a sweep drops collected entries and keys left with none.
 */
package app.imagecache;

import A4.f_2;

import Fi.r_2;

import I4.k_2;

import R4.a_2;
import R4.g_2;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeakBitmapCache {
  /**
   * Lists hold f_2 entries for bitmap keys and g_2 entries for image keys; a sweep casts every
   * entry it meets, so a key must only ever receive one kind.
   */
  public final LinkedHashMap<Object, ArrayList<Object>> bitmapsByKey;
  public int putCount;

  public WeakBitmapCache(int kind) {
    switch (kind) {
      case 1:
        bitmapsByKey = new LinkedHashMap<>();
        return;
      default:
        bitmapsByKey = new LinkedHashMap<>();
        return;
    }
  }

  public synchronized void putBitmap(MemoryCache$Key key, Bitmap bitmap, Map<String, Object> extras, int size) {
    ArrayList<Object> list = bitmapsByKey.get(key);
    if (list == null) {
      list = new ArrayList<>();
      bitmapsByKey.put(key, list);
    }
    int identityHashCode = System.identityHashCode(bitmap);
    f_2 newEntry = new f_2(identityHashCode, new WeakReference<>(bitmap), extras, size);
    int idx = 0;
    int listSize = list.size();
    // Keep the entries sorted by descending size.
    while (true) {
      if (idx >= listSize) {
        list.add(newEntry);
        break;
      }
      f_2 entry = (f_2) list.get(idx);
      idx++;
      // Example: sizes 300, 200, 100 and a new 200 skip 300, stop at index 1, and give 300, new
      // 200, old 200, 100.
      if (size < entry.d) {
        continue;
      }
      // Both identity hash and the same live object must match, so re-putting a bitmap replaces
      // its entry rather than duplicating it; only the entry at the insertion point is checked.
      if (entry.a == identityHashCode && entry.b.get() == bitmap) {
        list.set(idx - 1, newEntry);
      } else {
        list.add(idx - 1, newEntry);
      }
      break;
    }
    int i = this.putCount;
    putCount = i + 1;
    // i is the value before incrementing, so the sweep runs on the eleventh put after each reset.
    if (i >= 10) {
      removeCollectedBitmaps();
    }
  }

  public void removeCollectedBitmaps() {
    putCount = 0;
    Iterator<ArrayList<Object>> it = bitmapsByKey.values().iterator();
    while (it.hasNext()) {
      ArrayList<Object> arrayList = it.next();
      if (arrayList.size() > 1) {
        int count = arrayList.size();
        int i = 0;
        int index = 0;
        while (true) {
          if (index >= count) {
            break;
          }
          // index - i corrects for earlier removals shifting later entries left; with entries
          // cleared, live, cleared the reads hit slots 0, 0 and 1.
          if (((f_2) arrayList.get(index - i)).b.get() == null) {
            arrayList.remove(index - i);
            i++;
          }
          index++;
        }
        if (arrayList.isEmpty()) {
          it.remove();
        }
      } else {
        // For lists of at most one entry the whole key is dropped when Z0 yields null or an entry
        // whose reference is missing or cleared.
        f_2 entry = (f_2) r_2.Z0(arrayList);
        if (entry == null || entry.b == null || entry.b.get() == null) {
          it.remove();
        }
      }
    }
  }

  public void putImage(a_2 imageKey, k_2 image, Map<String, Object> map, long entrySize) {
    ArrayList<Object> list = bitmapsByKey.get(imageKey);
    if (list == null) {
      list = new ArrayList<>();
      bitmapsByKey.put(imageKey, list);
    }
    g_2 newEntry = new g_2(new WeakReference<>(image), map, entrySize);
    if (!list.isEmpty()) {
      int i = 0;
      int size = list.size();
      while (true) {
        if (i >= size) {
          break;
        }
        g_2 cacheEntry = (g_2) list.get(i);
        if (entrySize >= cacheEntry.c) {
          // Unlike putBitmap, replacement here rests on reference equality alone.
          if (cacheEntry.a.get() == image) {
            list.set(i, newEntry);
          } else {
            list.add(i, newEntry);
          }
          break;
        } else {
          i++;
        }
      }
    } else {
      list.add(newEntry);
    }
    // Runs on every image put, so image puts advance the same counter as putBitmap.
    removeCollectedImages();
  }

  public void removeCollectedImages() {
    int i = this.putCount;
    this.putCount = i + 1;
    if (i >= 10) {
      this.putCount = 0;
      Iterator<ArrayList<Object>> it = this.bitmapsByKey.values().iterator();
      while (it.hasNext()) {
        ArrayList<Object> arrayList = it.next();
        if (arrayList.size() > 1) {
          int count = arrayList.size();
          int removed = 0;
          int index = 0;
          while (true) {
            if (index >= count) {
              break;
            }
            if (((g_2) arrayList.get(index - removed)).a.get() == null) {
              arrayList.remove(index - removed);
              removed++;
            }
            index++;
          }
          if (arrayList.isEmpty()) {
            it.remove();
          }
        } else {
          g_2 entry = (g_2) r_2.Z0(arrayList);
          if (entry == null || entry.a == null || entry.a.get() == null) {
            it.remove();
          }
        }
      }
    }
  }
}
