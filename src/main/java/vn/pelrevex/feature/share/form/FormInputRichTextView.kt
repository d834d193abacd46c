/*
 * Builds a form row with a title, a required-field asterisk, an optional end icon and a text
 * input, all set from the CommonFormView XML attributes read in init. Each display setter writes
 * its value straight into the inflated binding, so binding must exist before any setter runs.
 * inputText reads and writes the input directly. addTextWatcher turns edits into a debounced
 * stream, and its subscriptions stay in compositeDisposable until that is disposed.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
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
import vn.pelrevex.feature.share.databinding.FormInputRichTextViewBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher
import java.util.concurrent.TimeUnit

class FormInputRichTextView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormInput {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding: FormInputRichTextViewBinding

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
            // INVISIBLE rather than GONE keeps the asterisk's space, so the title does not shift
            // when the flag changes.
            binding.asterisk.visibility = if (value) VISIBLE else INVISIBLE
        }

    var endIcon: Int = 0
        set(value) {
            field = value
            // Zero means no icon and hides the view, so the attribute default of 0 leaves the icon
            // GONE.
            if (field != 0) {
                binding.endIcon.setImageResource(field)
            } else {
                binding.endIcon.visibility = GONE
            }
        }

    fun setEndIconClickListener(callback: () -> Unit) {
        binding.endIcon.setOnClickListener { callback() }
    }

    override var inputText: String
        set(value) {
        binding.textInput.setText(value)
    }

        get() {
        // The text is trimmed on read, so setting "  abc " reads back as "abc".
        return binding.textInput.text.toString().trim()
    }

    // Delivers the text after each change, debounced, on the main thread
    override fun addTextWatcher(callback: (String) -> Unit) {
        binding.textInput.addTextWatcher().filter {
            it.type == EditTextFlow.Type.AFTER

        }.map {
            // distinctUntilChanged drops a repeat of the same text. debounce then emits only after
            // 50 ms with no newer value, so typing "a" then "ab" within 30 ms gives one callback
            // with "ab".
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
                    // A throw from the callback is caught here, so it neither reaches onError nor
                    // ends the subscription for later edits.
                    callback.invoke(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }).addTo(compositeDisposable)
    }



    fun makeInputTextFocus() {
        binding.textInput.requestFocus()
    }

    init {
        val inflater = LayoutInflater.from(context)
        // The binding is inflated before the attributes are read, because each setter below writes
        // into it.
        binding = FormInputRichTextViewBinding.inflate(inflater, this)

        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = attributes.getString(R.styleable.CommonFormView_titleText) ?: ""
            hintText = attributes.getString(R.styleable.CommonFormView_hintText) ?: ""
            isRequired = attributes.getBoolean(R.styleable.CommonFormView_isRequired, false)
            endIcon = attributes.getResourceId(R.styleable.CommonFormView_endIcon, 0)
        } finally {
            // The TypedArray is recycled in finally, so it is released even if one of the reads
            // throws.
            attributes.recycle()
        }
    }
}
