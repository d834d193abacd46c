/*
 * Holds the views of the download task list layout, including an add-task floating button, and two
 * bindable booleans, hasItems and isLoading. The implementing class supplies setters that also
 * schedule view updates. The static inflate and bind overloads all reach ViewDataBinding with this
 * layout's resource id. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.camera.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentDownloadTaskListBinding extends androidx.databinding.ViewDataBinding {

    // Exposed for callers to attach listeners; no binding expression targets it.
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addTaskButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contextView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    // @Bindable gives these properties BR ids, which setVariable and property-change notifications
    // rely on.
    @Bindable
    protected boolean mHasItems;

    @Bindable
    protected boolean mIsLoading;

    // _localFieldCount is the number of observable fields tracked; the implementation passes 0.
    // The views are assigned once and stay fixed.
    protected FragmentDownloadTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton addTaskButton
        , androidx.constraintlayout.widget.ConstraintLayout contextView
        , androidx.recyclerview.widget.RecyclerView itemList
        , vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTaskButton = addTaskButton;
        this.contextView = contextView;
        this.itemList = itemList;
        this.loadingIndicator = loadingIndicator;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    // Abstract so the implementation can set a dirty bit and request a rebind as well as store the
    // value.
    public abstract void setHasItems(boolean hasItems);

    public boolean getHasItems() {
        return mHasItems;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static FragmentDownloadTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates fragment_download_task_list and returns the binding object
        // created for it.
        return ViewDataBinding.<FragmentDownloadTaskListBinding>inflateInternal(inflater, R.layout.fragment_download_task_list, root, attachToParent, component);
    }
    @NonNull
    public static FragmentDownloadTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadTaskListBinding>inflateInternal(inflater, R.layout.fragment_download_task_list, null, false, component);
    }
    @NonNull
    public static FragmentDownloadTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing hierarchy rather than inflating a new one.
        return (FragmentDownloadTaskListBinding)bind(component, view, R.layout.fragment_download_task_list);
    }
}
