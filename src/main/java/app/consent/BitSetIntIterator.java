/*
 * Yields the indices that nextSetBit reports on the iterable's m, with -1 as the end marker. The
 * constructor loads the first index, and each nextInt returns the stored index after looking ahead
 * to the next one.
 */
package app.consent;

import com.iabtcf.utils.BitSetIntIterable;
import com.iabtcf.utils.IntIterator;

import java.util.NoSuchElementException;

public final class BitSetIntIterator implements IntIterator {
   public int nextIndex;
   public final BitSetIntIterable iterable;

   @Override
   public int nextInt() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         int current = this.nextIndex;
         // Searching from current + 1 keeps the index just returned from being found again.
         this.nextIndex = this.iterable.m.nextSetBit(current + 1);
         return current;
      }
   }

   @Override
   public boolean hasNext() {
      return this.nextIndex != -1;
   }

   @Override
   public Integer next() {
      return this.nextInt();
   }

   public BitSetIntIterator(BitSetIntIterable iterable) {
      this.iterable = iterable;
      this.nextIndex = !iterable.m.isEmpty() ? iterable.m.nextSetBit(0) : -1;
   }
}
