/*
 * Exposes the IntIterator taken once from the iterable's c() as a plain Iterator, forwarding
 * hasNext and next unchanged so values come out boxed.
 */
package app.consent;

import com.iabtcf.utils.IntIterable;
import com.iabtcf.utils.IntIterator;

import java.util.Iterator;

public final class IntIteratorAdapter implements Iterator {
   public final IntIterator intIterator;

   @Override
   public boolean hasNext() {
      return this.intIterator.hasNext();
   }

   @Override
   public Object next() {
      return this.intIterator.next();
   }

   public IntIteratorAdapter(IntIterable iterable) {
      this.intIterator = iterable.c();
   }
}
