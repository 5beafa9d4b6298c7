package view

import android.view.View
import android.view.ViewGroup

import iterators.ChildrenProvider

import sequences.SequenceIterator

/**
 * Sequence body: each run yields this view before any of its descendants.
 */
class ChildrenCoroutine(private val view: View) : () -> Sequence<View> {

    // Yields the view itself, then the views below it when it is a ViewGroup
    override fun invoke(): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(SequenceIterator(ChildrenProvider(1, view)))
        }
    }
}
