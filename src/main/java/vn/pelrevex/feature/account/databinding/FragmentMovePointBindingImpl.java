/*
 * Applies two booleans, isHasTargetWallet and isHasSourceWallet, to the sourceWallet and
 * targetWallet views of the move-point layout. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under lock, and for each side whose
 * own bit or the full-refresh bit is set, it calls bindIsGone with the negated boolean. The
 * constructor finds all views in one pass over the inflated tree, then calls invalidateAll so both
 * views are bound once before any setter runs.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentMovePointBindingImpl extends FragmentMovePointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 hold views found by id, and slot 0 is kept as mboundView0. Slots 1 and 2
        // are sourceWallet and targetWallet, the only views with bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.topAppBar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.sourceAccount, 6);
        sViewsWithIds.put(R.id.targetAccount, 7);
        sViewsWithIds.put(R.id.numberOfPoint, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
        sViewsWithIds.put(R.id.loading, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMovePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMovePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor exactly: description is slot 9,
        // numberOfPoint slot 8, sourceWallet slot 1 and targetWallet slot 2. Reordering the casts
        // would put views in the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (vn.pelrevex.feature.share.form.FormInputRichTextView) bindings[9]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[11]
            , (vn.pelrevex.feature.share.form.FormInputTextNumberView) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[6]
            , (vn.pelrevex.feature.share.form.FormInputTextUnitView) bindings[1]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[7]
            , (vn.pelrevex.feature.share.form.FormInputTextUnitView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Tags on mboundView0 and both wallet views are cleared once lookup is done, and
        // setRootTag ties this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceWallet.setTag(null);
        this.targetWallet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and belongs to both the 0x5 and 0x6 masks, so the
                // next pass rebinds both wallet views.
                mDirtyFlags = 0x4L;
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
        // Accepts only the two wallet ids. A null value throws when unboxed, and any other id
        // returns false without changes.
        boolean variableSet = true;
        if (BR.isHasTargetWallet == variableId) {
            setIsHasTargetWallet((boolean) variable);
        }
        else if (BR.isHasSourceWallet == variableId) {
            setIsHasSourceWallet((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHasTargetWallet(boolean IsHasTargetWallet) {
        this.mIsHasTargetWallet = IsHasTargetWallet;
        synchronized(this) {
            // OR-ing keeps any bit still pending from the other setter, so two quick calls lead to
            // one pass that updates both views.
            mDirtyFlags |= 0x1L;
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits in one locked step so later setter calls land in the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean isHasTargetWallet = this.mIsHasTargetWallet;
        boolean isHasSourceWallet = this.mIsHasSourceWallet;
        boolean isHasTargetWallet1 = false;
        boolean isHasSourceWallet1 = false;

        // Both flags are inverted. isHasSourceWallet=true passes false to bindIsGone,
        // and isHasTargetWallet=true passes false as well.
        if ((dirtyFlags & 0x5L) != 0) {
                // read !isHasTargetWallet
                isHasTargetWallet1 = !isHasTargetWallet;
        }
        // 0x6 combines isHasSourceWallet (0x2) with full refresh (0x4), just as 0x5 above combines
        // isHasTargetWallet (0x1) with full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
                // read !isHasSourceWallet
                isHasSourceWallet1 = !isHasSourceWallet;
        }
        // Example: after setIsHasSourceWallet(false) only bit 0x2 is set, so sourceWallet gets
        // bindIsGone(true) and targetWallet is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.sourceWallet, isHasSourceWallet1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.targetWallet, isHasTargetWallet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): isHasTargetWallet
        flag 1 (0x2L): isHasSourceWallet
        flag 2 (0x4L): null
    flag mapping end*/
}
