/*
 * Builds a SearchDeviceGlobalViewModel for Dagger in two steps. get() first passes a DeviceUseCase
 * to the view model's constructor, then sets ten inherited members through
 * CommonViewModel_MembersInjector, each taken from its own Provider. The eleven providers are
 * fixed when the factory is made, and every get() asks each of them for a value once. Construction
 * always comes before member injection, so code running inside the constructor sees those ten
 * members still unassigned. create and the constructor take the same eleven providers in the same
 * order, and newInstance is the construction step alone.
 */
package vn.pelrevex.feature.share.ui.searchDevice;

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

public final class SearchDeviceGlobalViewModel_Factory implements Factory<SearchDeviceGlobalViewModel> {
  /**
   * Supplies the only constructor argument. It is kept apart from deviceUseCaseProvider even
   * though both yield DeviceUseCase.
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

  /**
   * Feeds the injected DeviceUseCase member, not the constructor. Because get() calls this and
   * useCaseProvider separately, whether the two end up as the same object depends on how the
   * providers are bound.
   */
  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get().
   * The first and last parameters share the type Provider<DeviceUseCase>, so swapping them would
   * still compile while crossing the constructor argument and the injected member.
   */
  public SearchDeviceGlobalViewModel_Factory(Provider<DeviceUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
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
   * Returns a new view model on every call, because the factory keeps no instance of its own.
   */
  @Override
  public SearchDeviceGlobalViewModel get() {
    // The constructor runs first with its single dependency, since the member setters below need
    // an object that already exists.
    SearchDeviceGlobalViewModel instance = newInstance(useCaseProvider.get());
    // Each call sets one member from a newly requested provider value, in a fixed order. If a
    // provider throws partway through, the exception propagates, the later members stay unset and
    // no instance is returned.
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
    // Reached only after all ten members have been set.
    return instance;
  }

  /**
   * Static entry point that wraps the same eleven providers. The arguments go straight through to
   * the constructor, so their order must match it exactly.
   */
  public static SearchDeviceGlobalViewModel_Factory create(Provider<DeviceUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new SearchDeviceGlobalViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider, dataStorePrefRepositoryProvider, businessUseCaseProvider, reportUseCaseProvider, cameraUseCaseProvider, deviceUseCaseProvider);
  }

  /**
   * Runs the view model's constructor with the given DeviceUseCase and nothing else. A caller that
   * uses this directly gets an object whose ten inherited members are still unassigned.
   */
  public static SearchDeviceGlobalViewModel newInstance(DeviceUseCase duc) {
    return new SearchDeviceGlobalViewModel(duc);
  }
}
