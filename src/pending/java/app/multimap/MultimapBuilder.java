/*
 * Holds the nested builder types. Subclasses of the map builder choose the backing map. Its
 * build() wraps that builder in a MultimapFactory, which later pairs each fresh map with a
 * serializable supplier that creates one ArrayList per key.
 */
package app.multimap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.base.ValueSupplier;
import app.checks.ArgumentChecks;

public abstract class MultimapBuilder<K0, V0> {

    public static abstract class MultimapMapBuilder<K0> {
        public abstract <K extends K0, V> Map<K, Collection<V>> createMap();

        public final MultimapFactory build() {
            // The checked value is the fixed 2 that MultimapFactory later hands to the supplier,
            // so this check always passes.
            ArgumentChecks.checkNonNegative(2, "expectedValuesPerKey");
            return new MultimapFactory(this);
        }
    }

    public static abstract class ListMultimapBuilder<K0, V0> extends MultimapBuilder<K0, V0> {
    }

    public static final class ArrayListSupplier<V> implements ValueSupplier, Serializable {
        public final int expectedValuesPerKey;

        public ArrayListSupplier(int i) {
            ArgumentChecks.checkNonNegative(i, "expectedValuesPerKey");
            this.expectedValuesPerKey = i;
        }

        @Override // app.base.ValueSupplier
        public final Object get() {
            return new ArrayList(this.expectedValuesPerKey);
        }
    }
}
