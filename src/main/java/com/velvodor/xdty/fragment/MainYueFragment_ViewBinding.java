/*
 * Connects MainYueFragment's XRecyclerView field to its layout view by id, and clears it on
 * unbind. findRequiredViewAsType throws if the id is missing or has another type, and a second
 * unbind throws because target is already null.
 */
package com.velvodor.xdty.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;

public class MainYueFragment_ViewBinding implements Unbinder {
  private MainYueFragment target;

  public MainYueFragment_ViewBinding(MainYueFragment target, View source) {
    this.target = target;

    target.xrvFragmentMainYue = Utils.findRequiredViewAsType(source, R.id.xrv_fragment_main_yue, "field 'xrvFragmentMainYue'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MainYueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvFragmentMainYue = null;
  }
}
