/*
 * Wires EstateShowFragment into dagger.android: a subcomponent for it is declared here, and its
 * factory is registered in the map of AndroidInjector factories under EstateShowFragment.class.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.ui.estate.EstateShowFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeEstateShowFragment.EstateShowFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEstateShowFragment {
  private FragmentBuildersModule_ContributeEstateShowFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EstateShowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EstateShowFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EstateShowFragmentSubcomponent extends AndroidInjector<EstateShowFragment> {
    /**
     * The factory's create method, inherited from AndroidInjector.Factory, takes the fragment
     * instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstateShowFragment> {
    }
  }
}
