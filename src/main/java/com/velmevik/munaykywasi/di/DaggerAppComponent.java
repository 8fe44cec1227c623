/*
 * Builds the app's object graph by wiring providers for networking, the database, repositories and
 * ViewModels, then injects them into the application, the main activity and nine fragments. A
 * static builder collects two Application values, creates fresh module instances and constructs
 * the component, whose initialize method assigns each provider once, in dependency order.
 * Providers wrapped in DoubleCheck hand out one shared instance per component, and the rest build
 * a new object on every get. Injection has two levels: the App receives an injector that knows
 * only MainActivity, and the activity's subcomponent holds an injector that also maps each
 * fragment class to its own subcomponent factory.
 */
package com.velmevik.munaykywasi.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.velmevik.munaykywasi.App;
import com.velmevik.munaykywasi.App_MembersInjector;
import com.velmevik.munaykywasi.MainActivity;
import com.velmevik.munaykywasi.MainActivity_MembersInjector;
import com.velmevik.munaykywasi.api.ApiService;
import com.velmevik.munaykywasi.api.AppDatabase;
import com.velmevik.munaykywasi.api.TokenManager;
import com.velmevik.munaykywasi.di.FragmentBuildersModule_ContributeAgentCreateFragment.AgentCreateFragmentSubcomponent;
import com.velmevik.munaykywasi.di.FragmentBuildersModule_ContributeAgentUpdateFragment.AgentUpdateFragmentSubcomponent;
import com.velmevik.munaykywasi.di.FragmentBuildersModule_ContributeAgentsFragment.AgentsFragmentSubcomponent;
import com.velmevik.munaykywasi.di.FragmentBuildersModule_ContributeEstateCreateFragment.EstateCreateFragmentSubcomponent;
import com.velmevik.munaykywasi.di.FragmentBuildersModule_ContributeEstateFilterFragment.EstateFilterFragmentSubcomponent;
import com.velmevik.munaykywasi.di.FragmentBuildersModule_ContributeEstateFragment.EstateFragmentSubcomponent;
import com.velmevik.munaykywasi.di.FragmentBuildersModule_ContributeEstateShowFragment.EstateShowFragmentSubcomponent;
import com.velmevik.munaykywasi.di.FragmentBuildersModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent;
import com.velmevik.munaykywasi.di.FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent;
import com.velmevik.munaykywasi.di.MainActivityModule_ContributeMainActivity.MainActivitySubcomponent;
import com.velmevik.munaykywasi.models.dao.DepartmentDao;
import com.velmevik.munaykywasi.models.dao.EstateFilterDao;
import com.velmevik.munaykywasi.models.dao.FavoriteDao;
import com.velmevik.munaykywasi.ui.agent.AgentCreateFragment;
import com.velmevik.munaykywasi.ui.agent.AgentCreateFragment_MembersInjector;
import com.velmevik.munaykywasi.ui.agent.AgentCreateViewModel;
import com.velmevik.munaykywasi.ui.agent.AgentCreateViewModel_Factory;
import com.velmevik.munaykywasi.ui.agent.AgentRemoteDataSource;
import com.velmevik.munaykywasi.ui.agent.AgentRepository;
import com.velmevik.munaykywasi.ui.agent.AgentRepository_Factory;
import com.velmevik.munaykywasi.ui.agent.AgentUpdateFragment;
import com.velmevik.munaykywasi.ui.agent.AgentUpdateFragment_MembersInjector;
import com.velmevik.munaykywasi.ui.agent.AgentViewModel;
import com.velmevik.munaykywasi.ui.agent.AgentViewModel_Factory;
import com.velmevik.munaykywasi.ui.agent.AgentsFragment;
import com.velmevik.munaykywasi.ui.agent.AgentsFragment_MembersInjector;
import com.velmevik.munaykywasi.ui.estate.DepartmentRepository;
import com.velmevik.munaykywasi.ui.estate.DepartmentRepository_Factory;
import com.velmevik.munaykywasi.ui.estate.EstateCreateFragment;
import com.velmevik.munaykywasi.ui.estate.EstateCreateFragment_MembersInjector;
import com.velmevik.munaykywasi.ui.estate.EstateCreateViewModel;
import com.velmevik.munaykywasi.ui.estate.EstateCreateViewModel_Factory;
import com.velmevik.munaykywasi.ui.estate.EstateFragment;
import com.velmevik.munaykywasi.ui.estate.EstateFragment_MembersInjector;
import com.velmevik.munaykywasi.ui.estate.EstateRemoteDataSource;
import com.velmevik.munaykywasi.ui.estate.EstateRepository;
import com.velmevik.munaykywasi.ui.estate.EstateRepository_Factory;
import com.velmevik.munaykywasi.ui.estate.EstateShowFragment;
import com.velmevik.munaykywasi.ui.estate.EstateShowFragment_MembersInjector;
import com.velmevik.munaykywasi.ui.estate.EstateShowViewModel;
import com.velmevik.munaykywasi.ui.estate.EstateShowViewModel_Factory;
import com.velmevik.munaykywasi.ui.estate.EstateViewModel;
import com.velmevik.munaykywasi.ui.estate.EstateViewModel_Factory;
import com.velmevik.munaykywasi.ui.favorite.FavoriteFragment;
import com.velmevik.munaykywasi.ui.favorite.FavoriteFragment_MembersInjector;
import com.velmevik.munaykywasi.ui.favorite.FavoriteRepository;
import com.velmevik.munaykywasi.ui.favorite.FavoriteRepository_Factory;
import com.velmevik.munaykywasi.ui.favorite.FavoriteViewModel;
import com.velmevik.munaykywasi.ui.favorite.FavoriteViewModel_Factory;
import com.velmevik.munaykywasi.ui.filter.EstateFilterFragment;
import com.velmevik.munaykywasi.ui.filter.EstateFilterFragment_MembersInjector;
import com.velmevik.munaykywasi.ui.filter.EstateFilterRepository;
import com.velmevik.munaykywasi.ui.filter.EstateFilterRepository_Factory;
import com.velmevik.munaykywasi.ui.filter.EstateFilterViewModel;
import com.velmevik.munaykywasi.ui.filter.EstateFilterViewModel_Factory;
import com.velmevik.munaykywasi.ui.main.MainViewModel;
import com.velmevik.munaykywasi.ui.main.MainViewModel_Factory;
import com.velmevik.munaykywasi.ui.user.LoginFragment;
import com.velmevik.munaykywasi.ui.user.LoginFragment_MembersInjector;
import com.velmevik.munaykywasi.ui.user.LoginViewModel;
import com.velmevik.munaykywasi.ui.user.LoginViewModel_Factory;
import com.velmevik.munaykywasi.ui.user.UserRemoteDataSource;
import com.velmevik.munaykywasi.ui.user.UserRepository;
import com.velmevik.munaykywasi.ui.user.UserRepository_Factory;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component. Each Provider field below is assigned exactly once in initialize and never
 * reassigned, so every consumer shares the same provider chain for the life of the component. The
 * fields are declared in a different order from the one in which initialize assigns them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each get returns a new MainActivity subcomponent factory. This provider is the only entry in
  // the application-level injector map, and it is also reused as the MainActivity entry of the
  // activity-level map.
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Unscoped, so each get runs the module method again and yields a fresh interceptor.
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  // Unscoped base client: each get builds a new client around a new logging interceptor. Both the
  // public and private clients are derived from it.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Holds the Application handed to the builder; the database and the token manager are both built
  // from it.
  private Provider<Application> applicationProvider;

  // Scoped with DoubleCheck, so the department, favorite and estate-filter DAO providers all read
  // from one AppDatabase instance.
  private Provider<AppDatabase> provideDbProvider;

  // One TokenManager per component. The private HTTP client, MainActivity and six of the fragments
  // all receive this same instance.
  private Provider<TokenManager> provideTokenManagerProvider;

  // Unscoped client built from the base client; it feeds only the public ApiService.
  private Provider<OkHttpClient> providePublicOkHttpClientProvider;

  // Unscoped client that needs the base client, the token manager and the public ApiService, so
  // all three must exist before it is assigned.
  private Provider<OkHttpClient> providePrivateOkHttpClientProvider;

  // Single Gson instance per component, consumed only by the converter-factory provider.
  private Provider<Gson> provideGsonProvider;

  // Single converter factory shared by both the public and private ApiService instances.
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  // Backs the user, estate and agent remote data sources and is also handed directly to the estate
  // repository.
  private Provider<ApiService> providePrivateApiServiceProvider;

  private Provider<UserRemoteDataSource> provideUserRemoteDataSourceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  // Read only by the private client provider; no data source or repository uses it directly.
  private Provider<ApiService> providePublicApiServiceProvider;

  private Provider<DepartmentDao> provideDepartmentDaoProvider;

  private Provider<EstateRemoteDataSource> provideEstateRemoteDataSourceProvider;

  private Provider<DepartmentRepository> departmentRepositoryProvider;

  // ViewModel providers are unscoped: each get constructs a new ViewModel, while the repositories
  // passed to it are the shared scoped instances.
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<AgentRemoteDataSource> provideAgentRemoteDataSourceProvider;

  private Provider<AgentRepository> agentRepositoryProvider;

  private Provider<AgentViewModel> agentViewModelProvider;

  private Provider<AgentCreateViewModel> agentCreateViewModelProvider;

  private Provider<FavoriteDao> provideFavoriteDaoProvider;

  private Provider<EstateRepository> estateRepositoryProvider;

  private Provider<EstateViewModel> estateViewModelProvider;

  private Provider<EstateCreateViewModel> estateCreateViewModelProvider;

  private Provider<FavoriteRepository> favoriteRepositoryProvider;

  private Provider<EstateShowViewModel> estateShowViewModelProvider;

  private Provider<EstateFilterDao> provideEstateFilterDaoProvider;

  private Provider<EstateFilterRepository> estateFilterRepositoryProvider;

  private Provider<EstateFilterViewModel> estateFilterViewModelProvider;

  private Provider<FavoriteViewModel> favoriteViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  // Maps each of the nine ViewModel classes to its provider; the ViewModelFactory looks ViewModels
  // up through this map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Scoped, so every injection site receives the same ViewModelFactory instance.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Private, so the component is only created by Builder.build, which has already rejected a
  // missing Application value.
  private DaggerAppComponent(AppModule appModuleParam, CoreDataModule coreDataModuleParam,
      Application applicationParam, Application tokenContextParam) {
    initialize(appModuleParam, coreDataModuleParam, applicationParam, tokenContextParam);

  }

  // Entry point: callers must set both application and tokenContext before build, or build throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Application-level map with one entry. Only MainActivity can be injected through the App's
  // injector; fragments are resolved from the activity subcomponent's map instead.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  // Builds a new dispatching injector on each call. The string-keyed map is empty, so lookups
  // depend only on the class map.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assignment order matters. Each factory's create call captures the provider objects it is given
  // at that moment, so a dependency must be assigned before anything that consumes it. For
  // example, the public ApiService is assigned before the private client that takes it. Moving a
  // line above its dependency would pass a null provider.
  private void initialize(final AppModule appModuleParam, final CoreDataModule coreDataModuleParam,
      final Application applicationParam, final Application tokenContextParam) {
    // Anonymous provider instead of a shared instance: each get allocates a new factory, and each
    // factory's create builds a new subcomponent bound to one activity.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Not wrapped in DoubleCheck, so this provider calls the module's interceptor method on every
    // get.
    this.provideLoggingInterceptorProvider = CoreDataModule_ProvideLoggingInterceptorFactory.create(coreDataModuleParam);
    // Because the base client is unscoped, the public and private client providers each obtain
    // their own OkHttpClient and interceptor on each get.
    this.provideOkHttpClientProvider = CoreDataModule_ProvideOkHttpClientFactory.create(coreDataModuleParam, provideLoggingInterceptorProvider);
    // InstanceFactory returns the same Application object on every get; no construction happens
    // here.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck defers opening the database until the first get, then caches it for later calls.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    // Scoped like the database, so the token written by one consumer is visible to all others
    // holding this instance.
    this.provideTokenManagerProvider = DoubleCheck.provider(AppModule_ProvideTokenManagerFactory.create(appModuleParam, applicationProvider));
    this.providePublicOkHttpClientProvider = AppModule_ProvidePublicOkHttpClientFactory.create(appModuleParam, provideOkHttpClientProvider);
    // Gson and its converter factory are scoped, so both ApiService instances share a single
    // converter.
    this.provideGsonProvider = DoubleCheck.provider(CoreDataModule_ProvideGsonFactory.create(coreDataModuleParam));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(CoreDataModule_ProvideGsonConverterFactoryFactory.create(coreDataModuleParam, provideGsonProvider));
    // Assigned before the private client because the private client factory takes this provider as
    // an argument.
    this.providePublicApiServiceProvider = DoubleCheck.provider(AppModule_ProvidePublicApiServiceFactory.create(appModuleParam, providePublicOkHttpClientProvider, provideGsonConverterFactoryProvider));
    // The private client combines the base client, token manager and public ApiService. It is
    // unscoped, but the private ApiService below is scoped, so in practice this client is built
    // once when that ApiService is first created.
    this.providePrivateOkHttpClientProvider = AppModule_ProvidePrivateOkHttpClientFactory.create(appModuleParam, provideOkHttpClientProvider, provideTokenManagerProvider, providePublicApiServiceProvider);
    // Scoped: the first get builds the private ApiService from a private client and the shared
    // converter, and later gets return that instance.
    this.providePrivateApiServiceProvider = DoubleCheck.provider(AppModule_ProvidePrivateApiServiceFactory.create(appModuleParam, providePrivateOkHttpClientProvider, provideGsonConverterFactoryProvider));
    // Each remote data source is scoped and wraps the single private ApiService.
    this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(AppModule_ProvideUserRemoteDataSourceFactory.create(appModuleParam, providePrivateApiServiceProvider));
    // One UserRepository per component, shared by the main, agent, estate and login ViewModels.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideUserRemoteDataSourceProvider));
    this.provideDepartmentDaoProvider = DoubleCheck.provider(AppModule_ProvideDepartmentDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideEstateRemoteDataSourceProvider = DoubleCheck.provider(AppModule_ProvideEstateRemoteDataSourceFactory.create(appModuleParam, providePrivateApiServiceProvider));
    // The department repository combines the local DAO with the estate remote data source; it is
    // shared by the main, estate-create and estate-filter ViewModels.
    this.departmentRepositoryProvider = DoubleCheck.provider(DepartmentRepository_Factory.create(provideDepartmentDaoProvider, provideEstateRemoteDataSourceProvider));
    // Unscoped: a new MainViewModel is built on each get, using the shared user and department
    // repositories.
    this.mainViewModelProvider = MainViewModel_Factory.create(userRepositoryProvider, departmentRepositoryProvider);
    this.provideAgentRemoteDataSourceProvider = DoubleCheck.provider(AppModule_ProvideAgentRemoteDataSourceFactory.create(appModuleParam, providePrivateApiServiceProvider));
    this.agentRepositoryProvider = DoubleCheck.provider(AgentRepository_Factory.create(provideAgentRemoteDataSourceProvider));
    this.agentViewModelProvider = AgentViewModel_Factory.create(userRepositoryProvider, agentRepositoryProvider);
    this.agentCreateViewModelProvider = AgentCreateViewModel_Factory.create(agentRepositoryProvider);
    this.provideFavoriteDaoProvider = DoubleCheck.provider(AppModule_ProvideFavoriteDaoFactory.create(appModuleParam, provideDbProvider));
    // The estate repository takes both the estate remote data source and the private ApiService
    // directly.
    this.estateRepositoryProvider = DoubleCheck.provider(EstateRepository_Factory.create(provideEstateRemoteDataSourceProvider, providePrivateApiServiceProvider));
    // EstateViewModel reads the favorite DAO directly as well as the user and estate repositories.
    this.estateViewModelProvider = EstateViewModel_Factory.create(provideFavoriteDaoProvider, userRepositoryProvider, estateRepositoryProvider);
    this.estateCreateViewModelProvider = EstateCreateViewModel_Factory.create(departmentRepositoryProvider, estateRepositoryProvider);
    this.favoriteRepositoryProvider = DoubleCheck.provider(FavoriteRepository_Factory.create(provideEstateRemoteDataSourceProvider));
    // EstateShowViewModel combines agent data, the local favorite DAO and the favorite repository.
    this.estateShowViewModelProvider = EstateShowViewModel_Factory.create(agentRepositoryProvider, provideFavoriteDaoProvider, favoriteRepositoryProvider);
    // Third DAO built from the shared database provider, used only by the estate-filter
    // repository.
    this.provideEstateFilterDaoProvider = DoubleCheck.provider(AppModule_ProvideEstateFilterDaoFactory.create(appModuleParam, provideDbProvider));
    this.estateFilterRepositoryProvider = DoubleCheck.provider(EstateFilterRepository_Factory.create(provideEstateFilterDaoProvider));
    this.estateFilterViewModelProvider = EstateFilterViewModel_Factory.create(departmentRepositoryProvider, estateFilterRepositoryProvider, estateRepositoryProvider);
    this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(provideFavoriteDaoProvider, favoriteRepositoryProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
    // Capacity 9 matches the nine entries put here. The raw casts let each typed ViewModel
    // provider be stored as Provider of ViewModel. Adding a ViewModel requires a new put here and
    // a matching provider assigned above this line.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9).put(MainViewModel.class, (Provider) mainViewModelProvider).put(AgentViewModel.class, (Provider) agentViewModelProvider).put(AgentCreateViewModel.class, (Provider) agentCreateViewModelProvider).put(EstateViewModel.class, (Provider) estateViewModelProvider).put(EstateCreateViewModel.class, (Provider) estateCreateViewModelProvider).put(EstateShowViewModel.class, (Provider) estateShowViewModelProvider).put(EstateFilterViewModel.class, (Provider) estateFilterViewModelProvider).put(FavoriteViewModel.class, (Provider) favoriteViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).build();
    // Assigned last because it consumes the finished map provider; DoubleCheck makes it a single
    // factory for the whole component.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Called once the App exists, to fill its injector field.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Gives the App a new dispatching injector whose only mapping is MainActivity; returns the same
  // instance for chaining.
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Produces one activity subcomponent per create call; create throws NullPointerException when
  // given null.
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  // Activity-scoped subcomponent. Its nine fragment factory providers are assigned in initialize,
  // and its own injector map adds the fragment classes on top of MainActivity.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<EstateFragmentSubcomponent.Factory> estateFragmentSubcomponentFactoryProvider;

    private Provider<FavoriteFragmentSubcomponent.Factory> favoriteFragmentSubcomponentFactoryProvider;

    private Provider<EstateShowFragmentSubcomponent.Factory> estateShowFragmentSubcomponentFactoryProvider;

    private Provider<EstateFilterFragmentSubcomponent.Factory> estateFilterFragmentSubcomponentFactoryProvider;

    private Provider<EstateCreateFragmentSubcomponent.Factory> estateCreateFragmentSubcomponentFactoryProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<AgentsFragmentSubcomponent.Factory> agentsFragmentSubcomponentFactoryProvider;

    private Provider<AgentCreateFragmentSubcomponent.Factory> agentCreateFragmentSubcomponentFactoryProvider;

    private Provider<AgentUpdateFragmentSubcomponent.Factory> agentUpdateFragmentSubcomponentFactoryProvider;

    /**
     * The activity instance is passed to initialize but none of the fragment providers there
     * capture it.
     */
    private MainActivitySubcomponentImpl(MainActivity instance) {

      initialize(instance);

    }

    /**
     * Capacity 10 covers MainActivity plus the nine fragment classes. MainActivity's entry comes
     * from the outer component's provider, so activity lookups behave the same at both levels.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Raw Provider casts are needed because each entry has a different subcomponent factory type
      // but the map holds Provider of AndroidInjector.Factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(EstateFragment.class, (Provider) estateFragmentSubcomponentFactoryProvider).put(FavoriteFragment.class, (Provider) favoriteFragmentSubcomponentFactoryProvider).put(EstateShowFragment.class, (Provider) estateShowFragmentSubcomponentFactoryProvider).put(EstateFilterFragment.class, (Provider) estateFilterFragmentSubcomponentFactoryProvider).put(EstateCreateFragment.class, (Provider) estateCreateFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(AgentsFragment.class, (Provider) agentsFragmentSubcomponentFactoryProvider).put(AgentCreateFragment.class, (Provider) agentCreateFragmentSubcomponentFactoryProvider).put(AgentUpdateFragment.class, (Provider) agentUpdateFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatching injector per call, built from the ten-entry map with an empty string-keyed
     * map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each fragment provider allocates a new factory on every get, and each factory builds a new
     * fragment subcomponent per fragment instance.
     */
    private void initialize(final MainActivity instance) {
      this.estateFragmentSubcomponentFactoryProvider = new Provider<EstateFragmentSubcomponent.Factory>() {
        @Override
        public EstateFragmentSubcomponent.Factory get() {
          return new EstateFragmentSubcomponentFactory();
        }
      };
      this.favoriteFragmentSubcomponentFactoryProvider = new Provider<FavoriteFragmentSubcomponent.Factory>() {
        @Override
        public FavoriteFragmentSubcomponent.Factory get() {
          return new FavoriteFragmentSubcomponentFactory();
        }
      };
      this.estateShowFragmentSubcomponentFactoryProvider = new Provider<EstateShowFragmentSubcomponent.Factory>() {
        @Override
        public EstateShowFragmentSubcomponent.Factory get() {
          return new EstateShowFragmentSubcomponentFactory();
        }
      };
      this.estateFilterFragmentSubcomponentFactoryProvider = new Provider<EstateFilterFragmentSubcomponent.Factory>() {
        @Override
        public EstateFilterFragmentSubcomponent.Factory get() {
          return new EstateFilterFragmentSubcomponentFactory();
        }
      };
      this.estateCreateFragmentSubcomponentFactoryProvider = new Provider<EstateCreateFragmentSubcomponent.Factory>() {
        @Override
        public EstateCreateFragmentSubcomponent.Factory get() {
          return new EstateCreateFragmentSubcomponentFactory();
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.agentsFragmentSubcomponentFactoryProvider = new Provider<AgentsFragmentSubcomponent.Factory>() {
        @Override
        public AgentsFragmentSubcomponent.Factory get() {
          return new AgentsFragmentSubcomponentFactory();
        }
      };
      this.agentCreateFragmentSubcomponentFactoryProvider = new Provider<AgentCreateFragmentSubcomponent.Factory>() {
        @Override
        public AgentCreateFragmentSubcomponent.Factory get() {
          return new AgentCreateFragmentSubcomponentFactory();
        }
      };
      this.agentUpdateFragmentSubcomponentFactoryProvider = new Provider<AgentUpdateFragmentSubcomponent.Factory>() {
        @Override
        public AgentUpdateFragmentSubcomponent.Factory get() {
          return new AgentUpdateFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Called by the activity after its subcomponent is created, to fill its injected fields.
     */
    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Sets three activity fields: a dispatching injector for its fragments, the component-wide
     * ViewModelFactory and the shared TokenManager. Returns the instance for chaining.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // This injector is what resolves fragment classes; without it no fragment listed in the map
      // could be injected.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectTokenManager(instance, DaggerAppComponent.this.provideTokenManagerProvider.get());
      return instance;
    }

    /**
     * Same pattern as the other fragment factories: reject a null fragment, then wrap it in a new
     * subcomponent.
     */
    private final class EstateFragmentSubcomponentFactory implements EstateFragmentSubcomponent.Factory {
      @Override
      public EstateFragmentSubcomponent create(EstateFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EstateFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds no state of its own; everything it injects comes from the outer component's scoped
     * providers.
     */
    private final class EstateFragmentSubcomponentImpl implements EstateFragmentSubcomponent {
      /**
       * The fragment argument is not stored; injection happens later through inject.
       */
      private EstateFragmentSubcomponentImpl(EstateFragment instance) {


      }

      @Override
      public void inject(EstateFragment instance) {
        injectEstateFragment(instance);
      }

      /**
       * Injects the shared ViewModelFactory and TokenManager; both gets return the same cached
       * instances each time.
       */
      private EstateFragment injectEstateFragment(EstateFragment instance) {
        EstateFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        EstateFragment_MembersInjector.injectTokenManager(instance, DaggerAppComponent.this.provideTokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment before creating its subcomponent.
     */
    private final class FavoriteFragmentSubcomponentFactory implements FavoriteFragmentSubcomponent.Factory {
      @Override
      public FavoriteFragmentSubcomponent create(FavoriteFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FavoriteFragmentSubcomponentImpl(instance);
      }
    }

    private final class FavoriteFragmentSubcomponentImpl implements FavoriteFragmentSubcomponent {
      private FavoriteFragmentSubcomponentImpl(FavoriteFragment instance) {


      }

      @Override
      public void inject(FavoriteFragment instance) {
        injectFavoriteFragment(instance);
      }

      /**
       * Favorites fragment receives the same two dependencies as the estate list fragment.
       */
      private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
        FavoriteFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        FavoriteFragment_MembersInjector.injectTokenManager(instance, DaggerAppComponent.this.provideTokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment before creating its subcomponent.
     */
    private final class EstateShowFragmentSubcomponentFactory implements EstateShowFragmentSubcomponent.Factory {
      @Override
      public EstateShowFragmentSubcomponent create(EstateShowFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EstateShowFragmentSubcomponentImpl(instance);
      }
    }

    private final class EstateShowFragmentSubcomponentImpl implements EstateShowFragmentSubcomponent {
      private EstateShowFragmentSubcomponentImpl(EstateShowFragment instance) {


      }

      @Override
      public void inject(EstateShowFragment instance) {
        injectEstateShowFragment(instance);
      }

      /**
       * Receives only the ViewModelFactory; this fragment gets no TokenManager field.
       */
      private EstateShowFragment injectEstateShowFragment(EstateShowFragment instance) {
        EstateShowFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment before creating its subcomponent.
     */
    private final class EstateFilterFragmentSubcomponentFactory implements EstateFilterFragmentSubcomponent.Factory {
      @Override
      public EstateFilterFragmentSubcomponent create(EstateFilterFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EstateFilterFragmentSubcomponentImpl(instance);
      }
    }

    private final class EstateFilterFragmentSubcomponentImpl implements EstateFilterFragmentSubcomponent {
      private EstateFilterFragmentSubcomponentImpl(EstateFilterFragment instance) {


      }

      @Override
      public void inject(EstateFilterFragment instance) {
        injectEstateFilterFragment(instance);
      }

      /**
       * Like the estate detail fragment, the filter fragment gets only the ViewModelFactory.
       */
      private EstateFilterFragment injectEstateFilterFragment(EstateFilterFragment instance) {
        EstateFilterFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment before creating its subcomponent.
     */
    private final class EstateCreateFragmentSubcomponentFactory implements EstateCreateFragmentSubcomponent.Factory {
      @Override
      public EstateCreateFragmentSubcomponent create(EstateCreateFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EstateCreateFragmentSubcomponentImpl(instance);
      }
    }

    private final class EstateCreateFragmentSubcomponentImpl implements EstateCreateFragmentSubcomponent {
      private EstateCreateFragmentSubcomponentImpl(EstateCreateFragment instance) {


      }

      @Override
      public void inject(EstateCreateFragment instance) {
        injectEstateCreateFragment(instance);
      }

      /**
       * Estate creation receives both the ViewModelFactory and the shared TokenManager.
       */
      private EstateCreateFragment injectEstateCreateFragment(EstateCreateFragment instance) {
        EstateCreateFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        EstateCreateFragment_MembersInjector.injectTokenManager(instance, DaggerAppComponent.this.provideTokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment before creating its subcomponent.
     */
    private final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginFragmentSubcomponentImpl(instance);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment instance) {


      }

      @Override
      public void inject(LoginFragment instance) {
        injectLoginFragment(instance);
      }

      /**
       * The login fragment receives the same TokenManager instance that MainActivity holds, so
       * state it writes there is visible to the activity.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectTokenManager(instance, DaggerAppComponent.this.provideTokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment before creating its subcomponent.
     */
    private final class AgentsFragmentSubcomponentFactory implements AgentsFragmentSubcomponent.Factory {
      @Override
      public AgentsFragmentSubcomponent create(AgentsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AgentsFragmentSubcomponentImpl(instance);
      }
    }

    private final class AgentsFragmentSubcomponentImpl implements AgentsFragmentSubcomponent {
      private AgentsFragmentSubcomponentImpl(AgentsFragment instance) {


      }

      @Override
      public void inject(AgentsFragment instance) {
        injectAgentsFragment(instance);
      }

      /**
       * Agent list fragment receives both the ViewModelFactory and the TokenManager.
       */
      private AgentsFragment injectAgentsFragment(AgentsFragment instance) {
        AgentsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AgentsFragment_MembersInjector.injectTokenManager(instance, DaggerAppComponent.this.provideTokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment before creating its subcomponent.
     */
    private final class AgentCreateFragmentSubcomponentFactory implements AgentCreateFragmentSubcomponent.Factory {
      @Override
      public AgentCreateFragmentSubcomponent create(AgentCreateFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AgentCreateFragmentSubcomponentImpl(instance);
      }
    }

    private final class AgentCreateFragmentSubcomponentImpl implements AgentCreateFragmentSubcomponent {
      private AgentCreateFragmentSubcomponentImpl(AgentCreateFragment instance) {


      }

      @Override
      public void inject(AgentCreateFragment instance) {
        injectAgentCreateFragment(instance);
      }

      /**
       * Agent creation gets only the ViewModelFactory, unlike the agent update fragment below.
       */
      private AgentCreateFragment injectAgentCreateFragment(AgentCreateFragment instance) {
        AgentCreateFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment before creating its subcomponent.
     */
    private final class AgentUpdateFragmentSubcomponentFactory implements AgentUpdateFragmentSubcomponent.Factory {
      @Override
      public AgentUpdateFragmentSubcomponent create(AgentUpdateFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AgentUpdateFragmentSubcomponentImpl(instance);
      }
    }

    private final class AgentUpdateFragmentSubcomponentImpl implements AgentUpdateFragmentSubcomponent {
      private AgentUpdateFragmentSubcomponentImpl(AgentUpdateFragment instance) {


      }

      @Override
      public void inject(AgentUpdateFragment instance) {
        injectAgentUpdateFragment(instance);
      }

      /**
       * Agent update receives both the ViewModelFactory and the shared TokenManager.
       */
      private AgentUpdateFragment injectAgentUpdateFragment(AgentUpdateFragment instance) {
        AgentUpdateFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AgentUpdateFragment_MembersInjector.injectTokenManager(instance, DaggerAppComponent.this.provideTokenManagerProvider.get());
        return instance;
      }
    }
  }

  // Collects the two required Application values. Setters reject null immediately, and build
  // rejects values that were never set.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Becomes the Application behind the database and token manager providers.
     */
    private Application application;

    /**
     * Required by build, and passed to the component constructor as a separate argument.
     */
    private Application tokenContext;

    @Override
    public Builder application(Application application) {
      // Fails fast with NullPointerException, so a null never reaches the component.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder tokenContext(Application tokenContext) {
      this.tokenContext = Preconditions.checkNotNull(tokenContext);
      return this;
    }

    /**
     * Each call creates a new component with fresh module objects, so two builds never share
     * scoped instances such as the database or the TokenManager.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was not set; tokenContext is checked the same
      // way on the next line.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(tokenContext, Application.class);
      // Modules are constructed here with no arguments, so callers cannot substitute their own
      // module instances through this builder.
      return new DaggerAppComponent(new AppModule(), new CoreDataModule(), application, tokenContext);
    }
  }
}
