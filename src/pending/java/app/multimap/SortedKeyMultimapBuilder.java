/*
 * Supplies a TreeMap as a multimap's backing map, so its keys stay ordered by the given key
 * comparator and not by hash.
 */
package app.multimap;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class SortedKeyMultimapBuilder extends MultimapBuilder.MultimapMapBuilder<Object> {
    public final Comparator comparator;

    public SortedKeyMultimapBuilder(KeyComparator keyComparator) {
        this.comparator = keyComparator;
    }

    @Override // app.multimap.MultimapBuilder.MultimapMapBuilder
    public final <K, V> Map<K, Collection<V>> createMap() {
        return new TreeMap(this.comparator);
    }
}
