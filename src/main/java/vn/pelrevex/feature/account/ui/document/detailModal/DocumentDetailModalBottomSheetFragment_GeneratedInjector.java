package vn.pelrevex.feature.account.ui.document.detailModal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = DocumentDetailModalBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface DocumentDetailModalBottomSheetFragment_GeneratedInjector {
  void injectDocumentDetailModalBottomSheetFragment(
      DocumentDetailModalBottomSheetFragment documentDetailModalBottomSheetFragment);
}
