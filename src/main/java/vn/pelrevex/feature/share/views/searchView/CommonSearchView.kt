/*
 * A search box that turns typing into delayed query callbacks. After-change text events pass
 * through an RxJava chain that drops repeats and waits for a pause. The listener then receives the
 * trimmed query on the main thread. The subscription lives in compositeDisposable, which is
 * disposed when the view detaches.
 */
package vn.pelrevex.feature.share.views.searchView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.R
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.feature.share.databinding.ViewCommonSearchBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher

class CommonSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val compositeDisposable = CompositeDisposable()
    lateinit var binding: ViewCommonSearchBinding
    private var hintText: String = ""
        set(value) {
            field = value
            binding.etSearchText.hint = value
        }

    private var mListener: EventListener? = null

    init {
        binding = ViewCommonSearchBinding.inflate(LayoutInflater.from(context), this)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        // The hint takes the value of the try expression; finally only recycles the TypedArray and
        // leaves the value unchanged.
        hintText = try {
            typedArray.getString(R.styleable.CommonFormView_hintText).orEmpty()
        } finally {
            typedArray.recycle()
        }

        // Only AFTER events count. Identical consecutive texts are dropped, and a value is emitted
        // only once 500 ms pass with no newer one, so typing "lamp" quickly yields one callback.
        // Errors go to SentryHelper.
        binding.etSearchText
            .addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                SentryHelper.capture(it)
            }, onNext = {
                val query = it.trim()
                mListener?.onSearchTextChanged(query.toString())
            }).addTo(compositeDisposable)
    }

    fun setEventListener(listener: EventListener) {
        mListener = listener
    }

    fun clearSearchFocus() {
        binding.etSearchText.clearFocus()
    }

    /**
     * Reads the field directly and trimmed, without waiting for the debounce.
     */
    fun currentTextSearch(): String {
        return binding.etSearchText.text.toString().trim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the text subscription, so the listener gets no callbacks after the view leaves the
        // window.
        compositeDisposable.dispose()
    }

    interface EventListener {
        fun onSearchTextChanged(query: String)
    }
}
