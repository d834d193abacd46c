/*
 * Fills ten dependency fields of a CommonViewModel, use cases and storage objects, from providers
 * held since construction. The constructor and create only store the providers; nothing is fetched
 * until injectMembers runs. That method calls get() once on each provider and passes the result to
 * a matching static setter. Each setter writes one field directly and can be called on its own to
 * set just that dependency.
 */
package vn.pelrevex.common.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommonViewModel_MembersInjector implements MembersInjector<CommonViewModel> {
  // Each final provider pairs one-to-one with a CommonViewModel field of the same type and is kept
  // unchanged for the injector's lifetime.
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  // Provider names follow the target field rather than the type: this one fills the field auth
  // with an AuthUseCase.
  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  // Likewise, this NormalSharedPreferences provider fills the field named localStorage.
  private final Provider<NormalSharedPreferences> localStorageProvider;

  private final Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<ReportUseCase> reportUseCaseProvider;

  private final Provider<CameraUseCase> cameraUseCaseProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  // Only stores the providers without calling them, so building the injector creates no use case
  // or repository.
  public CommonViewModel_MembersInjector(Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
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

  // Equivalent to the constructor; because all ten provider types differ, passing arguments in the
  // wrong order fails to compile.
  public static MembersInjector<CommonViewModel> create(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new CommonViewModel_MembersInjector(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider, dataStorePrefRepositoryProvider, businessUseCaseProvider, reportUseCaseProvider, cameraUseCaseProvider, deviceUseCaseProvider);
  }

  @Override
  public void injectMembers(CommonViewModel instance) {
    // Fields are set in declaration order with one get() per provider per call. Calling
    // injectMembers again on the same view model replaces every field with what the providers
    // return at that time. If a get() throws, the fields before it stay set and those after keep
    // their old values.
    injectCommonUseCase(instance, commonUseCaseProvider.get());
    injectFenceUseCase(instance, fenceUseCaseProvider.get());
    injectAuth(instance, authProvider.get());
    injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectDataStorePrefRepository(instance, dataStorePrefRepositoryProvider.get());
    injectBusinessUseCase(instance, businessUseCaseProvider.get());
    injectReportUseCase(instance, reportUseCaseProvider.get());
    injectCameraUseCase(instance, cameraUseCaseProvider.get());
    injectDeviceUseCase(instance, deviceUseCaseProvider.get());
  }

  // Each static setter assigns its field with no null check, so passing null leaves that field
  // null.
  @InjectedFieldSignature("vn.pelrevex.common.base.CommonViewModel.commonUseCase")
  public static void injectCommonUseCase(CommonViewModel instance, CommonUseCase commonUseCase) {
    instance.commonUseCase = commonUseCase;
  }

  @InjectedFieldSignature("vn.pelrevex.common.base.CommonViewModel.fenceUseCase")
  public static void injectFenceUseCase(CommonViewModel instance, FenceUseCase fenceUseCase) {
    instance.fenceUseCase = fenceUseCase;
  }

  @InjectedFieldSignature("vn.pelrevex.common.base.CommonViewModel.auth")
  public static void injectAuth(CommonViewModel instance, AuthUseCase auth) {
    instance.auth = auth;
  }

  @InjectedFieldSignature("vn.pelrevex.common.base.CommonViewModel.lastLoginRepository")
  public static void injectLastLoginRepository(CommonViewModel instance,
      LastLoginRepository lastLoginRepository) {
    instance.lastLoginRepository = lastLoginRepository;
  }

  @InjectedFieldSignature("vn.pelrevex.common.base.CommonViewModel.localStorage")
  public static void injectLocalStorage(CommonViewModel instance,
      NormalSharedPreferences localStorage) {
    instance.localStorage = localStorage;
  }

  @InjectedFieldSignature("vn.pelrevex.common.base.CommonViewModel.dataStorePrefRepository")
  public static void injectDataStorePrefRepository(CommonViewModel instance,
      DataStorePreferencesRepository dataStorePrefRepository) {
    instance.dataStorePrefRepository = dataStorePrefRepository;
  }

  @InjectedFieldSignature("vn.pelrevex.common.base.CommonViewModel.businessUseCase")
  public static void injectBusinessUseCase(CommonViewModel instance,
      BusinessUseCase businessUseCase) {
    instance.businessUseCase = businessUseCase;
  }

  @InjectedFieldSignature("vn.pelrevex.common.base.CommonViewModel.reportUseCase")
  public static void injectReportUseCase(CommonViewModel instance, ReportUseCase reportUseCase) {
    instance.reportUseCase = reportUseCase;
  }

  @InjectedFieldSignature("vn.pelrevex.common.base.CommonViewModel.cameraUseCase")
  public static void injectCameraUseCase(CommonViewModel instance, CameraUseCase cameraUseCase) {
    instance.cameraUseCase = cameraUseCase;
  }

  @InjectedFieldSignature("vn.pelrevex.common.base.CommonViewModel.deviceUseCase")
  public static void injectDeviceUseCase(CommonViewModel instance, DeviceUseCase deviceUseCase) {
    instance.deviceUseCase = deviceUseCase;
  }
}
