/*
 * Copies a collection's elements into an array, treating size only as a starting length and
 * letting the iterator decide the final count. The one-argument form returns a new array trimmed
 * to the elements actually read. The two-argument form fills the caller's array when it is large
 * enough and marks the end with a null; otherwise it allocates an array of the same component
 * type. Both grow by about half again when the iterator yields more than size promised.
 */
package app.collections

/**
 * Shared zero-length result, so empty input allocates nothing.
 */
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val currentLength = collection.size
    if (currentLength == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    // Size and iterator can disagree, for example when the collection changes meanwhile, so the
    // iterator is trusted.
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var elementData = arrayOfNulls<Any?>(currentLength)
    var i = 0
    while (true) {
        elementData[i++] = iterator.next()

        if (i < elementData.size) {
            // Fewer elements than size: size 5 with 3 yielded returns copyOf(3).
            if (iterator.hasNext()) continue else return elementData.copyOf(i)
        } else if (iterator.hasNext()) {
            // 1.5 growth factor
            val newLength = i * 3 + 1 ushr 1
            // newLength is not larger than i only on overflow
            if (newLength <= i) {
                // overflow case
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                } else {
                    // Tries the largest allowed length once before giving up.
                    elementData = elementData.copyOf(Int.MAX_VALUE - 2)
                    continue
                }
            }
            // With i = 4 this grows to (4*3+1) ushr 1 = 6.
            elementData = elementData.copyOf(newLength)
        } else
            return elementData
    }
}

fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val currentLength = collection.size
    if (currentLength == 0) {
        if (array.isNotEmpty()) {
            // Nulling the first slot lets a caller reading up to the first null see no elements.
            array[0] = null
        }
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    var elementData = if (currentLength <= array.size) array else
        java.lang.reflect.Array.newInstance(array.javaClass.componentType!!, currentLength) as Array<Any?>
    var i = 0
    while (true) {
        elementData[i++] = iterator.next()

        if (i < elementData.size) {
            if (iterator.hasNext()) continue else {

                if (elementData === array) {
                    // The enclosing check ensures i is within bounds, so this null marks the end
                    // of the copied elements.
                    array[i] = null
                    return array
                }
                return elementData.copyOf(i)
            }
        } else if (iterator.hasNext()) {
            // 1.5 growth factor
            val newLength = i * 3 + 1 ushr 1
            // newLength is not larger than i only on overflow
            if (newLength <= i) {
                // overflow case
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                } else {
                    elementData = elementData.copyOf(Int.MAX_VALUE - 2)
                    continue
                }
            }
            elementData = elementData.copyOf(newLength)
        } else
            return elementData
    }
}
