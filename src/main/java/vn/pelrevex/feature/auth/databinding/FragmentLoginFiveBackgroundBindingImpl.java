/*
 * Implements the login-screen binding by keeping pending work in the bitmask mDirtyFlags, which is
 * guarded by synchronized(this). setIsLoading and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask and, if either bit is set, shows or hides the loading
 * indicator through BindingAdaptersKt.bindIsGone. All other views are only looked up once in the
 * constructor, and no observable fields are watched, so onFieldChange reports no change.
 */
package vn.pelrevex.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.BR;
import vn.pelrevex.feature.auth.R;
import vn.pelrevex.feature.auth.common.ContactAddressView;
import vn.pelrevex.feature.auth.common.ContactEmailView;
import vn.pelrevex.feature.auth.common.ContactPhoneView;

public class FragmentLoginFiveBackgroundBindingImpl extends FragmentLoginFiveBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 21 of the bindings array; slot 0, the root contextView, and
        // slot 1, the loading indicator, are not listed and are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoView, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.txtError, 4);
        sViewsWithIds.put(R.id.loginStack, 5);
        sViewsWithIds.put(R.id.textInputLayoutAccount, 6);
        sViewsWithIds.put(R.id.txtAccount, 7);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 8);
        sViewsWithIds.put(R.id.txtPassword, 9);
        sViewsWithIds.put(R.id.btnLogin, 10);
        sViewsWithIds.put(R.id.assistantSection, 11);
        sViewsWithIds.put(R.id.btnForgot, 12);
        sViewsWithIds.put(R.id.btnScanLogin, 13);
        sViewsWithIds.put(R.id.btn_switch_account, 14);
        sViewsWithIds.put(R.id.contactView, 15);
        sViewsWithIds.put(R.id.contactPhoneView, 16);
        sViewsWithIds.put(R.id.contactEmailView, 17);
        sViewsWithIds.put(R.id.contactAddressView, 18);
        sViewsWithIds.put(R.id.contactSocialView, 19);
        sViewsWithIds.put(R.id.btnFacebook, 20);
        sViewsWithIds.put(R.id.textViewVersion, 21);
    }

    public FragmentLoginFiveBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size: the two tagged views plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLoginFiveBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then picks each view by slot in the parent constructor's
        // order; e.g. bindings[11] is assistantSection and bindings[14] is btn_switch_account.
        // Swapping two same-typed slots, such as 10 and 13, would still compile.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (MaterialCardView) bindings[20]
            , (Button) bindings[12]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[14]
            , (ContactAddressView) bindings[18]
            , (ContactEmailView) bindings[17]
            , (ContactPhoneView) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (LoadingIndicatorView) bindings[1]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[21]
            , (TextInputEditText) bindings[7]
            , (TextView) bindings[4]
            , (TextInputEditText) bindings[9]
            );
        // Clears the tags that were used to find these views during mapping.
        this.contextView.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x2 alone makes executeBindings treat isLoading
                // as dirty too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending; after construction 0x2 stays set until the first
        // executeBindings clears it.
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
        // Unboxes the value, so a null or non-Boolean variable throws; any other id returns false.
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 marks isLoading changed; notifyPropertyChanged informs observers of
            // BR.isLoading, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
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
            // Snapshot and clear under the lock, so a setter called during binding leaves its bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;

        // 0x3 covers isLoading (0x1) and full invalidate (0x2); e.g. after invalidateAll with
        // isLoading still false, isLoadingNot is true and the indicator is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                    // hide the loading indicator while not loading
                    isLoadingNot = !isLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
