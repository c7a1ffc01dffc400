package com.prirevik.fd.extensions

import android.util.SparseArray
import java.util.Locale

fun <T> List<T>.forEachWithIndex(f: (index: Int, element: T) -> Unit) {
    this.indices.forEach {
        val element = this[it]
        f(it, element)
    }
}
/**
 * Returns this list cast to List<T> only if every element is a T; otherwise null. An empty list
 * always passes.
 */
inline fun <reified T: Any> List<*>.asListOfType(): List<T>? =
    takeIf { it.all { it is T } } as List<T>?

fun List<String>.containsIgnore(value: String?): Boolean {
    if (value == null) return false
    // Compares uppercased forms in the default locale, so results can differ between locales.
    return any { it.uppercase(Locale.getDefault()) == value.uppercase(Locale.getDefault()) }
}

/**
 * Puts the pairs of this array into [destination] and returns it.
 * @param destination the sparse array the pairs of this array are put into.
 */
fun <V, M : SparseArray<in V>> Array<out Pair<Int, V>>.toSparse(destination: M) = destination.apply {
    putAll(this@toSparse)
}
/**
 * Returns a new sparse array with the specified contents.
 */
inline fun <V> sparseOf(vararg pairs: Pair<Int, V>) = if (pairs.isNotEmpty())
    /**
     * Pre-sizes the array to the pair count; later pairs with a repeated key overwrite earlier
     * ones.
     */
    pairs.toSparse(SparseArray<V>(pairs.size))
else
    SparseArray<V>()

/**
 * 拓展批量添加键值对
 */
fun <V> SparseArray<V>.putAll(pairs: Array<out Pair<Int, V>>) {
    pairs.forEach { put(it.first, it.second) }
}
