/*
 * Contract for form inputs: text access, a text-change callback, and a CompositeDisposable that
 * the default onDestroy clears.
 */
package vn.pelrevex.feature.share.form

import io.reactivex.rxjava3.disposables.CompositeDisposable

interface FormInput {
    val compositeDisposable: CompositeDisposable

    var inputText: String

    fun addTextWatcher(callback: (String) -> Unit)

    fun onDestroy() {
        compositeDisposable.clear()
    }

    companion object {
        const val BOUND_TIME = 50L
    }
}
