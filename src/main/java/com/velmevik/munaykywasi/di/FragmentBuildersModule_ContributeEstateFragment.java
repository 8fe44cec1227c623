/*
 * Binds the factory of EstateFragment's subcomponent into the AndroidInjector factory map, keyed
 * by EstateFragment.class, so injecting that fragment builds this subcomponent.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.ui.estate.EstateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeEstateFragment.EstateFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEstateFragment {
  /**
   * The constructor is private because the module is abstract and only read by Dagger, so no code
   * outside it can make an instance.
   */
  private FragmentBuildersModule_ContributeEstateFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EstateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EstateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EstateFragmentSubcomponent extends AndroidInjector<EstateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstateFragment> {
    }
  }
}
