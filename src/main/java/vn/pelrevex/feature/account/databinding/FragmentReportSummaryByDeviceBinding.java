/*
 * Provides typed fields for the views of fragment_report_summary_by_device plus the bindable
 * isLoading and hasItems flags. Its date control is a DateRangePickerView held in dateTimePicker,
 * where the by-day layout has a FormDateRangePickerView. A subclass supplies the located views to
 * the constructor and implements the two abstract setters. Callers get instances from the static
 * inflate and bind overloads, which pass fragment_report_summary_by_device to ViewDataBinding and
 * default the component through DataBindingUtil.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker.view.DateRangePickerView;
import vn.pelrevex.feature.share.form.FormDeviceSelectView;
import vn.pelrevex.feature.share.views.stickyTable.StickyTableLayout;

public abstract class FragmentReportSummaryByDeviceBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout contextView;

    /**
     * Despite its name, this field holds a date range picker; the name has to match the view id
     * that the subclass maps to slot 9.
     */
    @NonNull
    public final DateRangePickerView dateTimePicker;

    @NonNull
    public final FormDeviceSelectView deviceSelectView;

    @NonNull
    public final LoadingIndicatorView loadingIndicator;

    @NonNull
    public final StickyTableLayout stickyTable;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Starts false; getIsLoading only reads this field, so the value changes through a setter
     * implementation.
     */
    @Bindable
    protected boolean mIsLoading;

    /**
     * Backing value for hasItems, false until set and returned by getHasItems.
     */
    @Bindable
    protected boolean mHasItems;

    /**
     * The views arrive already cast by the subclass; _localFieldCount is forwarded to
     * ViewDataBinding, and the device implementation gives 0.
     */
    protected FragmentReportSummaryByDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ConstraintLayout contextView, DateRangePickerView dateTimePicker,
            FormDeviceSelectView deviceSelectView, LoadingIndicatorView loadingIndicator,
            StickyTableLayout stickyTable, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contextView = contextView;
        this.dateTimePicker = dateTimePicker;
        this.deviceSelectView = deviceSelectView;
        this.loadingIndicator = loadingIndicator;
        this.stickyTable = stickyTable;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topAppBar = topAppBar;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setHasItems(boolean hasItems);

    public boolean getHasItems() {
        return mHasItems;
    }

    /**
     * Uses the default component; when attachToParent is false, root only shapes layout parameters
     * and the tree is not added to it.
     */
    @NonNull
    public static FragmentReportSummaryByDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportSummaryByDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_summary_by_device, root,
                attachToParent, component);
    }

    /**
     * Inflates a detached tree with no parent, through the overload below with null and false.
     */
    @NonNull
    public static FragmentReportSummaryByDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportSummaryByDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_summary_by_device, null, false,
                component);
    }

    /**
     * Attaches a binding to an existing view of this layout without inflating anything.
     */
    @NonNull
    public static FragmentReportSummaryByDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportSummaryByDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding result, so this relies on this layout id producing this
        // binding type.
        return (FragmentReportSummaryByDeviceBinding) bind(component, view,
                R.layout.fragment_report_summary_by_device);
    }
}
