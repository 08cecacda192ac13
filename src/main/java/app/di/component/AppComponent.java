/*
 * Builds the app's object graph by hand, in the shape Dagger generates. The constructor wires
 * providers in dependency order: from the Application through preferences, resources, the HTTP
 * stack and the Room database to one shared AppRepository, wrapping most in DoubleCheck so each
 * object is created once on first use. It then fills two maps, one from view-model classes to
 * ViewModelFactory providers and one from activity or service classes to injector factories.
 * inject gives the application a dispatching injector over the second map. Each activity injector
 * gives a BaseActivity that injector, a view model factory over the first map, and the
 * ResourceHelper.
 */
package app.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.appointments.home.AppointmentsViewModel;
import app.auth.password.PasswordResetViewModel;
import app.call.RequestExecutor;
import app.call.interceptor.HeaderInterceptor;
import app.call.interceptor.MockInterceptor;
import app.changepassword.ChangePasswordViewModel;
import app.data.migration.ApiInterfaceProvider;
import app.data.migration.AppModule;
import app.data.migration.DatabaseHolder;
import app.data.migration.DatabaseProvider;
import app.data.migration.HeaderInterceptorProvider;
import app.data.migration.LocalDataSourceProvider;
import app.data.migration.LoggerInterceptorProvider;
import app.data.migration.MigrationsProvider;
import app.data.migration.OkHttpClientProvider;
import app.data.migration.PreferencesHelperProvider;
import app.data.migration.RetrofitProvider;
import app.data.migration.SharedPreferencesProvider;
import app.data.prefs.PreferencesHelper;
import app.data.repository.UserRepository;
import app.di.AppRepository;
import app.di.RepositoryFactory;
import app.di.factory.SettingsItemFactory;
import app.di.resource.ResourceHelper;
import app.di.resource.ResourceProviderFactory;
import app.di.viewmodel.ViewModelFactory;
import app.di.viewmodel.WebPageViewModel;
import app.doctor.location.LocationEditViewModel;
import app.doctor.profile.ProfileEditViewModel;
import app.doctor.youtubelink.YoutubeLinkViewModel;
import app.location.tracker.LocationPresenter;
import app.login.EmailViewModel;
import app.packages.upgrade.PackageDetailViewModel;
import app.placeholder.PlaceholderViewModel;
import app.profile.doctor.DoctorProfileViewModel;
import app.settings.SettingsViewModel;
import app.signup.first.SignUpFirstViewModel;
import app.signup.speciality.SignUpSecondViewModel;
import app.ui.action.CustomActionPresenter;
import app.ui.base.BaseScreen;
import app.ui.base2.BaseActivity;
import app.ui.drawer.DrawerPresenter;
import app.subscription.purchase.PackagesViewModel;
import app.ui.webview.ActivationWebViewClient;
import c.a.a.a.a.b.packages.PackageFragment;
import c.a.a.a.a.b.workinghours.WorkingDaysFragment;
import com.fendatia.bramemex.base.BaseApplication;
import com.fendatia.bramemex.data.local.db.AppDataBase;
import com.fendatia.bramemex.data.remote.ApiInterface;
import com.fendatia.bramemex.service.FireBaseMessageHandling;
import com.fendatia.bramemex.ui.view.about.AboutActivity;
import com.fendatia.bramemex.ui.view.changepassword.ChangePasswordActivity;
import com.fendatia.bramemex.ui.view.forgot_password.ForgotPasswordActivity;
import com.fendatia.bramemex.ui.view.home.HomeActivity;
import com.fendatia.bramemex.ui.view.navigation.BottomNavigationActivity;
import com.fendatia.bramemex.ui.view.payment.PaymentActivity;
import com.fendatia.bramemex.ui.view.profile.doctor_package.PackageActivity;
import com.fendatia.bramemex.ui.view.profile.edit.EditProfileActivity;
import com.fendatia.bramemex.ui.view.profile.edit_link.EditLinkActivity;
import com.fendatia.bramemex.ui.view.profile.edit_location.EditLocationActivity;
import com.fendatia.bramemex.ui.view.profile.edit_location.map.LocationMapActivity;
import com.fendatia.bramemex.ui.view.profile.edit_times.EditTimesActivity;
import com.fendatia.bramemex.ui.view.profile.info.ProfileInfoActivity;
import com.fendatia.bramemex.ui.view.profile.manage_package.ManagePackageActivity;
import com.fendatia.bramemex.ui.view.requests.RequestsActivity;
import com.fendatia.bramemex.ui.view.settings.SettingsActivity;
import com.fendatia.bramemex.ui.view.sign_in.SignInActivity;
import com.fendatia.bramemex.ui.view.sign_up.first_screen.SignUpFirstActivity;
import com.fendatia.bramemex.ui.view.sign_up.second_screen.SignUpSecondActivity;
import com.fendatia.bramemex.ui.view.sign_up.third_screen.SignUpThirdActivity;
import com.fendatia.bramemex.ui.view.splash.SplashActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * The application graph, written out the way Dagger generates a component: providers wired from
 * the factories in app/data/migration and app/di, application-wide objects held once
 * (DoubleCheck), and one dagger-android injector factory per activity and service.
 */
