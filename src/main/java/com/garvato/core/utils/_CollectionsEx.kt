package com.garvato.core.utils

/**
 * Filters the elements and returns a list of the ones that match the given [predicate].
 */
public inline fun <T> Iterable<T>.filterForMutableList(predicate: (T) -> Boolean): MutableList<T> {
    // The result is a fresh ArrayList that the caller may change; an empty input gives an empty
    // list.
    return filterTo(ArrayList<T>(), predicate)
}
