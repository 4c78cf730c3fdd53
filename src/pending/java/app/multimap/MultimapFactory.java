/*
 * Builds a CustomListMultimap by pairing a fresh map from the stored map builder with an ArrayList
 * supplier.
 */
package app.multimap;

import java.util.Map;

public final class MultimapFactory extends MultimapBuilder.ListMultimapBuilder<Object, Object> {
    public final int expectedValuesPerKey = 2;
    public final MultimapBuilder.MultimapMapBuilder mapFactory;

    public MultimapFactory(MultimapBuilder.MultimapMapBuilder multimapMapBuilder) {
        this.mapFactory = multimapMapBuilder;
    }

    public final CustomListMultimap build() {
        Map map = this.mapFactory.createMap();
        // Each build makes its own supplier; with the value 2, the list for every new key starts
        // with capacity 2.
        MultimapBuilder.ArrayListSupplier supplier = new MultimapBuilder.ArrayListSupplier<>(this.expectedValuesPerKey);
        CustomListMultimap multimap = new CustomListMultimap<>();
        // the backing map must start out empty
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        multimap.backingMap = map;
        multimap.valueFactory = supplier;
        return multimap;
    }
}
