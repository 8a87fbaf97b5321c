/*
 * Builds the application-wide object graph from three fresh module instances and the Application,
 * then injects the application, the home activity and six fragments. initialize fills each
 * provider field in dependency order, and most are wrapped by DoubleCheck so one instance is
 * cached per component. Interface-typed fields wrap the matching implementation provider, so every
 * consumer of that interface shares one object. Android injection dispatches by class: the
 * application-level injector maps only HomeActivity, whose builder creates a HomeSubcomponentImpl
 * for each activity. That subcomponent's injector maps the activity and six fragment classes, and
 * each fragment reads its view models from the enclosing home subcomponent. Callers go through
 * builder(), set the application, then call build().
 */
package xyz.telletor.vpn.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import xyz.telletor.vpn.BaseApplication;
import xyz.telletor.vpn.BaseApplicationInjector;
import xyz.telletor.vpn.data.cache.CacheConfig;
import xyz.telletor.vpn.data.cache.CacheConfigFactory;
import xyz.telletor.vpn.data.cache.CacheStore;
import xyz.telletor.vpn.data.config.ConfigManager;
import xyz.telletor.vpn.data.config.ConfigManagerFactory;
import xyz.telletor.vpn.data.config.ConfigStore;
import xyz.telletor.vpn.data.config.tunnel.TunnelConfig;
import xyz.telletor.vpn.data.config.tunnel.TunnelFactory;
import xyz.telletor.vpn.data.local.db.AppDatabase;
import xyz.telletor.vpn.data.module.AppDatabaseFactory;
import xyz.telletor.vpn.data.module.DataModule;
import xyz.telletor.vpn.data.module.MoshiFactory;
import xyz.telletor.vpn.data.module.NetworkModule;
import xyz.telletor.vpn.data.module.RemoteConfigFactory;
import xyz.telletor.vpn.data.module.TunnelClientFactory;
import xyz.telletor.vpn.data.module.TunnelConfigFactory;
import xyz.telletor.vpn.data.module.TunnelFactoryFactory;
import xyz.telletor.vpn.data.module.TunnelServiceFactory;
import xyz.telletor.vpn.data.repository.DataRepository;
import xyz.telletor.vpn.data.repository.DataRepositoryFactory;
import xyz.telletor.vpn.persistence.dao.LocalDao;
import xyz.telletor.vpn.data.repository.remote.RemoteDataSource;
import xyz.telletor.vpn.data.repository.remote.RemoteDataSourceFactory;
import xyz.telletor.vpn.data.repository.remote.RemoteDataStore;
import xyz.telletor.vpn.di.fragment.AboutFragmentSubcomponent;
import xyz.telletor.vpn.di.fragment.ConfigureFragmentSubcomponent;
import xyz.telletor.vpn.di.fragment.ConnectedFragmentSubcomponent;
import xyz.telletor.vpn.di.fragment.HomeSubcomponent;
import xyz.telletor.vpn.di.fragment.LoginFragmentSubcomponent;
import xyz.telletor.vpn.di.fragment.PayloadFragmentSubcomponent;
import xyz.telletor.vpn.di.fragment.TweakListFragmentSubcomponent;
import xyz.telletor.vpn.domain.repository.LocalRepository;
import xyz.telletor.vpn.domain.repository.ProfileStore;
import xyz.telletor.vpn.domain.repository.TweakRepository;
import xyz.telletor.vpn.domain.repository.VpnController;
import xyz.telletor.vpn.domain.repository.impl.AuthPresenter;
import xyz.telletor.vpn.domain.repository.impl.AuthPresenterFactory;
import xyz.telletor.vpn.domain.impl.LocalRepositoryFactory;
import xyz.telletor.vpn.domain.impl.LocalRepositoryImpl;
import xyz.telletor.vpn.domain.impl.TweakCache;
import xyz.telletor.vpn.domain.impl.TweakCacheFactory;
import xyz.telletor.vpn.domain.impl.VpnControllerFactory;
import xyz.telletor.vpn.domain.impl.VpnControllerImpl;
import xyz.telletor.vpn.domain.store.ConnectionStore;
import xyz.telletor.vpn.domain.store.SettingsStore;
import xyz.telletor.vpn.domain.store.converter.ProfileConverter;
import xyz.telletor.vpn.domain.store.converter.ProfileConverterFactory;
import xyz.telletor.vpn.domain.store.converter.TunnelConverter;
import xyz.telletor.vpn.domain.store.converter.TunnelConverterFactory;
import xyz.telletor.vpn.ui.HomeActivity;
import xyz.telletor.vpn.ui.HomeActivityInjector;
import xyz.telletor.vpn.ui.factory.ViewModelFactory;
import xyz.telletor.vpn.ui.view.about.AboutFragmentInjector;
import xyz.telletor.vpn.ui.view.about.AboutFragment;
import xyz.telletor.vpn.ui.view.configure.ConfigureFragment;
import xyz.telletor.vpn.ui.view.configure.ConfigureFragmentInjector;
import xyz.telletor.vpn.ui.view.home.ConnectedFragment;
import xyz.telletor.vpn.ui.view.home.ConnectedFragmentInjector;
import xyz.telletor.vpn.ui.view.home.PayloadFragment;
import xyz.telletor.vpn.ui.view.home.PayloadFragmentInjector;
import xyz.telletor.vpn.ui.view.home.login.LoginFragment;
import xyz.telletor.vpn.ui.view.home.login.LoginFragmentInjector;
import xyz.telletor.vpn.ui.view.home.login.LoginViewModel;
import xyz.telletor.vpn.ui.view.home.login.LoginViewModelFactory;
import xyz.telletor.vpn.ui.view.home.tweak.TweakListFragment;
import xyz.telletor.vpn.ui.view.home.tweak.TweakListFragmentInjector;
import xyz.telletor.vpn.ui.viewmodel.ConnectionViewModel;
import xyz.telletor.vpn.ui.viewmodel.ConnectionViewModelFactory;
import xyz.telletor.vpn.ui.viewmodel.HomeViewModel;
import xyz.telletor.vpn.ui.viewmodel.HomeViewModelFactory;
import xyz.telletor.vpn.ui.viewmodel.TweakListViewModel;
import xyz.telletor.vpn.ui.viewmodel.TweakListViewModelFactory;

