package mapping;

import java.util.HashMap;

/** Fills a data binder mapper's tag-to-layout map, two layouts a call. */
public final class LayoutIdMapHelper {
  private LayoutIdMapHelper() {}

  public static void putLayoutIds(int firstId, HashMap<String, Integer> ids, String firstTag, int secondId,
      String secondTag) {
    ids.put(firstTag, firstId);
    ids.put(secondTag, secondId);
  }
}
