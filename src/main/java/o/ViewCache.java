package o;

import androidx.transition.TransitionValues;
import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;
import android.util.SparseArray;
import android.view.View;

/**
 * Views indexed by int id, long key and name, plus TransitionValues stored per view.
 */
class ViewCache {
  final ArrayMap<View, TransitionValues> valuesByView = new ArrayMap<>();
  final SparseArray<View> viewsById = new SparseArray<>();
  final LongSparseArray<View> views = new LongSparseArray<>();
  final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
