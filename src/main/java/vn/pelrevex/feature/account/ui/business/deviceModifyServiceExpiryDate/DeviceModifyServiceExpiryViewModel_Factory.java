/*
 * Builds a DeviceModifyServiceExpiryViewModel for Dagger in two steps: it passes an AccountUseCase
 * to the constructor, then sets ten more dependencies through CommonViewModel_MembersInjector. The
 * eleven providers are stored at construction and only read in get(), so no dependency is resolved
 * until a view model is actually requested. The static create() wraps a set of providers in a new
 * factory. The static newInstance() only runs the constructor and injects no members.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.repository.DataStorePreferencesRepository;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.BusinessUseCase;
import vn.pelrevex.domain.usecase.CameraUseCase;
import vn.pelrevex.domain.usecase.DeviceUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.ReportUseCase;

public final class DeviceModifyServiceExpiryViewModel_Factory implements Factory<DeviceModifyServiceExpiryViewModel> {
  /**
   * Supplies the only constructor argument; the other ten providers feed member injection after
   * construction.
   */
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  private final Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<ReportUseCase> reportUseCaseProvider;

  private final Provider<CameraUseCase> cameraUseCaseProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  public DeviceModifyServiceExpiryViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider, Provider<ReportUseCase> reportUseCaseProvider,
      Provider<CameraUseCase> cameraUseCaseProvider, Provider<DeviceUseCase> deviceUseCaseProvider) {
    // Providers are stored as given with no null checks, so a null provider only shows up later as
    // a NullPointerException when get() calls it.
    this.useCaseProvider = useCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.dataStorePrefRepositoryProvider = dataStorePrefRepositoryProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.cameraUseCaseProvider = cameraUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
  }

  @Override
  public DeviceModifyServiceExpiryViewModel get() {
    // Construction comes first, so code in the view model's constructor sees only the
    // AccountUseCase and none of the members injected below.
    DeviceModifyServiceExpiryViewModel instance = newInstance(useCaseProvider.get());
    // Each provider is asked exactly once per get(); whether the ten objects are fresh or shared
    // between view models depends on how the providers were bound.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    CommonViewModel_MembersInjector.injectDataStorePrefRepository(instance, dataStorePrefRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectBusinessUseCase(instance, businessUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectReportUseCase(instance, reportUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectCameraUseCase(instance, cameraUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectDeviceUseCase(instance, deviceUseCaseProvider.get());
    // The instance is returned only after all ten injections, so a caller of get() never receives
    // a view model with these members unset.
    return instance;
  }

  public static DeviceModifyServiceExpiryViewModel_Factory create(
      Provider<AccountUseCase> useCaseProvider, Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider, Provider<ReportUseCase> reportUseCaseProvider,
      Provider<CameraUseCase> cameraUseCaseProvider, Provider<DeviceUseCase> deviceUseCaseProvider) {
    // Every provider has a distinct type, so a misordered argument fails to compile rather than
    // wiring the wrong dependency.
    return new DeviceModifyServiceExpiryViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider, dataStorePrefRepositoryProvider, businessUseCaseProvider, reportUseCaseProvider, cameraUseCaseProvider, deviceUseCaseProvider);
  }

  /**
   * Runs the constructor alone; a caller using it must set the remaining members itself, for
   * example through DeviceModifyServiceExpiryViewModel_MembersInjector.
   */
  public static DeviceModifyServiceExpiryViewModel newInstance(AccountUseCase auc) {
    return new DeviceModifyServiceExpiryViewModel(auc);
  }
}
