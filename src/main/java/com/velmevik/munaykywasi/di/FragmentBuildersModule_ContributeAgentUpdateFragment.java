/*
 * Registers how AgentUpdateFragment gets injected: the nested subcomponent's factory is bound into
 * the map of AndroidInjector factories, keyed by the fragment's class. dagger.android reads that
 * map when the fragment asks to be injected.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.ui.agent.AgentUpdateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeAgentUpdateFragment.AgentUpdateFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAgentUpdateFragment {
  private FragmentBuildersModule_ContributeAgentUpdateFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AgentUpdateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgentUpdateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AgentUpdateFragmentSubcomponent extends AndroidInjector<AgentUpdateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentUpdateFragment> {
    }
  }
}
