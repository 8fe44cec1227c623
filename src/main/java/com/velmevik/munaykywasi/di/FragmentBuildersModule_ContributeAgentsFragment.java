/*
 * Makes AgentsFragment injectable: its subcomponent factory is stored under AgentsFragment.class
 * in the multibound map of AndroidInjector factories, so an injection request for that fragment
 * finds it.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.ui.agent.AgentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeAgentsFragment.AgentsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAgentsFragment {
  private FragmentBuildersModule_ContributeAgentsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AgentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgentsFragmentSubcomponent.Factory builder);

  /**
   * It has no modules of its own, so the fragment gets only the bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface AgentsFragmentSubcomponent extends AndroidInjector<AgentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentsFragment> {
    }
  }
}
