/*
 * Holds a float array and an int array as a ValueModel subclass.
 */
package text.metrics

import model.ValueModel

class FloatIntArrays(
    floats: FloatArray,
    ints: IntArray,
) : ValueModel() {

    val intValues = ints
    val floatValues = floats
}
