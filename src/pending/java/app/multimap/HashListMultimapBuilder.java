/*
 * Supplies the backing map for a list multimap, built through a helper asked to size it for eight
 * expected keys.
 */
package app.multimap;

import java.util.Collection;
import java.util.Map;

public final class HashListMultimapBuilder extends MultimapBuilder.MultimapMapBuilder<Object> {
    public final int expectedKeys;

    public HashListMultimapBuilder() {
        this.expectedKeys = 8;
    }

    @Override // app.multimap.MultimapBuilder.MultimapMapBuilder
    public final <K, V> Map<K, Collection<V>> createMap() {
        return EpoxyItemProfileBinding.newMapWithExpectedSize(this.expectedKeys);
    }
}