public final class AppComponent implements AndroidInjector<BaseApplication> {

  /**
   * These are passed to the provider classes that take them, so all of those providers share one
   * AppModule and one DatabaseHolder.
   */
  private final AppModule appModule = new AppModule();

  private final DatabaseHolder databaseHolder = new DatabaseHolder();

  private final Provider<Application> applicationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ResourceHelper> resourceProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<MockInterceptor> loggerInterceptorProvider;

  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<androidx.room.migration.Migration[]> migrationsProvider;

  private final Provider<AppDataBase> databaseProvider;

  private final Provider<UserRepository> localDataSourceProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Object> settingsItemProvider;

  /**
   * Maps each view-model class to its provider. Keys are Class objects, so the two
   * AppointmentsViewModel classes from different packages stay separate entries; a repeated key
   * would replace the earlier entry.
   */
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();

  /**
   * Maps each activity or service class to its injector factory. DispatchingAndroidInjector looks
   * up an instance's class here, and a class with no entry cannot be injected.
   */
  private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();

  @SuppressWarnings("unchecked")
  public AppComponent(Application application) {
    // The Application is held as given; the cast below reuses the same provider for Context,
    // because an Application is a Context.
    applicationProvider = InstanceFactory.create(application);
    contextProvider = (Provider) applicationProvider;
    // DoubleCheck memoizes: the first get runs the wrapped provider and later gets return that
    // same object, so preferences, resources, the HTTP client and the database are
    // application-wide singletons.
    sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesProvider(contextProvider));
    // Each provider is created after every provider it takes; naming a blank final field before it
    // is assigned would not compile, so this order is enforced.
    preferencesHelperProvider = DoubleCheck.provider(
        new PreferencesHelperProvider(appModule, contextProvider, sharedPreferencesProvider));
    // ResourceHelper needs the preferences helper, so it comes after it; the header interceptor,
    // the logger interceptor and the client in turn need ResourceHelper.
    resourceProvider = DoubleCheck.provider(new ResourceProviderFactory(contextProvider, preferencesHelperProvider));
    headerInterceptorProvider = DoubleCheck.provider(
        new HeaderInterceptorProvider(appModule, resourceProvider, contextProvider, preferencesHelperProvider));
    loggerInterceptorProvider = DoubleCheck.provider(new LoggerInterceptorProvider(appModule, resourceProvider));
    okHttpClientProvider = DoubleCheck.provider(
        new OkHttpClientProvider(appModule, resourceProvider, headerInterceptorProvider, loggerInterceptorProvider));
    retrofitProvider = DoubleCheck.provider(new RetrofitProvider(appModule, okHttpClientProvider));
    apiInterfaceProvider = DoubleCheck.provider(new ApiInterfaceProvider(appModule, retrofitProvider));
    requestExecutorProvider = DoubleCheck.provider(
        new app.call.RequestExecutorFactory(apiInterfaceProvider, resourceProvider));
    // This one is not wrapped in DoubleCheck, so every get goes back to MigrationsProvider.
    migrationsProvider = new MigrationsProvider(databaseHolder);
    databaseProvider = DoubleCheck.provider(
        new DatabaseProvider(databaseHolder, applicationProvider, migrationsProvider));
    // The local data source takes the memoized database provider, so it works against the one
    // AppDataBase the component builds.
    localDataSourceProvider = DoubleCheck.provider(
        new LocalDataSourceProvider(databaseHolder, databaseProvider, resourceProvider));
    // One repository for the whole app: it holds the cached user.
    appRepositoryProvider = DoubleCheck.provider(
        new RepositoryFactory(requestExecutorProvider, preferencesHelperProvider, localDataSourceProvider));
    // This is not memoized either: SettingsItemFactory returns a new SettingsItem on every get, so
    // settingsItem() never returns the same object twice.
    settingsItemProvider = SettingsItemFactory.INSTANCE;

