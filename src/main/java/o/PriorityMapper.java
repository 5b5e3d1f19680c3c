package o;

import android.util.SparseArray;

import java.util.EnumMap;

public final class PriorityMapper {
  /**
   * Both maps are filled once in the static block and must stay exact inverses of each other.
   */
  private static EnumMap<Handshake, Integer> valueByPriority =
      new EnumMap<>(Handshake.class);

  private static SparseArray<Handshake> priorityByValue = new SparseArray<>();

  static {
    // Only these three priorities have codes; toValue throws for any other Handshake constant.
    valueByPriority.put(Handshake.DEFAULT, 0);
    valueByPriority.put(Handshake.VERY_LOW, 1);
    valueByPriority.put(Handshake.HIGHEST, 2);
    for (Handshake priority : valueByPriority.keySet()) {
      // append accepts keys in any order, but each code must be unique or a later priority
      // overwrites an earlier one.
      priorityByValue.append(valueByPriority.get(priority), priority);
    }
  }

  /**
   * Returns the {@link Handshake} corresponding to the given integer
   * {@code value}.
   * @param value the value for which the {@link Handshake} is requested.
   * @return the corresponding {@link Handshake}
   * @throws IllegalArgumentException if there is no Priority corresponding
   * to the given {@code value}.
   */
  public static Handshake fromValue(int value) {
    // For example, fromValue(2) gives HIGHEST and fromValue(3) throws.
    Handshake priority = priorityByValue.get(value);
    if (priority != null) {
      return priority;
    } else {
      throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
  }

  /**
   * Returns the integer value corresponding to the given
   * {@code priority}.
   * @param priority the {@link Handshake} for which the corresponding
   * integer value is requested.
   * @return the corresponding integer value.
   */
  public static int toValue(Handshake priority) {
    // A null priority also reaches the IllegalStateException branch, since EnumMap returns null
    // for a null key.
    Integer value = valueByPriority.get(priority);
    if (value != null) {
      return value;
    } else {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
  }
}
