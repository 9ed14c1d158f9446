/*
 * Holds a map from each key to a list of values, using the caller's TreeMap itself.
 */
package app.util;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GroupedMap<K, V> {
    public final Map<K, List<V>> groups;

    public GroupedMap(TreeMap groups) {
        this.groups = groups;
    }
}
