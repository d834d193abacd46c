/*
 * Binds the account screen layout to a single loading flag. The constructor maps the inflated view
 * tree into a 28-slot array, hands the typed views to the superclass and schedules a first bind.
 * setIsLoading and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and passes the negated flag to bindIsGone for
 * loadingIndicator. mDirtyFlags is the state shared between callers and the binding pass, so every
 * read and write of it happens inside synchronized(this).
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 2 to 27 are views found by
        // id. Slot 0 (the ConstraintLayout kept as mboundView0) and slot 1 (loadingIndicator) are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.profileView, 5);
        sViewsWithIds.put(R.id.sectionBusiness, 6);
        sViewsWithIds.put(R.id.menuUpdate, 7);
        sViewsWithIds.put(R.id.menuBusiness, 8);
        sViewsWithIds.put(R.id.menuStatusReport, 9);
        sViewsWithIds.put(R.id.sectionManage, 10);
        sViewsWithIds.put(R.id.menuLandmark, 11);
        sViewsWithIds.put(R.id.menuFence, 12);
        sViewsWithIds.put(R.id.menuManagementDriver, 13);
        sViewsWithIds.put(R.id.menuSetting, 14);
        sViewsWithIds.put(R.id.menuWriteDriverCard, 15);
        sViewsWithIds.put(R.id.menuWriteDriverCardByNFC, 16);
        sViewsWithIds.put(R.id.menuReminder, 17);
        sViewsWithIds.put(R.id.menuDocument, 18);
        sViewsWithIds.put(R.id.menuDownloadVideo, 19);
        sViewsWithIds.put(R.id.sectionSupport, 20);
        sViewsWithIds.put(R.id.menuNotice, 21);
        sViewsWithIds.put(R.id.menuTicket, 22);
        sViewsWithIds.put(R.id.menuRateApp, 23);
        sViewsWithIds.put(R.id.menuShareApp, 24);
        sViewsWithIds.put(R.id.menuContactSupplier, 25);
        sViewsWithIds.put(R.id.btnSignOut, 26);
        sViewsWithIds.put(R.id.tvVersionName, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, one more than the highest slot, 27, so every index read below
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which is why onFieldChange has nothing to
        // handle. The casts follow the superclass parameter order, not the slot numbers:
        // btnSignOut comes second but reads slot 26, and each cast must match the view type stored
        // in its slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[8]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[25]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[18]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[19]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[12]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[11]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[13]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[21]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[23]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[17]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[14]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[24]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[9]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[22]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[7]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[15]
            , (vn.pelrevex.feature.share.views.menu.MenuItemView) bindings[16]
            , (vn.pelrevex.common.views.account.AccountProfileCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tag data binding used to locate this bound view while mapping, so the view no
        // longer carries it.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and requests the first bind, so
        // loadingIndicator gets its state even if setIsLoading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; on its own it satisfies the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setIsLoading or 0x2 from invalidateAll, means
            // executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isLoading is accepted. The cast unboxes, so a null variable throws
        // NullPointerException, and any other id changes nothing and returns false.
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        // The field is written before the flag is set, so the pass triggered by this call reads
        // the new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to listeners of the bindable isLoading property; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setIsLoading that arrives during this
            // pass therefore sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = false;
        boolean isLoadingBoolean = false;

        isLoading = mIsLoading;
        // Mask 0x3 covers both bits. Example: after setIsLoading(true) the flags are 0x1, so
        // isLoadingBoolean becomes false and bindIsGone receives false; after setIsLoading(false)
        // it receives true.
        if ((dirtyFlags & 0x3L) != 0) {
            isLoadingBoolean = !(isLoading);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingBoolean);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
