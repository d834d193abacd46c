/*
 * Concrete binding for fragment_login_z24 that locates the layout's views and drives the loading
 * indicator from isLoading. Construction maps the view tree into a 26-slot array, passes the slots
 * to the parent constructor in its parameter order, and then schedules a first full bind.
 * setIsLoading and invalidateAll record changes as bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits and, if any relevant bit is
 * set, calls bindIsGone on loadingIndicator with the inverse of isLoading.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.auth.R;

public class FragmentLoginZ24BindingImpl extends FragmentLoginZ24Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; contextView (slot 0) and
        // loadingIndicator (slot 1) are not listed, and the constructor clears the tags of those
        // two views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoView, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.txtError, 4);
        sViewsWithIds.put(R.id.loginStack, 5);
        sViewsWithIds.put(R.id.btnScanLogin, 6);
        sViewsWithIds.put(R.id.btn_switch_account, 7);
        sViewsWithIds.put(R.id.loginLayout, 8);
        sViewsWithIds.put(R.id.textInputLayoutAccount, 9);
        sViewsWithIds.put(R.id.txtAccount, 10);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 11);
        sViewsWithIds.put(R.id.txtPassword, 12);
        sViewsWithIds.put(R.id.btnForgot, 13);
        sViewsWithIds.put(R.id.btnLogin, 14);
        sViewsWithIds.put(R.id.company_info, 15);
        sViewsWithIds.put(R.id.btnWarranty, 16);
        sViewsWithIds.put(R.id.phoneLayout, 17);
        sViewsWithIds.put(R.id.ic_phone, 18);
        sViewsWithIds.put(R.id.textViewPhone1, 19);
        sViewsWithIds.put(R.id.textViewPhone2, 20);
        sViewsWithIds.put(R.id.ic_url, 21);
        sViewsWithIds.put(R.id.companyURL, 22);
        sViewsWithIds.put(R.id.bottomView, 23);
        sViewsWithIds.put(R.id.btn_privacy_policy, 24);
        sViewsWithIds.put(R.id.textViewVersion, 25);
    }

    public FragmentLoginZ24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, one more than the highest index, 25 for textViewVersion, so every listed view
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentLoginZ24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument names its own slot because slot order does not follow the parent's
        // parameter order: bottomView comes from slot 23, contextView from the root slot 0,
        // companyInfo from slot 15. A mismatched index would cast the wrong view and throw.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            );
        this.contextView.setTag(null);
        this.loadingIndicator.setTag(null);
        // Tags the root view with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Called after all fields are assigned so the first executeBindings shows or hides the
        // indicator even if setIsLoading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-rebind bit, rather than ORing it, which also replaces the
                // initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isLoading is recognised; other ids return false to signal the variable was not
        // set. The value is unboxed, so a non-null Boolean is required.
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
        // Stored before the dirty bit is set, so any rebind that sees the bit also sees the new
        // value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear about BR.isLoading first, then the requested rebind updates the
        // indicator.
        notifyPropertyChanged(vn.pelrevex.feature.auth.BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (field count 0), so this never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change made during this
        // pass sets a new bit and triggers another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean biIsGone = false;

        // 0x3 combines the isLoading bit and the full-rebind bit. Example: after invalidateAll the
        // flags are 0x2 and isLoading is false, so bindIsGone receives true; after
        // setIsLoading(true) they are 0x1 and it receives false.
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
