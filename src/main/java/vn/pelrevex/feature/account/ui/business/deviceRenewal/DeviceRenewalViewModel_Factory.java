/*
 * Builds a DeviceRenewalViewModel by passing an AccountUseCase to its constructor and then handing
 * ten further dependencies to the new object through CommonViewModel_MembersInjector's static
 * inject methods. All eleven dependencies are held as Providers and read only inside get, once
 * each per call, so creating the factory resolves nothing. Every get returns a new view model from
 * newInstance.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal;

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

public final class DeviceRenewalViewModel_Factory implements Factory<DeviceRenewalViewModel> {
  /**
   * The only provider used for construction. Its AccountUseCase type appears nowhere else here, so
   * the view model also receives a DeviceUseCase, but only through member injection.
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

  /**
   * Only stores providers. All eleven types differ, so a parameter put in the wrong position fails
   * to compile.
   */
  public DeviceRenewalViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider, Provider<ReportUseCase> reportUseCaseProvider,
      Provider<CameraUseCase> cameraUseCaseProvider, Provider<DeviceUseCase> deviceUseCaseProvider) {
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

  /**
   * The constructor call must come before the inject calls because they need an instance. A
   * provider that throws midway aborts get, and the half-filled object is never returned.
   */
  @Override
  public DeviceRenewalViewModel get() {
    DeviceRenewalViewModel instance = newInstance(useCaseProvider.get());
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    CommonViewModel_MembersInjector.injectDataStorePrefRepository(instance, dataStorePrefRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectBusinessUseCase(instance, businessUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectReportUseCase(instance, reportUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectCameraUseCase(instance, cameraUseCaseProvider.get());
    // Even though construction uses AccountUseCase, the DeviceUseCase member is still filled here,
    // because the shared CommonViewModel_MembersInjector methods set the same ten members on each
    // view model they serve.
    CommonViewModel_MembersInjector.injectDeviceUseCase(instance, deviceUseCaseProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor, forwarding the eleven providers by position.
   */
  public static DeviceRenewalViewModel_Factory create(Provider<AccountUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider, Provider<ReportUseCase> reportUseCaseProvider,
      Provider<CameraUseCase> cameraUseCaseProvider, Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new DeviceRenewalViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider, dataStorePrefRepositoryProvider, businessUseCaseProvider, reportUseCaseProvider, cameraUseCaseProvider, deviceUseCaseProvider);
  }

  /**
   * Runs only the constructor, so the ten members that get fills are absent;
   * DeviceRenewalViewModel_MembersInjector can supply them afterwards.
   */
  public static DeviceRenewalViewModel newInstance(AccountUseCase useCase) {
    return new DeviceRenewalViewModel(useCase);
  }
}
