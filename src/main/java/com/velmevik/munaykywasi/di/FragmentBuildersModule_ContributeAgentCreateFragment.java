/*
 * Registers how AgentCreateFragment is injected. The module installs a subcomponent and binds its
 * factory into the map of AndroidInjector factories keyed by AgentCreateFragment.class.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.ui.agent.AgentCreateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeAgentCreateFragment.AgentCreateFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAgentCreateFragment {
  /**
   * Never instantiated; only its annotations and abstract binding are read.
   */
  private FragmentBuildersModule_ContributeAgentCreateFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AgentCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgentCreateFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of one AgentCreateFragment instance, and its Factory creates one for each
   * fragment passed to it.
   */
  @Subcomponent
  public interface AgentCreateFragmentSubcomponent extends AndroidInjector<AgentCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentCreateFragment> {
    }
  }
}
