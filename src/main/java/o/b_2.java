package o;

import java.util.Iterator;

/**
 * Iterator over the entries of an observer map.
 */
public class b_2<T> implements Iterator<T> {
    public final Iterator<T> entries;

    public b_2(Iterator<T> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public T next() {
        return entries.next();
    }
}
