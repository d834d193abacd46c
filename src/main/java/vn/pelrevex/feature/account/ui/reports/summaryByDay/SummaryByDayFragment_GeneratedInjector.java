package vn.pelrevex.feature.account.ui.reports.summaryByDay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = SummaryByDayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface SummaryByDayFragment_GeneratedInjector {
  void injectSummaryByDayFragment(SummaryByDayFragment summaryByDayFragment);
}
