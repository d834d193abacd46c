/*
 * Shows a titled text field for phone input with an optional asterisk that marks it as required.
 * The title and asterisk come from the CommonFormView XML attributes at inflation. Their setters
 * push each value straight into the bound views. addTextWatcher turns edits on the text field into
 * a debounced stream delivered on the main thread, and inputText reads or writes the same field.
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
import vn.pelrevex.feature.share.databinding.FormInputTextPhoneViewBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher

class FormInputTextPhoneView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormInput {

    // Inflating with this as the parent puts the layout's views inside this LinearLayout. The
    // binding is declared before init because the setters called there use it.
    private val binding = FormInputTextPhoneViewBinding.inflate(LayoutInflater.from(context), this)
    // Every subscription made by addTextWatcher is added here. Nothing in this class disposes it.
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the asterisk's space in the layout.
            binding.asterisk.visibility = if (value) {
                View.VISIBLE
            } else View.INVISIBLE
        }

    init {
        val attrs = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        // Recycling in finally returns the TypedArray even if reading an attribute throws.
        try {
            titleText = attrs.getString(R.styleable.CommonFormView_titleText) ?: ""
            isRequired = attrs.getBoolean(R.styleable.CommonFormView_isRequired, false)
        } finally {
            attrs.recycle()
        }
    }

    override fun addTextWatcher(callback: (String) -> Unit) {
        // Only AFTER events pass, mapped to their query. Consecutive equal values are dropped, and
        // a value is emitted only after 50 ms without a newer one, so typing "0","09","091"
        // quickly delivers just "091". Each call adds another subscription.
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
                // Catching here keeps the subscription alive. In RxJava, an exception thrown from
                // onNext would dispose the subscription and route to onError.
                callback.invoke(it)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }).addTo(compositeDisposable)
    }

    override var inputText: String
        get() {
            // The result is trimmed, so "  0912 " reads as "0912". The setter writes the value as
            // given, and setText fires the field's text watchers.
            return binding.textInput.text.toString().trim()
        }
        set(value) {
            binding.textInput.setText(value)
        }
}
