package view

import android.view.View
import android.view.ViewGroup

import iterators.ChildrenProvider

import sequences.SequenceIterator

/**
 * Sequence body: each run yields this view before any of its descendants.
 */
class ChildrenCoroutine(private val starv: View) : suspend (SequenceScope<View>) -> Unit {

    // Yields the view itself, then the views below it when it is a ViewGroup
    override suspend fun invoke(scope: SequenceScope<View>) {
        scope.yield(starv)
        if (starv is ViewGroup) {
            scope.yieldAll(SequenceIterator(ChildrenProvider(1, starv)))
        }
    }
}