    // These registrations must stay after the provider wiring above. viewModel() reads
    // appRepositoryProvider, contextProvider and resourceProvider inside a method, where the
    // compiler does not check that they are assigned, so moving a line earlier would hand
    // ViewModelFactory null. The creators are lambdas or constructor references, so no view model
    // is built here.
    viewModel(EmailViewModel.class, () -> new EmailViewModel(EmailViewModel.class));
    viewModel(AppointmentsViewModel.class, AppointmentsViewModel::new);
    viewModel(app.ui.appointments.AppointmentsViewModel.class, app.ui.appointments.AppointmentsViewModel::new);
    viewModel(PlaceholderViewModel.class, PlaceholderViewModel::new);
    viewModel(SignUpFirstViewModel.class, SignUpFirstViewModel::new);
    viewModel(SignUpSecondViewModel.class, () -> new SignUpSecondViewModel(SignUpSecondViewModel.class));
    viewModel(PackagesViewModel.class, PackagesViewModel::new);
    viewModel(ChangePasswordViewModel.class, ChangePasswordViewModel::new);
    viewModel(PasswordResetViewModel.class, () -> new PasswordResetViewModel(PasswordResetViewModel.class));
    viewModel(WorkingDaysFragment.class, () -> new WorkingDaysFragment(WorkingDaysFragment.class));
    viewModel(DoctorProfileViewModel.class, () -> new DoctorProfileViewModel(DoctorProfileViewModel.class));
    viewModel(PackageDetailViewModel.class, () -> new PackageDetailViewModel(PackageDetailViewModel.class));
    viewModel(SettingsViewModel.class, SettingsViewModel::new);
    viewModel(BaseScreen.class, BaseScreen::new);
    viewModel(ProfileEditViewModel.class, () -> new ProfileEditViewModel(ProfileEditViewModel.class));
    viewModel(LocationEditViewModel.class, () -> new LocationEditViewModel(LocationEditViewModel.class));
    viewModel(LocationPresenter.class, LocationPresenter::new);
    viewModel(YoutubeLinkViewModel.class, () -> new YoutubeLinkViewModel(YoutubeLinkViewModel.class));
    viewModel(PackageFragment.class, () -> new PackageFragment(PackageFragment.class));
    viewModel(ActivationWebViewClient.class, ActivationWebViewClient::new);
    viewModel(WebPageViewModel.class, WebPageViewModel::new);
    viewModel(DrawerPresenter.class, DrawerPresenter::new);
    viewModel(CustomActionPresenter.class, CustomActionPresenter::new);

