// Stand-in for the data binding adapters (androidx.databinding.adapters), written from its callers in this tree.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** The android:checked binding: the state is set only when it differs, so no listener fires for nothing. */
public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
