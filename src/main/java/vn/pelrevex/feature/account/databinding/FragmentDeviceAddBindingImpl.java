/*
 * Binds the device-add form layout to two boolean variables, showing or hiding the fee input and
 * the source-wallet input through the bindIsGone adapter. Each setter stores its value, sets its
 * own dirty bit and asks for a rebind. executeBindings later reads and clears the bits under the
 * object lock, then updates only the views whose bit or the full-refresh bit is set. The
 * constructor maps the inflated view tree into a slot array, hands each slot to the parent class
 * and then forces one full first pass.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentDeviceAddBindingImpl extends FragmentDeviceAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids are mapped to slots 3 to 14. Slots 0 to 2 hold the root and the two
        // expression-bound views, which the data binding library finds by tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.topAppBar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.sourceAccount, 6);
        sViewsWithIds.put(R.id.servicePackSelector, 7);
        sViewsWithIds.put(R.id.targetAccount, 8);
        sViewsWithIds.put(R.id.typeSelector, 9);
        sViewsWithIds.put(R.id.iconSelector, 10);
        sViewsWithIds.put(R.id.timeZoneSelector, 11);
        sViewsWithIds.put(R.id.imei, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeviceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the slot array for indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // Each cast reads a fixed slot, so a slot change in the id table must match the index used
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (vn.pelrevex.feature.share.form.FormInputTextUnitView) bindings[2]
            , (vn.pelrevex.feature.share.form.FormInputIconSelectView) bindings[10]
            , (vn.pelrevex.feature.share.form.FormInputRichTextView) bindings[12]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[14]
            , (android.widget.ScrollView) bindings[5]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[7]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[6]
            , (vn.pelrevex.feature.share.form.FormInputTextUnitView) bindings[1]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[8]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[9]
            );
        // The tags served only to locate bound views during mapping, so they are cleared once the
        // views are held in fields.
        this.deviceAddFee.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceWallet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0x4 alone matches every mask
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the 0x4 set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller learns that this layout has no such variable.
        // For a known id, a null or non-Boolean value fails at the unboxing cast.
        boolean variableSet = true;
        if (BR.isHasServicePackage == variableId) {
            setIsHasServicePackage((boolean) variable);
        }
        else if (BR.isHasSourceWallet == variableId) {
            setIsHasSourceWallet((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHasServicePackage(boolean IsHasServicePackage) {
        this.mIsHasServicePackage = IsHasServicePackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isHasServicePackage);
        super.requestRebind();
    }
    @Override
    public void setIsHasSourceWallet(boolean IsHasSourceWallet) {
        this.mIsHasSourceWallet = IsHasSourceWallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isHasSourceWallet);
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit again and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isHasServicePackage = mIsHasServicePackage;
        boolean isHasSourceWallet = mIsHasSourceWallet;
        boolean isHasServicePackageJavaLangObjectNull = false;
        boolean isHasSourceWalletJavaLangObjectNull = false;

        // Mask 0x5 combines bit 0x1 of isHasServicePackage with the full-refresh bit 0x4. Example:
        // after setIsHasServicePackage(false) the flags are 0x1, 0x1 & 0x5 is nonzero, the local
        // becomes true and bindIsGone gets deviceAddFee with true. The 0x6 checks give 0, so
        // sourceWallet is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !isHasServicePackage
                isHasServicePackageJavaLangObjectNull = !isHasServicePackage;
        }
        // Mask 0x6 pairs bit 0x2 of isHasSourceWallet with the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !isHasSourceWallet
                isHasSourceWalletJavaLangObjectNull = !isHasSourceWallet;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.deviceAddFee, isHasServicePackageJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.sourceWallet, isHasSourceWalletJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHasServicePackage
        flag 1 (0x2L): isHasSourceWallet
        flag 2 (0x4L): null
    flag mapping end*/
}
