/*
 * Walks a view tree depth first with a stack of child iterators. The top iterator yields the next
 * view, a ViewGroup pushes an iterator over its own children, and spent iterators are popped.
 */
package sequences;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;

import iterators.ChildrenProvider;

/**
 * Every view below a group, depth first: each view comes before its own descendants.
 */
public final class SequenceIterator implements Iterator<View> {
    public final Deque<Iterator<View>> stack = new ArrayDeque<>();

    public SequenceIterator(Iterator<View> children) {
        stack.push(children);
    }

    @Override
    public boolean hasNext() {
        // Popping exhausted iterators here lets next rely on the top having an element; an empty
        // group's iterator is simply discarded.
        while (!stack.isEmpty()) {
            if (stack.peek().hasNext()) {
                return true;
            }
            stack.pop();
        }
        return false;
    }

    @Override
    public View next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        View view = stack.peek().next();
        if (view instanceof ViewGroup) {
            // The group itself is returned before any of its children, which come from the
            // iterator just pushed.
            stack.push(new ChildrenProvider(1, (ViewGroup) view));
        }
        return view;
    }
}
