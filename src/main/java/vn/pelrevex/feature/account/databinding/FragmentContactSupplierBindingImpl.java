/*
 * Concrete binding for the contact-supplier screen: it resolves 29 view slots, hands them to the
 * base class and updates the loading indicator from isLoading. setIsLoading sets bit 0x2 and
 * invalidateAll sets 0x4. executeBindings takes the flags under the lock and calls bindIsGone on
 * loadingIndicator when either bit is set. hasItems is stored through setHasItems or setVariable,
 * but it sets no bit and no view here reads it.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentContactSupplierBindingImpl extends FragmentContactSupplierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 2 to 28 by view id; slot 0 (the root) and slot 1 (the loading indicator)
        // are found by tag in mapBindings, so neither appears here.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.nameCardView, 5);
        sViewsWithIds.put(R.id.nameIcon, 6);
        sViewsWithIds.put(R.id.nameTextView, 7);
        sViewsWithIds.put(R.id.addressCardView, 8);
        sViewsWithIds.put(R.id.addressIcon, 9);
        sViewsWithIds.put(R.id.addressTextView, 10);
        sViewsWithIds.put(R.id.emailCardView, 11);
        sViewsWithIds.put(R.id.emailIcon, 12);
        sViewsWithIds.put(R.id.btnEmail, 13);
        sViewsWithIds.put(R.id.hotlineCardView, 14);
        sViewsWithIds.put(R.id.textHotline, 15);
        sViewsWithIds.put(R.id.btnHotline, 16);
        sViewsWithIds.put(R.id.technicalCardView, 17);
        sViewsWithIds.put(R.id.textTechnical, 18);
        sViewsWithIds.put(R.id.btnTechnical, 19);
        sViewsWithIds.put(R.id.customerCareCardView, 20);
        sViewsWithIds.put(R.id.textCustomerCare, 21);
        sViewsWithIds.put(R.id.btnCustomerCare, 22);
        sViewsWithIds.put(R.id.contactOverTicket, 23);
        sViewsWithIds.put(R.id.textTicketContactMe, 24);
        sViewsWithIds.put(R.id.btnTicketContactMe, 25);
        sViewsWithIds.put(R.id.contactOverZalo, 26);
        sViewsWithIds.put(R.id.textContactZalo, 27);
        sViewsWithIds.put(R.id.btnContactZalo, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, covering slots 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentContactSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the base constructor's alphabetical parameters rather than slot
        // numbers; for example, addressCardView comes first from slot 8, and a wrong index between
        // two buttons or two cards would still compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field and tag is set, so the first rebind sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and the mask 0x6 in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains set; only executeBindings clears the flags.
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
        // hasItems is checked before isLoading; any other id returns false, and a null value for
        // either fails on unboxing with a NullPointerException.
        if (BR.hasItems == variableId) {
            setHasItems((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        // Sets no dirty bit and requests no rebind, so changing hasItems alone leaves
        // hasPendingBindings unchanged.
        this.mHasItems = HasItems;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 marks isLoading; it is set under the same lock that executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x2L;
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
            // Reads and clears the flags together, so a setter that runs during binding keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingBoolean = false;

        // Example: after setIsLoading(false) only 0x2 is set, and 0x2 & 0x6 is nonzero, so
        // isLoadingBoolean becomes true and bindIsGone receives true; after setHasItems alone the
        // flags stay 0 and nothing is bound.
        if ((dirtyFlags & 0x6L) != 0) {
                // the indicator is hidden while not loading
                isLoadingBoolean = !isLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
