/*
 * Binds a row, a LinearLayout holding two text views and a line chart, to one
 * TemperatureChartSensor variable. The constructor maps the views by id into an array, passes them
 * to the base class and marks all state dirty. setViewModel stores the sensor, raises bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits without writing anything to the
 * views.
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
 * Views are collected into a 4-slot array: slot 0 is the root, tagged views come next (by their
 * binding_N tag), then the views of sViewsWithIds.
 */
public class ViewAdapterTemperatureChartListBindingImpl extends ViewAdapterTemperatureChartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 3 go to tvSensorName, tvSensorUnit and sensorChart. The base constructor
        // wants the chart first, so bindings[3] is passed ahead of bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.tvSensorName, 1);
        sViewsWithIds.put(R.id.tvSensorUnit, 2);
        sViewsWithIds.put(R.id.sensorChart, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAdapterTemperatureChartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one slot for the root plus one for each of the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAdapterTemperatureChartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Running invalidateAll here guarantees a first rebind even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The assignment drops any other pending bit
                // instead of adding to it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // An id other than BR.viewModel returns false without side effects. A value of the wrong
        // type fails with a ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The sensor is stored before bit 0x1 is raised, so a pass that sees the bit reads the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The copy and the reset share the setters' lock, so a bit raised after the reset
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
