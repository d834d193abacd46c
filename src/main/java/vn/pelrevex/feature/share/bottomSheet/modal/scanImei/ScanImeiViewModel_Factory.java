/*
 * Builds a ScanImeiViewModel with no dependencies. One shared factory comes from the lazily loaded
 * holder, while each get() call still returns a new view model.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.scanImei;

import dagger.internal.Factory;

public final class ScanImeiViewModel_Factory implements Factory<ScanImeiViewModel> {
  @Override
  public ScanImeiViewModel get() {
    return newInstance();
  }

  public static ScanImeiViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanImeiViewModel newInstance() {
    return new ScanImeiViewModel();
  }

  private static final class InstanceHolder {
    private static final ScanImeiViewModel_Factory INSTANCE = new ScanImeiViewModel_Factory();
  }
}
