/*
 * Set of integer ids that passes add, iteration and size to a LinkedHashSet. A duplicate id is
 * ignored and add returns false, as the Set contract requires.
 */
package q4;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Set builder of table ids, in insertion order.
 */
public final class SetBuilder extends AbstractSet<Integer> {
    public final LinkedHashSet<Integer> elements = new LinkedHashSet<>();

    @Override
    public boolean add(Integer id) {
        return elements.add(id);
    }

    @Override
    public Iterator<Integer> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
