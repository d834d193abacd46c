/*
 * Binds the reminder-detail bottom sheet and toggles its loading and empty-state views from
 * hasItems and isLoading. The constructor maps 26 views by slot and passes 23 of them, in the
 * superclass's parameter order, to the base constructor. It keeps the root, loading and empty
 * views itself and clears their marker tags. Each setter records a dirty bit under the object lock
 * and requests a rebind. executeBindings consumes those bits and calls bindIsGone only for the
 * affected view. The full-refresh bit 0x4, set by invalidateAll in the constructor, makes the
 * first pass update both views.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

/**
 * Views are collected into a 26-slot array: slot 0 is the root, tagged views come next (by their
 * binding_N tag), then the views of sViewsWithIds.
 */
public class BottomSheetModalReminderDetailBindingImpl extends BottomSheetModalReminderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are taken by the root and the tagged loading and empty views, so id-based
        // views start at 3. Each number here must match the index cast for that view in the
        // constructor.
        sViewsWithIds.put(R.id.bottomSheetLayout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.device, 7);
        sViewsWithIds.put(R.id.reminderType, 8);
        sViewsWithIds.put(R.id.startDate, 9);
        sViewsWithIds.put(R.id.endDate, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.isNotify, 12);
        sViewsWithIds.put(R.id.isAutoRepeat, 13);
        sViewsWithIds.put(R.id.isRemindDate, 14);
        sViewsWithIds.put(R.id.previousDate, 15);
        sViewsWithIds.put(R.id.nextDate, 16);
        sViewsWithIds.put(R.id.remindBeforeDays, 17);
        sViewsWithIds.put(R.id.isRemindDistance, 18);
        sViewsWithIds.put(R.id.previousDistance, 19);
        sViewsWithIds.put(R.id.nextDistance, 20);
        sViewsWithIds.put(R.id.distanceBefore, 21);
        sViewsWithIds.put(R.id.isRemindEngineHours, 22);
        sViewsWithIds.put(R.id.previousEngineHours, 23);
        sViewsWithIds.put(R.id.nextEngineHours, 24);
        sViewsWithIds.put(R.id.engineHoursBefore, 25);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final vn.pelrevex.common.views.LoadingIndicatorView mboundLoading;
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundEmpty;

    public BottomSheetModalReminderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25 for engineHoursBefore, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalReminderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slots. For example, the
        // third argument, description, comes from slot 11, and previousDate (slot 15) and nextDate
        // (slot 16) sit in reversed positions in the list. A mismatch between a slot here and
        // sViewsWithIds fails with a cast error, or with the wrong view where the types agree.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[11]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[7]
            , (vn.pelrevex.feature.share.form.FormInputTextNumberView) bindings[21]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[10]
            , (vn.pelrevex.feature.share.form.FormInputTextNumberView) bindings[25]
            , (vn.pelrevex.feature.share.form.FormInputSwitchView) bindings[13]
            , (vn.pelrevex.feature.share.form.FormInputSwitchView) bindings[12]
            , (vn.pelrevex.feature.share.form.FormInputSwitchView) bindings[14]
            , (vn.pelrevex.feature.share.form.FormInputSwitchView) bindings[18]
            , (vn.pelrevex.feature.share.form.FormInputSwitchView) bindings[22]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[6]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[16]
            , (vn.pelrevex.feature.share.form.FormInputTextNumberView) bindings[20]
            , (vn.pelrevex.feature.share.form.FormInputTextNumberView) bindings[24]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[15]
            , (vn.pelrevex.feature.share.form.FormInputTextNumberView) bindings[19]
            , (vn.pelrevex.feature.share.form.FormInputTextNumberView) bindings[23]
            , (vn.pelrevex.feature.share.form.FormInputTextNumberView) bindings[17]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[8]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the marker tag that mapBindings relied on to find this view.
        this.mboundView0.setTag(null);
        this.mboundLoading = (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1];
        this.mboundLoading.setTag(null);
        this.mboundEmpty = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundEmpty.setTag(null);
        // Attaches this binding to the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first pass to run both visibility bindings from the starting false values of
        // mHasItems and mIsLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which is contained in both 0x5 and 0x6, rather than
                // ORing into any pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from a setter, from
            // invalidateAll, or from the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not define. Passing null for hasItems or
        // isLoading throws when the cast unboxes it.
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
        this.mHasItems = HasItems;
        synchronized(this) {
            // Bit 0x1 belongs to hasItems. It is raised inside the lock so it cannot slip between
            // the copy and the clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        // The view update is deferred to executeBindings, so the value is visible through the
        // getter before it reaches the view.
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 belongs to isLoading. It is tested by the 0x6 mask below.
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
            dirtyFlags = mDirtyFlags;
            // Clearing together with the copy means bits raised by setters during this pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        // Runs when hasItems changed (0x1) or on a full refresh (0x4). hasItems is passed directly
        // as the gone argument for the empty view.
        if ((dirtyFlags & 0x5L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundEmpty, mHasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on 0x2 or 0x4. The negation means isLoading=true passes false to bindIsGone and
            // isLoading=false passes true.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundLoading, !mIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
