/*
 * Builds PhotoPreviewViewModel instances for Dagger. The constructor (or create) stores eleven
 * providers. Each get call then makes a fresh view model through newInstance with one
 * DeviceUseCase and injects ten further dependencies through CommonViewModel_MembersInjector.
 * Because construction happens first, the PhotoPreviewViewModel constructor runs before this
 * factory has set any of those ten values. Apart from the providers the factory holds no state,
 * and every get call queries every provider anew.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoPreview;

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

public final class PhotoPreviewViewModel_Factory implements Factory<PhotoPreviewViewModel> {
  /**
   * Supplies the constructor's single argument. It shares its type with deviceUseCaseProvider but
   * feeds newInstance, not the injected field.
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
   * Used only by the injectDeviceUseCase step of get. This factory does not require it to return
   * the same object as useCaseProvider.
   */
  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  /**
   * Stores the providers unchanged, with no null checks, so a null provider fails only when get
   * uses it. The first and last parameters are both Provider<DeviceUseCase>, so swapping them
   * compiles and silently changes which one reaches the constructor.
   */
  public PhotoPreviewViewModel_Factory(Provider<DeviceUseCase> useCaseProvider,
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

  @Override
  public PhotoPreviewViewModel get() {
    // The view model has to exist before fields can be set on it, so the constructor dependency is
    // resolved first and separately.
    PhotoPreviewViewModel instance = newInstance(useCaseProvider.get());
    // Ten injection steps run next in a fixed order, the same order as
    // PhotoPreviewViewModel_MembersInjector.injectMembers. If a provider's get throws midway, the
    // earlier steps have run, the rest are skipped, and the partly injected view model is never
    // returned.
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
    return instance;
  }

  /**
   * Static entry point that passes its arguments, in the same order, straight to the constructor.
   */
  public static PhotoPreviewViewModel_Factory create(Provider<DeviceUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new PhotoPreviewViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider, dataStorePrefRepositoryProvider, businessUseCaseProvider, reportUseCaseProvider, cameraUseCaseProvider, deviceUseCaseProvider);
  }

  /**
   * Calls the constructor only. An instance made solely through this method lacks the ten values
   * that get injects afterwards.
   */
  public static PhotoPreviewViewModel newInstance(DeviceUseCase useCase) {
    return new PhotoPreviewViewModel(useCase);
  }
}
