/*
 * A form field built on a LinearLayout that shows a title, a required-field asterisk and a text
 * input, filled from the CommonFormView XML attributes when it is created. Each property setter
 * writes its value straight into the bound child views. addTextWatcher turns text changes into a
 * debounced Rx stream whose subscriptions are kept in compositeDisposable.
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
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.feature.share.databinding.FormInputTextViewBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher

class FormInputTextView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), FormInput {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Inflating with this as the parent puts the layout's views directly inside this LinearLayout.
     * It is declared above init so the setters called there can use binding.
     */
    private val binding : FormInputTextViewBinding =
        FormInputTextViewBinding.inflate(LayoutInflater.from(context), this)

    override val compositeDisposable = CompositeDisposable()

    var titleText : String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var hintText : String = ""
        set(value) {
            field = value
            binding.textInput.hint = value
        }

    var isRequired : Boolean = false
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the asterisk's space, so the title does not shift
            // when isRequired changes.
            binding.asterisk.visibility =  if (value) { VISIBLE } else { INVISIBLE }
        }

    var textWatcher: TextWatcher? = null
        set(value) {
            // Removing the previous watcher first means at most one watcher set through this
            // property is attached at a time, and assigning null only detaches.
            field?.let { binding.textInput.removeTextChangedListener(it) }
            field = value
            value?.let { binding.textInput.addTextChangedListener(it) }
        }

    var isEditable: Boolean = true
        set(value) {
            field = value
            // Turning focus off keeps the view enabled but stops focus and typing; setAcceptInput
            // changes isEnabled separately.
            binding.textInput.isFocusable = value
            binding.textInput.isFocusableInTouchMode = value
        }

    init {
        val attrsArr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0, 0)
        // Assigning through the setters updates the views too, and a missing string becomes "".
        // The finally block recycles the TypedArray even if a read throws.
        try {
            titleText = attrsArr.getString(R.styleable.CommonFormView_titleText) ?: ""
            hintText = attrsArr.getString(R.styleable.CommonFormView_hintText) ?: ""
            isRequired = attrsArr.getBoolean(R.styleable.CommonFormView_isRequired, false)
            isEditable = attrsArr.getBoolean(R.styleable.CommonFormView_isEditable, true)
        } finally {
            attrsArr.recycle()
        }
    }

    /**
     * Set the [value] as input text
     */
    override var inputText: String
        set(value) {
        // The getter trims, so setting " 12 " reads back as "12".
        binding.textInput.setText(value)
        LogHelper.logDebug(javaClass, "titleText: $titleText, setInputText: $value")
    }

    /**
     * Return the input text
     */
        get() = binding.textInput.text.toString().trim()

    /**
     * Only AFTER events are passed on, with repeats dropped and a 50 ms debounce, so typing "ab"
     * quickly gives a single "ab". onError ends the stream after reporting.
     */
    override fun addTextWatcher(callback: (value: String) -> Unit) {
        binding.textInput.run {
            addTextWatcher()
                .filter { it.type == EditTextFlow.Type.AFTER }
                .map { it.query }
                .distinctUntilChanged()
                .debounce(50, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                    onError = {
                        SentryHelper.capture(it)
                    },
                    onNext = {
                        try {
                            // The exception is caught so a failing callback does not end the
                            // subscription.
                            callback(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                ).addTo(compositeDisposable)
        }
    }

    /**
     * Disabling the input uses isEnabled, unlike isEditable, which only changes focus.
     */
    fun setAcceptInput (value: Boolean) {
        binding.textInput.isEnabled = value
    }
}
