/*
 * Delegates straight to an existing iterator, so it follows that iterator's behaviour exactly.
 */
package o;

import java.util.Iterator;

/**
 * Iterator over the entries of an observer map.
 */
public class EntryIterator<T> implements Iterator<T> {
    public final Iterator<T> entries;

    public EntryIterator(Iterator<T> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public T next() {
        // Throws whatever the wrapped iterator throws, such as NoSuchElementException once entries
        // run out.
        return entries.next();
    }
}
