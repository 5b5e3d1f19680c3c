package o;

import android.util.SparseArray;
import android.view.View;

/**
 * Views indexed by int id, long key and name, plus ViewValues stored per view.
 */
class ViewCache {
  final CompactMap<View, ViewValues> priorities = new CompactMap<>();
  final SparseArray<View> viewsById = new SparseArray<>();
  final LongKeyedArray<View> views = new LongKeyedArray<>();
  final CompactMap<String, View> viewsByName = new CompactMap<>();
}
