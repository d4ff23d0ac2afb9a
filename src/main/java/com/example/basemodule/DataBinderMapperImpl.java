/*
 * Maps layout ids and tags to binding classes for this module and turns property ids back into
 * names. The layout table is empty, so both getDataBinder overloads reach an empty switch and
 * return null, and getLayoutId returns 0 for any tag. collectDependencies supplies the library's
 * base adapter mapper to the binding framework.
 */
package com.example.basemodule;

import android.databinding.DataBinderMapper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id, which skips the tag check; a positive
    // id requires the root view to carry a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // With no cases, every id ends up here and null is returned.
    switch(localizedLayoutId) {
    }
    return null;
  }
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    // A null or empty array has no root view to inspect, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    switch(localizedLayoutId) {
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 2 are registered, so a higher id such as 4 (data) gets null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 4 only reserves room; the array holds the three names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray(4);

    static {
      sKeys.put(0,"_all");
      sKeys.put(1,"emptyVisible");
      sKeys.put(2,"emptyMode");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap(0);
  }
}
