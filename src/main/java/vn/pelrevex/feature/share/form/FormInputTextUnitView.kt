/*
 * Shows a titled text field with a unit label, a required asterisk and an editable flag. All four
 * are read from the CommonFormView XML attributes in init, and each setter pushes its value into
 * the bound views. addTextWatcher delivers debounced text changes on the main thread and keeps
 * each subscription in compositeDisposable. inputText reads the trimmed field text or replaces it.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.R
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.feature.share.databinding.FormInputTextUnitViewBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher

class FormInputTextUnitView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormInput {

    // Declared first because every setter called from init writes to the binding.
    var binding = FormInputTextUnitViewBinding.inflate(LayoutInflater.from(context), this)
    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }
    var unitText: String = ""
        set(value) {
            field = value
            binding.unitText.text = value
        }
    var isRequired: Boolean = false
        set(value) {
            field = value
            binding.asterisk.visibility = if (value) {
                View.VISIBLE
            } else View.INVISIBLE
        }
    // The property defaults to false, but init assigns it from XML with a default of true. A view
    // declared without isEditable therefore ends up enabled.
    var isEditable: Boolean = false
        set(value) {
            field = value
            binding.textInput.isEnabled = value
        }
    // Collects the addTextWatcher subscriptions. No code in this class disposes it.
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        val attrs = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = attrs.getString(R.styleable.CommonFormView_titleText) ?: ""
            unitText = attrs.getString(R.styleable.CommonFormView_unitText) ?: ""
            isRequired = attrs.getBoolean(R.styleable.CommonFormView_isRequired, false)
            isEditable = attrs.getBoolean(R.styleable.CommonFormView_isEditable, true)
        } finally {
            // recycle in finally releases the TypedArray even when an attribute read throws.
            attrs.recycle()
        }
    }

    override var inputText: String
        get() {
            // Returns the trimmed text, so " 12 " gives "12". The setter writes the value
            // untrimmed.
            return binding.textInput.text.toString().trim()
        }
        set(value) {
            binding.textInput.setText(value)
        }

    override fun addTextWatcher(callback: (String) -> Unit) {
        // AFTER events are kept and mapped to their query. distinctUntilChanged drops only
        // consecutive repeats, so "12" → "1" → "12" emits all three if each is followed by a 50 ms
        // pause. debounce then emits only the last value of a burst. Calling this twice registers
        // two independent subscriptions.
        binding.textInput.addTextWatcher().filter {
            it.type == EditTextFlow.Type.AFTER
        }.map {
            it.query
        }.distinctUntilChanged().debounce(50L, TimeUnit.MILLISECONDS).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
            SentryHelper.capture(it)
        }, onNext = {
            try {
                // Catching keeps the stream subscribed when the callback throws, instead of
                // letting RxJava dispose it and call onError.
                callback.invoke(it)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }).addTo(compositeDisposable)
    }
}
