/*
 * Stand-in: androidx.collection.LongSparseArray under its obfuscated name: i(value, key) being put,
 * c get, l size, h keyAt and f indexOfKey.
 */
package w;

import androidx.collection.LongSparseArray;

public class r_2<E> extends LongSparseArray<E> {
    public void i(E value, long key) {
        put(key, value);
    }

    public E c(long key) {
        return get(key);
    }

    public int l() {
        return size();
    }

    public long h(int index) {
        return keyAt(index);
    }

    public int f(long key) {
        return indexOfKey(key);
    }
}
