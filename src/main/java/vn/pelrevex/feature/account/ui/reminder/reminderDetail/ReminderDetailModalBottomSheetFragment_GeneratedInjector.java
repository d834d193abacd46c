package vn.pelrevex.feature.account.ui.reminder.reminderDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = ReminderDetailModalBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface ReminderDetailModalBottomSheetFragment_GeneratedInjector {
  void injectReminderDetailModalBottomSheetFragment(
      ReminderDetailModalBottomSheetFragment reminderDetailModalBottomSheetFragment);
}
