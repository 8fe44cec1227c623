/*
 * Registers FavoriteFragment's injector: the factory of the subcomponent declared below is bound
 * into the class-keyed map of AndroidInjector factories, which dagger.android reads to inject the
 * fragment.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.ui.favorite.FavoriteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFavoriteFragment {
  private FragmentBuildersModule_ContributeFavoriteFragment() {
  }

  /**
   * The parameter is the subcomponent's factory; binding it as AndroidInjector.Factory<?> lets it
   * share one map with other classes' factories.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FavoriteFragmentSubcomponent extends AndroidInjector<FavoriteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteFragment> {
    }
  }
}
