package vn.pelrevex.feature.account.ui.reports.temperatureChart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = TemperatureChartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface TemperatureChartFragment_GeneratedInjector {
  void injectTemperatureChartFragment(TemperatureChartFragment temperatureChartFragment);
}
