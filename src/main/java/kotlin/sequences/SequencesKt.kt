@file:JvmMultifileClass
@file:JvmName("SequencesKt")

package kotlin.sequences

import helpers.StaticUtils
import kotlin.collections.EmptyList

/**
 * Returns a sequence of the transformed elements for which [predicate] returns `false`.
 */
public fun <T, R> TransformingSequence<T, R>.E(predicate: (R) -> Boolean): FilteringSequence<R> {
  // Passing false inverts the filter, so this keeps the transformed elements for which predicate
  // returns false.
  return FilteringSequence(this, false, predicate)
}

/**
 * Returns a list containing all elements of the original sequence.
 *
 * The operation is _terminal_.
 */
public fun <T> Sequence<T>.F(): List<T> {
  val iter = this.iterator()
  // An empty sequence returns the shared EmptyList without allocating anything.
  if (!iter.hasNext()) return EmptyList
  val element = iter.next()
  // An ArrayList is only allocated once a second element is known to exist.
  if (!iter.hasNext()) return StaticUtils.listOfSingle(element)
  val dst = ArrayList<T>()
  dst.add(element)
  while (iter.hasNext()) {
    dst.add(iter.next())
  }
  return dst
}

/**
 * Always throws; the list is never returned.
 */
public fun G(): ArrayList<Any?> {
  ArrayList<Any?>()
  throw NullPointerException()
}
