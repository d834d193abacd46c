/*
 * Builds a DeviceMoveViewModel in two stages: its constructor receives one DeviceUseCase, then ten
 * more dependencies are handed to the new object through the static inject methods of
 * CommonViewModel_MembersInjector. Each dependency is held as a javax.inject Provider and none is
 * asked for a value until get runs, so making the factory builds nothing. Every get call creates a
 * fresh view model and calls each of the eleven providers exactly once.
 */
package vn.pelrevex.feature.account.ui.business.deviceMove;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.repository.DataStorePreferencesRepository;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.BusinessUseCase;
import vn.pelrevex.domain.usecase.CameraUseCase;
import vn.pelrevex.domain.usecase.DeviceUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.ReportUseCase;

public final class DeviceMoveViewModel_Factory implements Factory<DeviceMoveViewModel> {
  /**
   * Feeds the constructor. It has the same type as deviceUseCaseProvider, but the two are asked
   * separately, so whether the constructor argument and the injected member are one object depends
   * on how the DeviceUseCase binding is scoped.
   */
  private final Provider<DeviceUseCase> useCaseProvider;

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
   * Only stores the providers. Parameters are matched by position, so swapping useCaseProvider and
   * deviceUseCaseProvider, both DeviceUseCase, would still compile while swapping any other pair
   * would not.
   */
  public DeviceMoveViewModel_Factory(Provider<DeviceUseCase> useCaseProvider,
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
   * Construction must come first because every inject call needs an existing instance. If any
   * provider throws partway, the partly filled object is dropped and never returned.
   */
  @Override
  public DeviceMoveViewModel get() {
    DeviceMoveViewModel instance = newInstance(useCaseProvider.get());
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    CommonViewModel_MembersInjector.injectDataStorePrefRepository(instance, dataStorePrefRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectBusinessUseCase(instance, businessUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectReportUseCase(instance, reportUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectCameraUseCase(instance, cameraUseCaseProvider.get());
    // This is the second DeviceUseCase request of one get call; see useCaseProvider.
    CommonViewModel_MembersInjector.injectDeviceUseCase(instance, deviceUseCaseProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor, taking the same eleven providers in the same order.
   */
  public static DeviceMoveViewModel_Factory create(Provider<DeviceUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider, Provider<ReportUseCase> reportUseCaseProvider,
      Provider<CameraUseCase> cameraUseCaseProvider, Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new DeviceMoveViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider, dataStorePrefRepositoryProvider, businessUseCaseProvider, reportUseCaseProvider, cameraUseCaseProvider, deviceUseCaseProvider);
  }

  /**
   * Runs only the constructor, so none of the ten members set in get are present on the result;
   * callers using this directly must inject them, for example with
   * DeviceMoveViewModel_MembersInjector.
   */
  public static DeviceMoveViewModel newInstance(DeviceUseCase useCase) {
    return new DeviceMoveViewModel(useCase);
  }
}
