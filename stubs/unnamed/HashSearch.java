/*
 * Binary-searches the sorted hash array, then checks equal-hash neighbours on both sides for an
 * equal key; a miss gives the complement of the insertion point, as ArraySet does.
 */
package unnamed;

/** Stand-in for androidx.collection's ArraySet index lookup over the sorted hash array. */
public final class HashSearch {
    private HashSearch() {
    }

    /** Index of key in set, or the bitwise complement of where it would be inserted. */
    public static int indexOf(ArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return ~0;
        }
        int[] hashes = set.hashes;
        int low = 0;
        int high = size - 1;
        int index = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midHash = hashes[mid];
            if (midHash < hash) {
                low = mid + 1;
            } else if (midHash > hash) {
                high = mid - 1;
            } else {
                index = mid;
                break;
            }
        }
        if (index < 0) {
            return ~low;
        }
        Object[] values = set.values;
        if (same(key, values[index])) {
            return index;
        }
        int end = index + 1;
        for (; end < size && hashes[end] == hash; end++) {
            if (same(key, values[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (same(key, values[i])) {
                return i;
            }
        }
        return ~end;
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
