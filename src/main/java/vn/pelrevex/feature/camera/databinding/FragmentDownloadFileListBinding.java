/*
 * Holds the views of the download file list layout and two bindable booleans, hasItems and
 * isLoading. The implementing class supplies the setters that also schedule view updates. Every
 * static inflate and bind overload ends in ViewDataBinding with this layout's resource id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
public abstract class FragmentDownloadFileListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contextView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    // @Bindable gives these properties BR ids, which setVariable dispatches on and property-change
    // notifications use.
    @Bindable
    protected boolean mHasItems;

    @Bindable
    protected boolean mIsLoading;

    // _localFieldCount is the number of observable fields the binding tracks; the implementation
    // in this package passes 0. The view references are fixed once here and never reassigned.
    protected FragmentDownloadFileListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contextView
        , androidx.recyclerview.widget.RecyclerView itemList
        , vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contextView = contextView;
        this.itemList = itemList;
        this.loadingIndicator = loadingIndicator;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    // Abstract so the implementation can mark its dirty bit and request a rebind as well as store
    // the value.
    public abstract void setHasItems(boolean hasItems);

    public boolean getHasItems() {
        return mHasItems;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static FragmentDownloadFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding object created for it.
        return ViewDataBinding.<FragmentDownloadFileListBinding>inflateInternal(inflater, R.layout.fragment_download_file_list, root, attachToParent, component);
    }
    @NonNull
    public static FragmentDownloadFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadFileListBinding>inflateInternal(inflater, R.layout.fragment_download_file_list, null, false, component);
    }
    @NonNull
    public static FragmentDownloadFileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadFileListBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view hierarchy instead of inflating a new one.
        return (FragmentDownloadFileListBinding)bind(component, view, R.layout.fragment_download_file_list);
    }
}