    // Each key must be the injected instance's exact class, because the dispatching injector looks
    // up that class; a subclass of a listed activity would not match.
    injector(SplashActivity.class, new FirstSubcomponentFactoryProvider(this));
    injector(SignInActivity.class, new SecondSubcomponentFactoryProvider(this));
    injector(HomeActivity.class, new ThirdSubcomponentFactoryProvider(this));
    injector(RequestsActivity.class, new FourthSubcomponentFactoryProvider(this));
    injector(AboutActivity.class, new FifthSubcomponentFactoryProvider(this));
    injector(SignUpFirstActivity.class, new SixthSubcomponentFactoryProvider(this));
    injector(SignUpSecondActivity.class, new SeventhSubcomponentFactoryProvider(this));
    injector(SignUpThirdActivity.class, new EighthSubcomponentFactoryProvider(this));
    injector(ChangePasswordActivity.class, new NinthSubcomponentFactoryProvider(this));
    injector(ForgotPasswordActivity.class, new TenthSubcomponentFactoryProvider(this));
    injector(EditTimesActivity.class, new EleventhSubcomponentFactoryProvider(this));
    injector(ProfileInfoActivity.class, new TwelfthSubcomponentFactoryProvider(this));
    injector(ManagePackageActivity.class, new ThirteenthSubcomponentFactoryProvider(this));
    injector(SettingsActivity.class, new FourteenthSubcomponentFactoryProvider(this));
    injector(BottomNavigationActivity.class, new FifteenthSubcomponentFactoryProvider(this));
    injector(EditProfileActivity.class, new SixteenthSubcomponentFactoryProvider(this));
    injector(EditLocationActivity.class, new SeventeenthSubcomponentFactoryProvider(this));
    injector(LocationMapActivity.class, new EighteenthSubcomponentFactoryProvider(this));
    injector(EditLinkActivity.class, new NineteenthSubcomponentFactoryProvider(this));
    injector(PackageActivity.class, new TwentiethSubcomponentFactoryProvider(this));
    injector(PaymentActivity.class, new TwentyFirstSubcomponentFactoryProvider(this));
    injector(FireBaseMessageHandling.class, new TwentyThirdSubcomponentFactoryProvider(this));
  }

  /**
   * Every registration gets its own ViewModelFactory, but all of them share the same memoized
   * repository, context and resource providers. The raw cast lets a ViewModelFactory be stored as
   * a Provider<ViewModel>.
   */
  @SuppressWarnings("unchecked")
  private void viewModel(Class<? extends ViewModel> key, Provider<? extends app.ui.base2.BaseViewModel> creator) {
    viewModels.put(key, (Provider) new ViewModelFactory(appRepositoryProvider, contextProvider, resourceProvider, creator));
  }

  /**
   * The raw cast stores the provider under the map's Provider<AndroidInjector.Factory<?>> type
   * without checking what it returns.
   */
  @SuppressWarnings("unchecked")
  private void injector(Class<?> key, Provider<Object> factoryProvider) {
    injectorFactories.put(key, (Provider) factoryProvider);
  }

  /**
   * Builds a new dispatching injector on every call, from the class-keyed map and an empty
   * name-keyed map, so only the classes registered in the constructor can be found.
   */
  public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, new HashMap<>());
  }

  /**
   * Returns a new factory on each call; every one reads the same shared viewModels map.
   */
  public app.location.ViewModelFactory viewModelFactory() {
    return new app.location.ViewModelFactory(viewModels);
  }

  /**
   * Returns the same repository object on every call, because its provider is memoized.
   */
  public AppRepository appRepository() {
    return appRepositoryProvider.get();
  }

  public ResourceHelper resourceHelper() {
    return resourceProvider.get();
  }

  /**
   * Returns a fresh SettingsItem on each call.
   */
  public Object settingsItem() {
    return settingsItemProvider.get();
  }

  /**
   * Gives the application a dispatching injector over injectorFactories; the activity injectors
   * below also build their own injector through dispatchingAndroidInjector().
   */
  @Override
  public void inject(BaseApplication instance) {
    instance.androidInjector = dispatchingAndroidInjector();
  }

  /** Fills BaseActivity's injected members for every screen. */
  private abstract class ActivitySubcomponentFactory implements AndroidInjector.Factory<Activity> {
    /**
     * The instance argument is not used. The returned injector acts on whatever activity it is
     * given, and an activity that is not a BaseActivity fails with ClassCastException at the cast.
     */
    @Override
    public AndroidInjector<Activity> create(Activity instance) {
      return activity -> {
        BaseActivity<?> screen = (BaseActivity<?>) activity;
        // Each injection builds a new dispatching injector and a new view model factory, while the
        // ResourceHelper is the shared memoized one.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(screen, dispatchingAndroidInjector());
        screen.viewModelFactory = viewModelFactory();
        screen.resourceProvider = resourceHelper();
      };
    }
  }

  /**
   * These empty subclasses give each activity its own factory type; all of them behave the same.
   */
  public final class FirstSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class SecondSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class ThirdSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class FourthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class FifthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class SixthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class SeventhSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class EighthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class NinthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class TenthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class EleventhSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class TwelfthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class ThirteenthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class FourteenthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class FifteenthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class SixteenthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class SeventeenthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class EighteenthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class NineteenthSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class TwentiethSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class TwentyFirstSubcomponentFactory extends ActivitySubcomponentFactory {}

  public final class TwentySecondSubcomponentFactory extends ActivitySubcomponentFactory {}

  /** The push service gets the repository. */
  public final class TwentyThirdSubcomponentFactory implements AndroidInjector.Factory<FireBaseMessageHandling> {
    /**
     * This also ignores the instance argument; the injector only sets appRepository, to the shared
     * memoized repository.
     */
    @Override
    public AndroidInjector<FireBaseMessageHandling> create(FireBaseMessageHandling instance) {
      return service -> service.appRepository = appRepository();
    }
  }
}
