/*
 * Lets EstateFilterFragment be injected through dagger.android: the nested subcomponent's factory
 * is bound into the class-keyed map of AndroidInjector factories that the injector lookup reads.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.ui.filter.EstateFilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeEstateFilterFragment.EstateFilterFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEstateFilterFragment {
  private FragmentBuildersModule_ContributeEstateFilterFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EstateFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EstateFilterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EstateFilterFragmentSubcomponent extends AndroidInjector<EstateFilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstateFilterFragment> {
    }
  }
}
