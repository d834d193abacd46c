/*
 * Binds the ten TextViews of view_fuel_chart_summary to a parent view, which doubles as the
 * binding's root. inflate adds the layout's views to the given parent and then calls bind on that
 * parent. bind looks up each id below the root in a fixed order and either builds the binding or
 * throws an exception naming the first id it could not find. There are no variables or dirty state
 * here; callers write to the text views directly.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vn.pelrevex.feature.account.R;

/**
 * View binding for view_fuel_chart_summary: the fuel summary rows merged into FuelChartSummaryView
 */
public final class ViewFuelChartSummaryBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate it is the caller's parent, not a view created from
   * the layout.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.TextView tvStart;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvFill;

  @NonNull
  public final android.widget.TextView tvFillDuration;

  @NonNull
  public final android.widget.TextView tvDrain;

  @NonNull
  public final android.widget.TextView tvDrainDuration;

  @NonNull
  public final android.widget.TextView tvConsumption;

  @NonNull
  public final android.widget.TextView tvConsumptionDuration;

  @NonNull
  public final android.widget.TextView tvRemain;

  @NonNull
  public final android.widget.TextView tvRemainTime;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ViewFuelChartSummaryBinding(@NonNull android.view.View rootView, @NonNull android.widget.TextView tvStart, @NonNull android.widget.TextView tvStartTime, @NonNull android.widget.TextView tvFill, @NonNull android.widget.TextView tvFillDuration, @NonNull android.widget.TextView tvDrain, @NonNull android.widget.TextView tvDrainDuration, @NonNull android.widget.TextView tvConsumption, @NonNull android.widget.TextView tvConsumptionDuration, @NonNull android.widget.TextView tvRemain, @NonNull android.widget.TextView tvRemainTime) {
    this.rootView = rootView;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvFill = tvFill;
    this.tvFillDuration = tvFillDuration;
    this.tvDrain = tvDrain;
    this.tvDrainDuration = tvDrainDuration;
    this.tvConsumption = tvConsumption;
    this.tvConsumptionDuration = tvConsumptionDuration;
    this.tvRemain = tvRemain;
    this.tvRemainTime = tvRemainTime;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuelChartSummaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at run time because the annotation doesn't stop a null, and this method needs the
    // parent both to attach the views and as the root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null; its
    // return value is not needed, since bind searches parent.
    inflater.inflate(R.layout.view_fuel_chart_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFuelChartSummaryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after the block is left it names the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labeled block; falling through to the return means all
    // ten views were found.
    missingId: {
      id = R.id.tvStart;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when rootView is not a ViewGroup.
      android.widget.TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      android.widget.TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvFill;
      android.widget.TextView tvFill = ViewBindings.findChildViewById(rootView, id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tvFillDuration;
      android.widget.TextView tvFillDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFillDuration == null) {
        break missingId;
      }

      id = R.id.tvDrain;
      android.widget.TextView tvDrain = ViewBindings.findChildViewById(rootView, id);
      if (tvDrain == null) {
        break missingId;
      }

      id = R.id.tvDrainDuration;
      android.widget.TextView tvDrainDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDrainDuration == null) {
        break missingId;
      }

      id = R.id.tvConsumption;
      android.widget.TextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tvConsumptionDuration;
      android.widget.TextView tvConsumptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionDuration == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      android.widget.TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      android.widget.TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      // If tvDrain is absent, id still holds R.id.tvDrain when the block is left, the five later
      // lookups are skipped, and no binding is created.
      return new ViewFuelChartSummaryBinding(rootView, tvStart, tvStartTime, tvFill, tvFillDuration, tvDrain, tvDrainDuration, tvConsumption, tvConsumptionDuration, tvRemain, tvRemainTime);
    }
    // getResourceName turns the id into its package:type/entry name for the message, and throws
    // Resources.NotFoundException for an id those resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
