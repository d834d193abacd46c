/*
 * Forwards every Lazy call to the wrapped Lazy through class delegation.
 */
package vn.pelrevex.common.util

class OverridableLazy<T>(private var implementation: Lazy<T>) : Lazy<T> by implementation
