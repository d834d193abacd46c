/*
 * BaseActivity calls these setup hooks in order; only viewDidLoad has no default body.
 */
package vn.pelrevex.common.base

interface BaseActivityCallback {
    fun initData() {}
    fun initViews() {}
    fun setupViewEvents() {}
    fun switchLanguage() {}
    fun setupObservers() {}
    fun viewDidLoad()
}
