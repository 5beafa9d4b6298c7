/*
 * Iterable collection that reports the comparator setting its order.
 */
package ordering;

import java.util.Comparator;

/**
 * A collection kept in the order of its comparator.
 */
public interface SortedCollection<E> extends Iterable<E> {
    Comparator<? super E> comparator();
}
