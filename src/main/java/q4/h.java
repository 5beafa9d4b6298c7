package q4;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Set builder of table ids, in insertion order.
 */
public final class h extends AbstractSet<Integer> {
    public final LinkedHashSet<Integer> m = new LinkedHashSet<>();

    @Override
    public boolean add(Integer id) {
        return m.add(id);
    }

    @Override
    public Iterator<Integer> iterator() {
        return m.iterator();
    }

    @Override
    public int size() {
        return m.size();
    }
}
