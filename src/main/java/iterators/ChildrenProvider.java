/*
 * Iterator over a view group's direct children that reads the group live on each step.
 */
package iterators;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The direct children of a view group, in order. Kind 1 is the children walk.
 */
public final class ChildrenProvider implements Iterator<View> {
    public final int kind;
    public final ViewGroup group;
    public int index;

    public ChildrenProvider(int kind, ViewGroup group) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        // The child count is read on every call, so children added or removed during iteration
        // change where the walk stops.
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the child at the current index and moves on. Example: with 3
        // children it returns 0, 1 and 2, then a fourth next throws.
        return group.getChildAt(index++);
    }
}
