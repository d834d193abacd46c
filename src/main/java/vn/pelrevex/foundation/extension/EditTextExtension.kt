/*
 * Turns an EditText's edits into an RxJava Flowable: each edit emits three EditTextFlow events,
 * before, during and after the change, each carrying the text at that moment.
 */
package vn.pelrevex.foundation.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

fun EditText.addTextWatcher(): Flowable<EditTextFlow> {
    // BUFFER keeps every event for a slow subscriber; each subscription adds its own watcher.
    return Flowable.create({ emitter ->
        addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Carries the text before the edit; a null s becomes the text "null".
                emitter.onNext(EditTextFlow(s.toString(), EditTextFlow.Type.BEFORE))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emitter.onNext(EditTextFlow(s.toString(), EditTextFlow.Type.ON))
            }

            override fun afterTextChanged(s: Editable?) {
                emitter.onNext(EditTextFlow(s.toString(), EditTextFlow.Type.AFTER))
            }

        })
    }, BackpressureStrategy.BUFFER)
}
