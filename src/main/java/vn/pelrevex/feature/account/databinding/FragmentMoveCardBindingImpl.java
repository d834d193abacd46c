/*
 * Binds three booleans, isHasTargetWallet, isHasSourceWallet and isEnoughInfo, to the cardType,
 * sourceWallet and targetWallet views of the move-card layout. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the same lock and derives one boolean per side. It passes each derived boolean to
 * bindIsGone only for views whose inputs changed. invalidateAll forces every view to be
 * recomputed. All view references are looked up once in the constructor from the inflated root.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentMoveCardBindingImpl extends FragmentMoveCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 4 to
        // 12 hold views found by id, slot 0 holds the LinearLayout kept as mboundView0, and slots
        // 1 to 3 hold the views with bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.sourceAccount, 7);
        sViewsWithIds.put(R.id.servicePackSelector, 8);
        sViewsWithIds.put(R.id.targetAccount, 9);
        sViewsWithIds.put(R.id.numberOfCard, 10);
        sViewsWithIds.put(R.id.btnSubmit, 11);
        sViewsWithIds.put(R.id.loading, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array and must exceed the largest slot used, which is
        // 12. mapBindings walks the tree under root once and fills each slot, and the private
        // constructor then casts every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMoveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameter order, because each cast
        // view becomes one of its fields. Passing 0 local fields means no observable objects are
        // tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[1]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[12]
            , (vn.pelrevex.feature.share.form.FormInputTextNumberView) bindings[10]
            , (android.widget.ScrollView) bindings[6]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[8]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[7]
            , (vn.pelrevex.feature.share.form.FormInputTextUnitView) bindings[2]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[9]
            , (vn.pelrevex.feature.share.form.FormInputTextUnitView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Clears the tags on the bound views and on mboundView0 once lookup is done. setRootTag
        // then ties this binding to root.
        this.cardType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceWallet.setTag(null);
        this.targetWallet.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views reflect the
        // default false values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x8 belongs to both the 0xd
                // and 0xe masks in executeBindings. Every view is therefore recomputed from the
                // current fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call or invalidateAll until executeBindings takes and
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the typed setter. The cast unboxes the value, so passing
        // null or a non-Boolean throws instead of being ignored.
        boolean variableSet = true;
        if (BR.isHasTargetWallet == variableId) {
            setIsHasTargetWallet((boolean) variable);
        }
        else if (BR.isHasSourceWallet == variableId) {
            setIsHasSourceWallet((boolean) variable);
        }
        else if (BR.isEnoughInfo == variableId) {
            setIsEnoughInfo((boolean) variable);
        }
        else {
            // An unknown id returns false and leaves all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHasTargetWallet(boolean IsHasTargetWallet) {
        this.mIsHasTargetWallet = IsHasTargetWallet;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses. A change made while
            // bindings run is therefore kept for the next pass rather than cleared with the
            // current one.
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the new value first, and then requestRebind schedules executeBindings
        // to apply it to the views.
        notifyPropertyChanged(BR.isHasTargetWallet);
        super.requestRebind();
    }
    public void setIsHasSourceWallet(boolean IsHasSourceWallet) {
        this.mIsHasSourceWallet = IsHasSourceWallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isHasSourceWallet);
        super.requestRebind();
    }
    public void setIsEnoughInfo(boolean IsEnoughInfo) {
        this.mIsEnoughInfo = IsEnoughInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnoughInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits in one locked step; everything below works on the
            // local copy.
            mDirtyFlags = 0;
        }
        boolean isHasTargetWallet = this.mIsHasTargetWallet;
        boolean isHasSourceWallet = this.mIsHasSourceWallet;
        boolean isEnoughInfo = this.mIsEnoughInfo;
        boolean IsEnoughInfoanyHasTargetWalletitemsIsEmpty = false;
        boolean IsEnoughInfoanyHasSourceWalletitemsIsEmpty = false;
        boolean isHasTargetWallet1 = false;
        boolean isHasSourceWallet1 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers isHasTargetWallet (0x1), isEnoughInfo (0x4) and full refresh (0x8), the
            // inputs that affect targetWallet. The bit 0x20 or 0x10 then records which branch of
            // the isEnoughInfo test applies.
            if ((dirtyFlags & 0xdL) != 0) {
                if(isEnoughInfo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xe groups the inputs for cardType and sourceWallet: isHasSourceWallet (0x2),
            // isEnoughInfo (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                if(isEnoughInfo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (isEnoughInfo) {
                // The negation is computed only on the true branch. When isEnoughInfo is false the
                // default stays false, but the ternary below yields true without reading it.
                IsEnoughInfoanyHasTargetWalletitemsIsEmpty = !isHasTargetWallet;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (isEnoughInfo) {
                IsEnoughInfoanyHasSourceWalletitemsIsEmpty = !isHasSourceWallet;
            }
        }

        // Example: isEnoughInfo true with isHasTargetWallet false gives true, and isEnoughInfo
        // true with isHasTargetWallet true gives false. isEnoughInfo false gives true whatever the
        // wallet value.
        if ((dirtyFlags & 0xdL) != 0) {

                // read isEnoughInfo ? !isHasTargetWallet : true
                isHasTargetWallet1 = ((isEnoughInfo) ? (IsEnoughInfoanyHasTargetWalletitemsIsEmpty) : true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read isEnoughInfo ? !isHasSourceWallet : true
                isHasSourceWallet1 = ((isEnoughInfo) ? (IsEnoughInfoanyHasSourceWalletitemsIsEmpty) : true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // cardType and sourceWallet receive the same value in this block, so they always
            // change together.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.cardType, isHasSourceWallet1);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.sourceWallet, isHasSourceWallet1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only targetWallet follows the target-side result, so a change to isHasSourceWallet
            // alone (bit 0x2) skips this call.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.targetWallet, isHasTargetWallet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): isHasTargetWallet
        flag 1 (0x2L): isHasSourceWallet
        flag 2 (0x4L): isEnoughInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): isEnoughInfo ? !isHasTargetWallet : true == false
        flag 5 (0x20L): isEnoughInfo ? !isHasTargetWallet : true == true
        flag 6 (0x40L): isEnoughInfo ? !isHasSourceWallet : true == false
        flag 7 (0x80L): isEnoughInfo ? !isHasSourceWallet : true == true
    flag mapping end*/
}
