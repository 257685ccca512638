/*
 * Keeps a set of arbitrary objects, null included, in two parallel arrays: hashes holds each
 * element's hash (0 for null) and values holds the element in the same slot, with slots 0 to
 * size-1 in use. Every lookup goes through HashSearch.indexOf. A non-negative result there is the
 * slot of a match, and a negative one is the bitwise complement of the slot where add inserts. add
 * and removeAt shift the tail of both arrays to keep them aligned, growing or shrinking capacity
 * as they go. They also compare size before and after to catch a change made meanwhile, reporting
 * it through ConcurrentChecks.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, IntSetBase, IndexedContainer {
   /**
    * Kept in step with values, so hashes[i] is the hash stored for values[i]. Both start as shared
    * empty arrays and are swapped for new arrays whenever capacity changes.
    */
   public int[] hashes = EmptyArrays.EMPTY_INTS;
   public Object[] values = EmptyArrays.EMPTY_OBJECTS;
   /**
    * Count of live slots; anything at or past size in the arrays is spare capacity.
    */
   public int size;

   @Override
   public final Object[] toArray() {
      // Takes only slots 0 to size-1, so spare capacity is left out of the result.
      return ArrayCopying.copyRange(values, 0, size);
   }

   /**
    * A capacity of zero or less keeps the shared empty arrays, so the first add allocates.
    */
   public ArraySet(int capacity) {
      if (capacity > 0) {
         hashes = new int[capacity];
         values = new Object[capacity];
      }
   }

   /**
    * Takes out the entry at index, which must be below size, and returns it; a set holding one
    * element or none is simply cleared.
    */
   public final Object removeAt(int index) {
      int oldSize = size;
      Object[] oldValues = values;
      Object removed = oldValues[index];
      if (oldSize <= 1) {
         clear();
         return removed;
      } else {
         int newSize = oldSize - 1;
         int[] oldHashes = hashes;
         // Shrink capacity is 8 for small sets, otherwise one and a half times the old size; e.g.
         // 12 live entries in a 48-slot array (12 < 48/3 = 16) move to 12 + 6 = 18 slots.
         int capacity = 8;
         // shrink the backing arrays once they are less than a third full
         if (oldHashes.length > 8 && oldSize < oldHashes.length / 3) {
            if (oldSize > 8) {
               capacity = oldSize + (oldSize >> 1);
            }

            int[] newHashes = new int[capacity];
            hashes = newHashes;
            values = new Object[capacity];
            // Entries before index keep their slots in the new arrays; removing the first entry
            // skips this copy.
            if (index > 0) {
               ArrayCopying.copyIntsPrefix(0, oldHashes, index, 6, newHashes);
               ArrayCopying.copyObjectsPrefix(oldValues, 0, values, index, 6);
            }

            // Entries after index move down one slot to close the gap; removing the last entry
            // needs no shift.
            if (index < newSize) {
               int next = index + 1;
               ArrayCopying.copyInts(index, oldHashes, next, oldSize, hashes);
               ArrayCopying.copyObjects(oldValues, index, values, next, oldSize);
            }
         } else {
            // Without shrinking the shift is done in place, and the duplicated last slot is then
            // nulled so the array stops referencing that element.
            if (index < newSize) {
               int next = index + 1;
               ArrayCopying.copyInts(index, oldHashes, next, oldSize, oldHashes);
               ArrayCopying.copyObjects(values, index, values, next, oldSize);
            }

            values[newSize] = null;
         }

         // If size changed while this ran, the new size is not committed and null is returned
         // after reporting it.
         if (oldSize == size) {
            size = newSize;
            return removed;
         } else {
            ConcurrentChecks.concurrentModification();
            return null;
         }
      }
   }

   @Override
   public final boolean add(Object element) {
      int oldSize = size;
      int hash;
      int index;
      // null is looked up and stored under hash 0, the value hashCode counts for it.
      if (element == null) {
         index = HashSearch.indexOf(this, null, 0);
         hash = 0;
      } else {
         hash = element.hashCode();
         index = HashSearch.indexOf(this, element, hash);
      }

      // An element already present leaves the set unchanged.
      if (index >= 0) {
         return false;
      } else {
         int insertAt = ~index;
         int[] oldHashes = hashes;
         if (oldSize >= oldHashes.length) {
            // Growth rule: 4 slots below 4 entries, 8 from 4 to 7, then one and a half times the
            // size; e.g. a full 8-slot set grows to 12 and a full 12-slot set to 18.
            int capacity = 8;
            if (oldSize >= 8) {
               capacity = (oldSize >> 1) + oldSize;
            } else if (oldSize < 4) {
               capacity = 4;
            }

            Object[] oldValues = values;
            int[] newHashes = new int[capacity];
            hashes = newHashes;
            values = new Object[capacity];
            if (oldSize != size) {
               ConcurrentChecks.concurrentModification();
               return false;
            }

            if (newHashes.length != 0) {
               ArrayCopying.copyIntsPrefix(0, oldHashes, oldHashes.length, 6, newHashes);
               ArrayCopying.copyObjectsPrefix(oldValues, 0, values, oldValues.length, 6);
            }
         }

         // Opens a gap at insertAt by moving the tail up one slot; inserting at the end needs no
         // shift.
         if (insertAt < oldSize) {
            int[] selfHashes = hashes;
            int next = insertAt + 1;
            ArrayCopying.copyInts(next, selfHashes, insertAt, oldSize, selfHashes);
            Object[] selfValues = values;
            ArrayCopying.copyObjects(selfValues, next, selfValues, insertAt, oldSize);
         }

         int currentSize = size;
         if (oldSize == currentSize) {
            int[] selfHashes = hashes;
            // The element is stored only if size is unchanged and insertAt fits the array; every
            // other case falls through to the concurrent-modification report.
            if (insertAt < selfHashes.length) {
               selfHashes[insertAt] = hash;
               values[insertAt] = element;
               size = currentSize + 1;
               return true;
            }
         }

         ConcurrentChecks.concurrentModification();
         return false;
      }
   }

   @Override
   public final boolean addAll(Collection collection) {
      // Calling getClass() forces a NullPointerException for a null collection before anything
      // changes.
      collection.getClass();
      int required = size + collection.size();
      int origin = size;
      int[] oldHashes = hashes;
      // Grows once to hold every incoming element, so none of the add calls below reallocates;
      // duplicates just leave that room as spare capacity.
      if (oldHashes.length < required) {
         Object[] old = values;
         int[] newHashes = new int[required];
         hashes = newHashes;
         values = new Object[required];
         if (origin > 0) {
            ArrayCopying.copyIntsPrefix(0, oldHashes, origin, 6, newHashes);
            ArrayCopying.copyObjectsPrefix(old, 0, values, size, 6);
         }
      }

      if (size == origin) {
         boolean changed = false;
         for (Object it : collection) {
            // Each element goes through add, so elements already present are skipped, and changed
            // ends true if at least one was inserted.
            changed |= this.add(it);
         }

         return changed;
      } else {
         ConcurrentChecks.concurrentModification();
         return false;
      }
   }

   @Override
   public final void clear() {
      // Swaps in the shared empty arrays rather than nulling slots, which also drops the old
      // capacity.
      int oldSize = size;
      if (oldSize != 0) {
         hashes = EmptyArrays.EMPTY_INTS;
         values = EmptyArrays.EMPTY_OBJECTS;
         oldSize = 0;
         size = 0;
      }

      if (oldSize == 0) {
         return;
      }

      ConcurrentChecks.concurrentModification();
   }

   @Override
   public final boolean contains(Object element) {
      int test;
      if (element == null) {
         test = HashSearch.indexOf(this, null, 0);
      } else {
         test = HashSearch.indexOf(this, element, element.hashCode());
      }

      boolean found;
      if (test >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean containsAll(Collection collection) {
      collection.getClass();
      for (Object element : collection) {
         if (!this.contains(element)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Set)) {
         return false;
      } else if (size != ((Set)other).size()) {
         return false;
      } else {
         try {
            int size = this.size;
            for (int i = 0; i < size; ++i) {
               Object elem = values[i];
               if (!((Set)other).contains(elem)) {
                  return false;
               }
            }

            return true;
         } catch (NullPointerException | ClassCastException e) {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Sums the stored hashes, i.e. the elements' hash codes with 0 for null, which is the sum
      // the Set contract asks for; e.g. elements hashing to 3 and 5 give 8.
      int[] selfHashes = hashes;
      int count = size;
      int i = 0;
      int hash = 0;

      while(i < count) {
         hash += selfHashes[i];
         ++i;
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (size <= 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      return (Iterator)(new ArraySetIterator(this));
   }

   @Override
   public final boolean remove(Object element) {
      int index;
      if (element == null) {
         index = HashSearch.indexOf(this, null, 0);
      } else {
         index = HashSearch.indexOf(this, element, element.hashCode());
      }

      if (index >= 0) {
         this.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      collection.getClass();
      boolean changed = false;
      for (Object element : collection) {
         changed |= this.remove(element);
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      collection.getClass();
      // Walks from the last slot down so that removeAt, which shifts later entries left, never
      // moves an entry not yet visited.
      int i = size - 1;

      boolean changed;
      for(changed = false; -1 < i; --i) {
         Iterable iterable = (Iterable)collection;
         // Each stored element is looked up in the argument collection; those not found there are
         // removed.
         if (!IterableHelpers.contains(values[i], iterable)) {
            this.removeAt(i);
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final int size() {
      return size;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      array.getClass();
      int count = size;
      // A too-small array is replaced by a new one of the same component type sized exactly to
      // size; a larger one gets null right after the last element, as the Collection contract
      // asks.
      if (array.length < count) {
         array = (Object[])Array.newInstance(array.getClass().getComponentType(), count);
      } else if (array.length > count) {
         array[count] = null;
      }

      ArrayCopying.copyObjects(values, 0, array, 0, size);
      return array;
   }

   @Override
   public final String toString() {
      if (this.isEmpty()) {
         return "{}";
      } else {
         // 14 characters per element only sets the builder's starting capacity; it grows as
         // needed.
         StringBuilder builder = new StringBuilder(size * 14);
         builder.append('{');
         int count = size;

         for(int i = 0; i < count; ++i) {
            if (i > 0) {
               builder.append(", ");
            }

            Object element = values[i];
            // A set that contains itself prints (this Set) in that place instead of recursing into
            // its own toString.
            if (element != this) {
               builder.append(element);
            } else {
               builder.append("(this Set)");
            }
         }

         builder.append('}');
         return builder.toString();
      }
   }
}
