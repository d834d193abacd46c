/*
 * Concrete binding for fragment_login_z18 that locates the layout's views and keeps the loading
 * indicator in step with isLoading. The constructor maps the view tree into a 22-slot array, hands
 * the slots to the parent constructor in its parameter order, and then forces a first full bind.
 * setIsLoading and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and, if any relevant bit is set, calls
 * bindIsGone on loadingIndicator with the inverse of isLoading.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.auth.R;

public class FragmentLoginZ18BindingImpl extends FragmentLoginZ18Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, used for contextView
        // and loadingIndicator, are not listed here, and the constructor clears the tags on those
        // two views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnHotlineTechnical, 2);
        sViewsWithIds.put(R.id.logoView, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.txtError, 5);
        sViewsWithIds.put(R.id.loginStack, 6);
        sViewsWithIds.put(R.id.textInputLayoutAccount, 7);
        sViewsWithIds.put(R.id.txtAccount, 8);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 9);
        sViewsWithIds.put(R.id.txtPassword, 10);
        sViewsWithIds.put(R.id.btnLogin, 11);
        sViewsWithIds.put(R.id.assistantSection, 12);
        sViewsWithIds.put(R.id.btnForgot, 13);
        sViewsWithIds.put(R.id.btnScanLogin, 14);
        sViewsWithIds.put(R.id.btn_switch_account, 15);
        sViewsWithIds.put(R.id.contactView, 16);
        sViewsWithIds.put(R.id.btnWarranty, 17);
        sViewsWithIds.put(R.id.contactPhoneView, 18);
        sViewsWithIds.put(R.id.contactWebsiteView, 19);
        sViewsWithIds.put(R.id.serviceInfoView, 20);
        sViewsWithIds.put(R.id.textViewVersion, 21);
    }

    public FragmentLoginZ18BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one more than the highest index, 21, in sViewsWithIds, so every
        // listed view has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLoginZ18BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order, so each argument names its own
        // index, for example assistantSection from slot 12 and contextView from slot 0; a wrong
        // index would cast a different view and fail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (vn.pelrevex.feature.auth.common.ContactPhoneView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (vn.pelrevex.feature.auth.common.ContactWebsiteView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            );
        this.contextView.setTag(null);
        this.loadingIndicator.setTag(null);
        // Tags the root with this binding so the binding can be found again from its view.
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings applies isLoading even
        // if setIsLoading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 (0x2) stands for a full rebind and replaces the
                // initial all-ones value, clearing any stale bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isLoading is handled; any other id returns false so the caller knows nothing was
        // set. The value is unboxed, so it must be a non-null Boolean.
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
        // The value is stored before the bit is set, so a rebind triggered by the bit always reads
        // the new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.isLoading are told first; the requested rebind then applies the value to
        // the view.
        notifyPropertyChanged(vn.pelrevex.feature.auth.BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setIsLoading arriving during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean biIsGone = false;

        // 0x3 covers both the isLoading bit and full invalidation. Example: after
        // setIsLoading(true) the flags are 0x1, so biIsGone is false and bindIsGone receives
        // false; after setIsLoading(false) it receives true.
        if ((dirtyFlags & 0x3L) != 0) {

            biIsGone = !isLoading;
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, biIsGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
