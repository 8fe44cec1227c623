/*
 * Supplies the injector for EstateCreateFragment: a subcomponent with no modules of its own, whose
 * factory joins the AndroidInjector factory map under EstateCreateFragment.class.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.ui.estate.EstateCreateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeEstateCreateFragment.EstateCreateFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEstateCreateFragment {
  private FragmentBuildersModule_ContributeEstateCreateFragment() {
  }

  /**
   * Map keys must be unique: another binding for EstateCreateFragment.class in the same map fails
   * Dagger's graph check.
   */
  @Binds
  @IntoMap
  @ClassKey(EstateCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EstateCreateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EstateCreateFragmentSubcomponent extends AndroidInjector<EstateCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstateCreateFragment> {
    }
  }
}
