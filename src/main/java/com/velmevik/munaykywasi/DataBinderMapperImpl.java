/*
 * Turns a layout resource id and an inflated root view into the matching binding class, and
 * answers the reverse lookups that data binding asks for. A layout id is first mapped to a small
 * local number through a sparse table. A switch on that number then checks the root view's tag
 * against the one string expected for that layout before building the binding. A second table maps
 * those same tag strings back to layout ids, and a third maps bindable property ids to their
 * names. Each table is filled once in a static initializer and only read afterwards.
 */
package com.velmevik.munaykywasi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.databinding.ActivityMainBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentAgentCreateBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentAgentUpdateBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentAgentsBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentEmptyBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentEstateFilterBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentEstateUpdateBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentEstatesBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentFavoriteBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentLoginBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentShowEstateBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentShowMapBindingImpl;
import com.velmevik.munaykywasi.databinding.FragmentToolsBindingImpl;
import com.velmevik.munaykywasi.databinding.LayoutAgentDetailBindingImpl;
import com.velmevik.munaykywasi.databinding.ListItemAgentBindingImpl;
import com.velmevik.munaykywasi.databinding.ListItemEstateBindingImpl;
import com.velmevik.munaykywasi.databinding.ListItemPhotoBindingImpl;
import com.velmevik.munaykywasi.databinding.PagerItemPhotoBindingImpl;
import com.velmevik.munaykywasi.databinding.SpinnerItemLocationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 19 and each is distinct. They only need to be positive and
   * unique, because 0 is what a missed lookup returns. They follow the alphabetical order of the
   * layout names, not the order of declaration here, so agent_update is 3 and agents is 4.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTAGENTCREATE = 2;

  /**
   * Declared before 3, but the switch matches on value, so declaration order has no effect.
   */
  private static final int LAYOUT_FRAGMENTAGENTS = 4;

  private static final int LAYOUT_FRAGMENTAGENTUPDATE = 3;

  private static final int LAYOUT_FRAGMENTEMPTY = 5;

  private static final int LAYOUT_FRAGMENTESTATEFILTER = 6;

  private static final int LAYOUT_FRAGMENTESTATES = 8;

  private static final int LAYOUT_FRAGMENTESTATEUPDATE = 7;

  private static final int LAYOUT_FRAGMENTFAVORITE = 9;

  private static final int LAYOUT_FRAGMENTLOGIN = 10;

  private static final int LAYOUT_FRAGMENTSHOWESTATE = 11;

  private static final int LAYOUT_FRAGMENTSHOWMAP = 12;

  private static final int LAYOUT_FRAGMENTTOOLS = 13;

  private static final int LAYOUT_LAYOUTAGENTDETAIL = 14;

  private static final int LAYOUT_LISTITEMAGENT = 15;

  private static final int LAYOUT_LISTITEMESTATE = 16;

  private static final int LAYOUT_LISTITEMPHOTO = 17;

  private static final int LAYOUT_PAGERITEMPHOTO = 18;

  private static final int LAYOUT_SPINNERITEMLOCATION = 19;

  /**
   * Keyed by R.layout resource id, with the local number above as the value; sized for its 19
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout put here also needs a case in the single-view switch and a tag entry in
    // InnerLayoutIdLookup. Without the case, getDataBinder reaches the null return; without the
    // tag entry, getLayoutId gives 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_create, LAYOUT_FRAGMENTAGENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_update, LAYOUT_FRAGMENTAGENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agents, LAYOUT_FRAGMENTAGENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estate_filter, LAYOUT_FRAGMENTESTATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estate_update, LAYOUT_FRAGMENTESTATEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estates, LAYOUT_FRAGMENTESTATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_estate, LAYOUT_FRAGMENTSHOWESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_map, LAYOUT_FRAGMENTSHOWMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_agent_detail, LAYOUT_LAYOUTAGENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_agent, LAYOUT_LISTITEMAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_estate, LAYOUT_LISTITEMESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo, LAYOUT_LISTITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_item_photo, LAYOUT_PAGERITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item_location, LAYOUT_SPINNERITEMLOCATION);
  }

  /**
   * Returns null without reading the view when the layout id is not in the table, because
   * SparseIntArray.get yields 0 for a missing key. For a known layout the root view must carry a
   * tag, and that tag must equal the layout's string exactly. Example: R.layout.fragment_login
   * maps to 10, and a tag of layout/fragment_login_0 builds FragmentLoginBindingImpl. Any other
   * tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is what separates a registered layout from a lookup miss.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read before the switch, so a missing tag fails with the same RuntimeException
      // for every registered layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the expected string with the tag object, so a tag that is not a
      // String never matches and ends in that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTCREATE: {
          if ("layout/fragment_agent_create_0".equals(tag)) {
            return new FragmentAgentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTUPDATE: {
          if ("layout/fragment_agent_update_0".equals(tag)) {
            return new FragmentAgentUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTS: {
          if ("layout/fragment_agents_0".equals(tag)) {
            return new FragmentAgentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESTATEFILTER: {
          if ("layout/fragment_estate_filter_0".equals(tag)) {
            return new FragmentEstateFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estate_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESTATEUPDATE: {
          if ("layout/fragment_estate_update_0".equals(tag)) {
            return new FragmentEstateUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estate_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESTATES: {
          if ("layout/fragment_estates_0".equals(tag)) {
            return new FragmentEstatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWESTATE: {
          if ("layout/fragment_show_estate_0".equals(tag)) {
            return new FragmentShowEstateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_estate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWMAP: {
          if ("layout/fragment_show_map_0".equals(tag)) {
            return new FragmentShowMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAGENTDETAIL: {
          if ("layout/layout_agent_detail_0".equals(tag)) {
            return new LayoutAgentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_agent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAGENT: {
          if ("layout/list_item_agent_0".equals(tag)) {
            return new ListItemAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMESTATE: {
          if ("layout/list_item_estate_0".equals(tag)) {
            return new ListItemEstateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_estate is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPHOTO: {
          if ("layout/list_item_photo_0".equals(tag)) {
            return new ListItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMPHOTO: {
          if ("layout/pager_item_photo_0".equals(tag)) {
            return new PagerItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERITEMLOCATION: {
          if ("layout/spinner_item_location_0".equals(tag)) {
            return new SpinnerItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_item_location is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, since every one of the 19 local numbers
    // has a case that returns or throws.
    return null;
  }

  /**
   * Handles a layout that inflates into several root views. A null or empty array gives null, and
   * only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so a registered layout whose first view has a tag still falls
      // through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: a tag such as layout/fragment_tools_0 maps to R.layout.fragment_tools.
   * A null tag and an unknown tag both give 0, so callers cannot tell them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored Integer is unboxed only after the null check, because HashMap.get returns null
    // for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a bindable id. For example, 2 gives bindAgent, while an id
   * outside 0 to 3 gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a new instance of the mapper from the androidx
   * baseAdapters package, so no list or mapper is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same id-to-name pairs as the BR constants; the two must be changed together whenever
   * a bindable property is added or renumbered.
   */
  private static class InnerBrLookup {
    /**
     * Because it lives in a nested class, this table is built on the first call that reads it
     * rather than when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "agent");
      sKeys.put(2, "bindAgent");
      sKeys.put(3, "model");
    }
  }

  /**
   * Each key is the exact tag string that getDataBinder accepts for the same layout. Changing one
   * side without the other makes getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_main_0", com.velmevik.munaykywasi.R.layout.activity_main);
      sKeys.put("layout/fragment_agent_create_0", com.velmevik.munaykywasi.R.layout.fragment_agent_create);
      sKeys.put("layout/fragment_agent_update_0", com.velmevik.munaykywasi.R.layout.fragment_agent_update);
      sKeys.put("layout/fragment_agents_0", com.velmevik.munaykywasi.R.layout.fragment_agents);
      sKeys.put("layout/fragment_empty_0", com.velmevik.munaykywasi.R.layout.fragment_empty);
      sKeys.put("layout/fragment_estate_filter_0", com.velmevik.munaykywasi.R.layout.fragment_estate_filter);
      sKeys.put("layout/fragment_estate_update_0", com.velmevik.munaykywasi.R.layout.fragment_estate_update);
      sKeys.put("layout/fragment_estates_0", com.velmevik.munaykywasi.R.layout.fragment_estates);
      sKeys.put("layout/fragment_favorite_0", com.velmevik.munaykywasi.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_login_0", com.velmevik.munaykywasi.R.layout.fragment_login);
      sKeys.put("layout/fragment_show_estate_0", com.velmevik.munaykywasi.R.layout.fragment_show_estate);
      sKeys.put("layout/fragment_show_map_0", com.velmevik.munaykywasi.R.layout.fragment_show_map);
      sKeys.put("layout/fragment_tools_0", com.velmevik.munaykywasi.R.layout.fragment_tools);
      sKeys.put("layout/layout_agent_detail_0", com.velmevik.munaykywasi.R.layout.layout_agent_detail);
      sKeys.put("layout/list_item_agent_0", com.velmevik.munaykywasi.R.layout.list_item_agent);
      sKeys.put("layout/list_item_estate_0", com.velmevik.munaykywasi.R.layout.list_item_estate);
      sKeys.put("layout/list_item_photo_0", com.velmevik.munaykywasi.R.layout.list_item_photo);
      sKeys.put("layout/pager_item_photo_0", com.velmevik.munaykywasi.R.layout.pager_item_photo);
      sKeys.put("layout/spinner_item_location_0", com.velmevik.munaykywasi.R.layout.spinner_item_location);
    }
  }
}