// Wires the application graph and the home screen subcomponent with its fragment injectors.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppComponentImpl implements AppComponent {
  // Returns a new HomeSubcomponentBuilder on each get; it is the only entry in the
  // application-level injector map, keyed by HomeActivity.
  private Provider<HomeSubcomponent.Builder> homeSubcomponentBuilderProvider;

  // Always yields the Application given to the builder; the context, and through it most of the
  // graph, is derived from it.
  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  // Unscoped source of the controller; the cache lives in the wrapper stored in
  // vpnControllerProvider, so consumers must read that field to share one instance.
  private Provider<VpnControllerImpl> vpnControllerImplProvider;

  private Provider<VpnController> vpnControllerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<CacheConfig> cacheConfigProvider;

  private Provider<CacheStore> cacheStoreProvider;

  // Cached string from AppModule, handed together with the context and Moshi to
  // RemoteDataSourceFactory.
  private Provider<String> primaryStringProvider;

  // One cached Moshi shared by the remote data source, the Retrofit provider and the auth
  // presenter.
  private Provider<Moshi> moshiProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<RemoteDataStore> remoteDataStoreProvider;

  private Provider<String> databaseNameProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  // Typed as LocalDao but backed by the cached DataRepository; the auth presenter,
  // LocalRepositoryImpl and TweakCache all receive this same provider.
  private Provider<LocalDao> localDaoProvider;

  // This string and the next are the two inputs from which the tunnel configuration is built.
  private Provider<String> tunnelStringProvider;

  private Provider<String> tunnelContextStringProvider;

  private Provider<TunnelConfig> tunnelConfigProvider;

  private Provider<OkHttpClient> clientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<TunnelFactory> tunnelFactoryProvider;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<ConfigManager> configManagerProvider;

  private Provider<ConfigStore> configStoreProvider;

  private Provider<AuthPresenter> authPresenterProvider;

  // Backed by the cached AuthPresenter, not by localRepositoryImplProvider; LocalRepositoryImpl
  // instead ends up behind profileStoreProvider.
  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<LocalRepositoryImpl> localRepositoryImplProvider;

  private Provider<ProfileStore> profileStoreProvider;

  private Provider<ProfileConverter> profileConverterProvider;

  // ConnectionStore is served by the cached ProfileConverter, which in turn reads ProfileStore.
  private Provider<ConnectionStore> connectionStoreProvider;

  private Provider<TweakCache> tweakCacheProvider;

  private Provider<TweakRepository> tweakRepositoryProvider;

  private Provider<TunnelConverter> tunnelConverterProvider;

  // SettingsStore is served by the cached TunnelConverter, which in turn reads TweakRepository.
  private Provider<SettingsStore> settingsStoreProvider;

  // Private so that Builder.build is the only way in; all wiring happens in initialize.
  private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
      DataModule dataModuleParam, Application applicationParam) {

    initialize(appModuleParam, networkModuleParam, dataModuleParam, applicationParam);

  }

  // Builds a new DispatchingAndroidInjector on each call from the one-entry class map; the empty
  // second map means no string-keyed factories are registered. Both application inject paths call
  // it.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // The map is immutable and has exactly one key, so any class other than HomeActivity finds no
    // factory here; the raw cast bridges generic types Java will not convert on its own.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(HomeActivity.class, (Provider) homeSubcomponentBuilderProvider);
  }

  // The only public way to obtain a component.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Sets only the AndroidInjector; when the argument's static type is DaggerApplication, the three
  // BaseApplication fields are left unset.
  private DaggerApplication injectDispatchingAndroidInjectorOfObject(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Order matters: each factory receives the field's value at the moment of the call, so a
  // provider must be assigned before any line that passes it. Moving moshiProvider below the
  // RemoteDataSourceFactory line, for example, would hand that factory null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final DataModule dataModuleParam, final Application applicationParam) {
    // Each get returns a fresh builder whose enclosing instance is this component, so every home
    // subcomponent reads this component's providers.
    this.homeSubcomponentBuilderProvider = new Provider<HomeSubcomponent.Builder>() {
      @Override
      public HomeSubcomponent.Builder get() {
        return new HomeSubcomponentBuilder();
      }
    };
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Cached, so every object that needs a Context receives the same one.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam, applicationProvider));
    this.vpnControllerImplProvider = VpnControllerFactory.create(contextProvider);
    // The raw cast lets the VpnControllerImpl provider serve VpnController; because DoubleCheck
    // holds the instance, BaseApplication, HomeViewModel and LoginViewModel all share one
    // controller.
    this.vpnControllerProvider = DoubleCheck.provider((Provider) vpnControllerImplProvider);
    this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(appModuleParam, contextProvider));
    this.cacheConfigProvider = CacheConfigFactory.create(contextProvider, resourcesProvider);
    // Same pattern as the controller: CacheStore requests resolve to one cached CacheConfig built
    // from the context and resources.
    this.cacheStoreProvider = DoubleCheck.provider((Provider) cacheConfigProvider);
    this.primaryStringProvider = DoubleCheck.provider(PrimaryStringFactory.create(appModuleParam));
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.create(networkModuleParam));
    this.remoteDataSourceProvider = RemoteDataSourceFactory.create(contextProvider, primaryStringProvider, moshiProvider);
    // RemoteDataSource is built on the first get through this wrapper and reused for every later
    // RemoteDataStore request.
    this.remoteDataStoreProvider = DoubleCheck.provider((Provider) remoteDataSourceProvider);
    this.databaseNameProvider = DoubleCheck.provider(DatabaseNameFactory.create(appModuleParam));
    // One database per component, opened with the context and the name from AppModule.
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(dataModuleParam, contextProvider, databaseNameProvider));
    this.dataRepositoryProvider = DataRepositoryFactory.create(remoteDataStoreProvider, appDatabaseProvider);
    // The DataRepository built from the remote store and the database is cached once here and
    // exposed as LocalDao.
    this.localDaoProvider = DoubleCheck.provider((Provider) dataRepositoryProvider);
    this.tunnelStringProvider = DoubleCheck.provider(TertiaryStringFactory.create(appModuleParam));
    this.tunnelContextStringProvider = DoubleCheck.provider(ContextStringFactory.create(appModuleParam, contextProvider));
    // Start of the tunnel chain: the config feeds the OkHttp client, the client and the shared
    // Moshi feed Retrofit, and Retrofit feeds the TunnelFactory. Each stage is cached, so there is
    // one client and one Retrofit per component.
    this.tunnelConfigProvider = DoubleCheck.provider(TunnelConfigFactory.create(networkModuleParam, tunnelStringProvider, tunnelContextStringProvider));
    this.clientProvider = DoubleCheck.provider(TunnelClientFactory.create(networkModuleParam, tunnelConfigProvider));
    this.retrofitProvider = DoubleCheck.provider(TunnelServiceFactory.create(networkModuleParam, clientProvider, moshiProvider));
    this.tunnelFactoryProvider = DoubleCheck.provider(TunnelFactoryFactory.create(networkModuleParam, retrofitProvider));
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(dataModuleParam));
    // ConfigManager combines the tunnel config, the tunnel factory and remote config; the wrapper
    // on the next line caches it as the ConfigStore.
    this.configManagerProvider = ConfigManagerFactory.create(tunnelConfigProvider, tunnelFactoryProvider, remoteConfigProvider);
    this.configStoreProvider = DoubleCheck.provider((Provider) configManagerProvider);
    // The presenter receives the cache store, the local DAO, the config store and Moshi; it is
    // cached as the LocalRepository that BaseApplication, HomeViewModel and ConnectionViewModel
    // read.
    this.authPresenterProvider = AuthPresenterFactory.create(cacheStoreProvider, localDaoProvider, configStoreProvider, moshiProvider);
    this.localRepositoryProvider = DoubleCheck.provider((Provider) authPresenterProvider);
    // Two parallel chains follow, each stage cached: LocalRepositoryImpl to ProfileStore to
    // ProfileConverter to ConnectionStore, and TweakCache to TweakRepository to TunnelConverter to
    // SettingsStore.
    this.localRepositoryImplProvider = LocalRepositoryFactory.create(localDaoProvider);
    this.profileStoreProvider = DoubleCheck.provider((Provider) localRepositoryImplProvider);
    this.profileConverterProvider = ProfileConverterFactory.create(profileStoreProvider);
    this.connectionStoreProvider = DoubleCheck.provider((Provider) profileConverterProvider);
    this.tweakCacheProvider = TweakCacheFactory.create(localDaoProvider);
    this.tweakRepositoryProvider = DoubleCheck.provider((Provider) tweakCacheProvider);
    this.tunnelConverterProvider = TunnelConverterFactory.create(tweakRepositoryProvider);
    this.settingsStoreProvider = DoubleCheck.provider((Provider) tunnelConverterProvider);
  }

  // Calls get on three providers, so the VPN controller, the LocalRepository graph and remote
  // config are created at inject time if they are not yet cached. The same instances later reach
  // the view models.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    BaseApplicationInjector.injectVpnController(instance, vpnControllerProvider.get());
    BaseApplicationInjector.injectProfileRepository(instance, localRepositoryProvider.get());
    BaseApplicationInjector.injectMRemoteConfig(instance, remoteConfigProvider.get());
    return instance;
  }

  // Java picks this overload or the next by the argument's static type, so a BaseApplication
  // passed as DaggerApplication gets only the injector.
  @Override
  public void inject(DaggerApplication application) {
    injectDispatchingAndroidInjectorOfObject(application);
  }

  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  // create rejects a null activity with a NullPointerException and returns a new subcomponent on
  // each call, so each injected HomeActivity gets its own scoped HomeViewModel.
  private final class HomeSubcomponentBuilder implements HomeSubcomponent.Builder {
    @Override
    public HomeSubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeSubcomponentImpl(activity);
    }
  }

  // Inner class, so it reads the outer component's providers directly and shares that component's
  // cached objects.
  private final class HomeSubcomponentImpl implements HomeSubcomponent {
    private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<ConnectedFragmentSubcomponent.Builder> connectedFragmentSubcomponentBuilderProvider;

    private Provider<TweakListFragmentSubcomponent.Builder> tweakListFragmentSubcomponentBuilderProvider;

    private Provider<PayloadFragmentSubcomponent.Builder> payloadFragmentSubcomponentBuilderProvider;

    private Provider<ConfigureFragmentSubcomponent.Builder> configureFragmentSubcomponentBuilderProvider;

    private Provider<AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Wraps the unscoped provider, so one HomeViewModel exists per home subcomponent and is shared
     * by the activity and all of its fragments.
     */
    private Provider<ViewModel> scopedHomeViewModelProvider;

    /**
     * This provider and the two that follow have no wrapper here, so each get goes straight to the
     * factory.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<TweakListViewModel> tweakListViewModelProvider;

    private Provider<ConnectionViewModel> connectionViewModelProvider;

    /**
     * The activity is passed only to initialize, which does not read it.
     */
    private HomeSubcomponentImpl(HomeActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The capacity of 7 matches the seven puts. HomeActivity maps to the outer component's
      // builder provider, and each of the six fragment classes maps to its builder provider here.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(HomeActivity.class, (Provider) homeSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(ConnectedFragment.class, (Provider) connectedFragmentSubcomponentBuilderProvider).put(TweakListFragment.class, (Provider) tweakListFragmentSubcomponentBuilderProvider).put(PayloadFragment.class, (Provider) payloadFragmentSubcomponentBuilderProvider).put(ConfigureFragment.class, (Provider) configureFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new injector on each call; the activity and every fragment injection call it.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The outer initialize has already run, so the parent providers passed here are set; the
     * scoped wrapper must follow homeViewModelProvider for the same reason as in the outer
     * initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivity activity) {
      this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentSubcomponent.Builder>() {
        @Override
        public LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.connectedFragmentSubcomponentBuilderProvider = new Provider<ConnectedFragmentSubcomponent.Builder>() {
        @Override
        public ConnectedFragmentSubcomponent.Builder get() {
          return new ConnectedFragmentSubcomponentBuilder();
        }
      };
      this.tweakListFragmentSubcomponentBuilderProvider = new Provider<TweakListFragmentSubcomponent.Builder>() {
        @Override
        public TweakListFragmentSubcomponent.Builder get() {
          return new TweakListFragmentSubcomponentBuilder();
        }
      };
      this.payloadFragmentSubcomponentBuilderProvider = new Provider<PayloadFragmentSubcomponent.Builder>() {
        @Override
        public PayloadFragmentSubcomponent.Builder get() {
          return new PayloadFragmentSubcomponentBuilder();
        }
      };
      this.configureFragmentSubcomponentBuilderProvider = new Provider<ConfigureFragmentSubcomponent.Builder>() {
        @Override
        public ConfigureFragmentSubcomponent.Builder get() {
          return new ConfigureFragmentSubcomponentBuilder();
        }
      };
      this.aboutFragmentSubcomponentBuilderProvider = new Provider<AboutFragmentSubcomponent.Builder>() {
        @Override
        public AboutFragmentSubcomponent.Builder get() {
          return new AboutFragmentSubcomponentBuilder();
        }
      };
      this.homeViewModelProvider = HomeViewModelFactory.create(localRepositoryProvider, vpnControllerProvider, remoteConfigProvider);
      this.scopedHomeViewModelProvider = DoubleCheck.provider((Provider) homeViewModelProvider);
      this.loginViewModelProvider = LoginViewModelFactory.create(tweakRepositoryProvider, vpnControllerProvider, settingsStoreProvider, connectionStoreProvider, resourcesProvider);
      this.tweakListViewModelProvider = TweakListViewModelFactory.create(tweakRepositoryProvider, connectionStoreProvider, resourcesProvider);
      this.connectionViewModelProvider = ConnectionViewModelFactory.create(localRepositoryProvider, settingsStoreProvider, resourcesProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Four entries; only the HomeViewModel entry is the scoped wrapper, the other three are
      // unscoped.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(HomeViewModel.class, (Provider) scopedHomeViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(TweakListViewModel.class, (Provider) tweakListViewModelProvider).put(ConnectionViewModel.class, (Provider) connectionViewModelProvider).build();
    }

    private ViewModelFactory getViewModelFactory() {
      // A new factory on each call, but every factory from this subcomponent holds the same scoped
      // provider, so all of them hand out the same HomeViewModel.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The activity receives the seven-class injector, so fragments it hosts resolve through this
      // subcomponent rather than the application map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      HomeActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private final class LoginFragmentSubcomponentBuilder implements LoginFragmentSubcomponent.Builder {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment fragment) {
        // Throws NullPointerException on a null fragment before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      /**
       * The fragment argument is ignored; this subcomponent keeps no state of its own.
       */
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The fragment gets the home-level injector, and the unqualified getViewModelFactory also
        // resolves to the enclosing home subcomponent, so this fragment shares its HomeViewModel
        // with the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        LoginFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }
    }

    private final class ConnectedFragmentSubcomponentBuilder implements ConnectedFragmentSubcomponent.Builder {
      @Override
      public ConnectedFragmentSubcomponent create(ConnectedFragment fragment) {
        // Same shape as the login builder: a null fragment is rejected and each call yields a new
        // stateless subcomponent.
        Preconditions.checkNotNull(fragment);
        return new ConnectedFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConnectedFragmentSubcomponentImpl implements ConnectedFragmentSubcomponent {
      private ConnectedFragmentSubcomponentImpl(ConnectedFragment fragment) {
      }

      private ConnectedFragment injectConnectedFragment(ConnectedFragment instance) {
        // Same wiring as the login fragment: home-level injector plus a view-model factory backed
        // by the home subcomponent's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ConnectedFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ConnectedFragment fragment) {
        injectConnectedFragment(fragment);
      }
    }

    private final class TweakListFragmentSubcomponentBuilder implements TweakListFragmentSubcomponent.Builder {
      @Override
      public TweakListFragmentSubcomponent create(TweakListFragment fragment) {
        // A null fragment is rejected; each call yields a new stateless subcomponent.
        Preconditions.checkNotNull(fragment);
        return new TweakListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TweakListFragmentSubcomponentImpl implements TweakListFragmentSubcomponent {
      private TweakListFragmentSubcomponentImpl(TweakListFragment fragment) {
      }

      private TweakListFragment injectTweakListFragment(TweakListFragment instance) {
        // Gets the home-level injector and a factory backed by the home subcomponent's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        TweakListFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(TweakListFragment fragment) {
        injectTweakListFragment(fragment);
      }
    }

    private final class PayloadFragmentSubcomponentBuilder implements PayloadFragmentSubcomponent.Builder {
      @Override
      public PayloadFragmentSubcomponent create(PayloadFragment fragment) {
        // A null fragment is rejected; each call yields a new stateless subcomponent.
        Preconditions.checkNotNull(fragment);
        return new PayloadFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PayloadFragmentSubcomponentImpl implements PayloadFragmentSubcomponent {
      private PayloadFragmentSubcomponentImpl(PayloadFragment fragment) {
      }

      private PayloadFragment injectPayloadFragment(PayloadFragment instance) {
        // Gets the home-level injector and a factory backed by the home subcomponent's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PayloadFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(PayloadFragment fragment) {
        injectPayloadFragment(fragment);
      }
    }

    private final class ConfigureFragmentSubcomponentBuilder implements ConfigureFragmentSubcomponent.Builder {
      @Override
      public ConfigureFragmentSubcomponent create(ConfigureFragment fragment) {
        // A null fragment is rejected; each call yields a new stateless subcomponent.
        Preconditions.checkNotNull(fragment);
        return new ConfigureFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfigureFragmentSubcomponentImpl implements ConfigureFragmentSubcomponent {
      private ConfigureFragmentSubcomponentImpl(ConfigureFragment fragment) {
      }

      private ConfigureFragment injectConfigureFragment(ConfigureFragment instance) {
        // Gets the home-level injector and a factory backed by the home subcomponent's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ConfigureFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ConfigureFragment fragment) {
        injectConfigureFragment(fragment);
      }
    }

    private final class AboutFragmentSubcomponentBuilder implements AboutFragmentSubcomponent.Builder {
      @Override
      public AboutFragmentSubcomponent create(AboutFragment fragment) {
        // A null fragment is rejected; each call yields a new stateless subcomponent.
        Preconditions.checkNotNull(fragment);
        return new AboutFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment fragment) {
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        // Gets the home-level injector and a factory backed by the home subcomponent's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AboutFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }
    }
  }

  // Holds the single required input; each build call creates an independent component.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null argument fails here with NullPointerException rather than later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;

    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never set.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // New module instances on each build, so two components built this way share no cached
      // objects.
      return new AppComponentImpl(new AppModule(), new NetworkModule(), new DataModule(), application);
    }
  }
}
