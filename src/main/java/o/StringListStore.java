package o;

import java.util.List;

/**
 * Loads string lists by name, checks whether a name exists, saves from a string, and accepts a
 * ContentListener.
 */
public interface StringListStore {
  void setListener(ContentListener listener);

  List<String> load(String listName);

  boolean contains(String listName);

  boolean save(String jsonArrayAsString);
}
