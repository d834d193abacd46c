/*
 * Builds a form row with a title, an asterisk and a text input that callers can disable through
 * setAcceptInput. The CommonFormView attributes are applied in init through the same setters that
 * callers use, which is why the binding is inflated first. Text changes reach callers in two ways.
 * addTextWatcher subscribes a debounced Rx stream kept in compositeDisposable, and textWatcher
 * holds at most one plain TextWatcher attached directly to the input.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import vn.pelrevex.common.R
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.feature.share.databinding.FormInputTextNumberViewBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher
import java.util.concurrent.TimeUnit

class FormInputTextNumberView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormInput {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding: FormInputTextNumberViewBinding

    override val compositeDisposable = CompositeDisposable()

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var hintText: String = ""
        set(value) {
            field = value
            binding.textInput.hint = value
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the title in place when the flag toggles.
            binding.asterisk.visibility = if (value) VISIBLE else INVISIBLE
        }

    override var inputText: String
        set(value) {
        binding.textInput.setText(value)
    }

        get() {
        // The text is trimmed, so a typed " 42 " is returned as "42".
        return binding.textInput.text.toString().trim()
    }

    // Delivers the text after each change, debounced, on the main thread
    override fun addTextWatcher(callback: (String) -> Unit) {
        binding.textInput.addTextWatcher().filter {
            it.type == EditTextFlow.Type.AFTER

        }.map {
            // Repeats of the same text are dropped, and debounce then waits for 50 ms of quiet.
            // Edits to "1", "12" and "123" inside that window give one callback with "123".
            it.query
        }.distinctUntilChanged().debounce(50L, TimeUnit.MILLISECONDS).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeBy(
            onError = {
                SentryHelper.capture(it)
            },
            onNext = {
                try {
                    callback.invoke(it)
                } catch (e: Exception) {
                    // Catching here keeps one failing callback from ending the subscription and
                    // cutting off later edits.
                    e.printStackTrace()
                }
            }).addTo(compositeDisposable)
    }

    var textWatcher: TextWatcher? = null
        set(value) {
            // Only the listener stored in this field is removed, and listeners added by other code
            // stay attached.
            field?.let { binding.textInput.removeTextChangedListener(it) }
            field = value
            // Each assignment replaces the previous listener; null only clears it.
            value?.let { binding.textInput.addTextChangedListener(it) }
        }

    fun setAcceptInput(value : Boolean){
        // Disabling blocks typing, but setting inputText still updates the shown value.
        binding.textInput.isEnabled = value
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = FormInputTextNumberViewBinding.inflate(inflater, this)

        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = attributes.getString(R.styleable.CommonFormView_titleText) ?: ""
            hintText = attributes.getString(R.styleable.CommonFormView_hintText) ?: ""
            isRequired = attributes.getBoolean(R.styleable.CommonFormView_isRequired, false)
        } finally {
            attributes.recycle()
        }
    }
}
