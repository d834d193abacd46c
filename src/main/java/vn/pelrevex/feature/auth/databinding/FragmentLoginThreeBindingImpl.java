/*
 * Finds the views of fragment_login_three once and then keeps the loading indicator's visibility
 * in step with isLoading. The constructor maps the view tree into a 10-slot array, gives the slots
 * to the parent class by index, and schedules a first pass with invalidateAll. setIsLoading stores
 * the value and sets a dirty bit; executeBindings later takes and clears the bits under the lock,
 * and acts only when a relevant bit is set. mDirtyFlags is the state they share: 0x1 means
 * isLoading changed, and 0x2 asks for a full rebind.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.auth.R;

public class FragmentLoginThreeBindingImpl extends FragmentLoginThreeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed here: they hold the root and the loading indicator, which
        // are found through their tags, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAccount, 2);
        sViewsWithIds.put(R.id.txtPassword, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.btnForgot, 5);
        // Slot 6 becomes the btnSwitchAccount field, even though the id is spelled
        // btn_switch_account.
        sViewsWithIds.put(R.id.btn_switch_account, 6);
        sViewsWithIds.put(R.id.btnScanLogin, 7);
        sViewsWithIds.put(R.id.btnHotline, 8);
        sViewsWithIds.put(R.id.textViewVersion, 9);
    }

    public FragmentLoginThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indices 0 to 9, and it must cover every index used in the cast
        // list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields is why onFieldChange always returns false: there are no observed
        // objects to report on.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.contextView.setTag(null);
        this.loadingIndicator.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view finds this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings, so the indicator's visibility matches the initial
        // false before any setIsLoading call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 is the full-rebind bit, and since executeBindings
                // tests 0x3, it refreshes the indicator anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves variableSet false. The cast unboxes, so a null value throws
        // NullPointerException and a value that is not a Boolean throws ClassCastException.
        if (vn.pelrevex.feature.auth.BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the bit cannot be lost between those two steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(vn.pelrevex.feature.auth.BR.isLoading);
        // Only schedules executeBindings; several setIsLoading calls before it runs end in one
        // pass that uses the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setIsLoading that arrives during this pass
            // sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;

        // 0x3 covers both bits. For example, setIsLoading(true) leaves the flags at 0x1, so
        // isLoadingNot is false and bindIsGone receives false for the indicator.
        if ((dirtyFlags & 0x3L) != 0) {
                isLoadingNot = !isLoading;
                vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
