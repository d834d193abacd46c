/*
 * Lifecycle hooks that subclasses of the base fragments override as needed.
 */
package vn.pelrevex.common.base

/**
 * Hooks of the base fragments: initViewModel runs in onCreate, then setupView, bindViewEvents and
 * bindViewModel in onViewCreated, in that order. All default to doing nothing.
 */
interface BaseFragmentCallbacks {
    fun initViewModel() {}
    fun setupView() {}
    fun bindViewEvents() {}
    fun bindViewModel() {}
}
