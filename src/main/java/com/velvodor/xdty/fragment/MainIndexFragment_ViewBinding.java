/*
 * Attaches MainIndexFragment's banner pager and hot-venue list to their views by id, and fails at
 * once when either is missing or of the wrong type. unbind clears both fields and the stored
 * target; calling it a second time throws IllegalStateException.
 */
package com.velvodor.xdty.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.widget.banner.BannerViewPager;

public class MainIndexFragment_ViewBinding implements Unbinder {
  private MainIndexFragment target;

  public MainIndexFragment_ViewBinding(MainIndexFragment target, View source) {
    this.target = target;

    target.vpFragmentMainIndexIndexBanner = Utils.findRequiredViewAsType(source, R.id.vp_fragment_main_index_index_banner, "field 'vpFragmentMainIndexIndexBanner'", BannerViewPager.class);
    target.xrvFragmentMainIndexChang = Utils.findRequiredViewAsType(source, R.id.xrv_fragment_main_index_chang, "field 'xrvFragmentMainIndexChang'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MainIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFragmentMainIndexIndexBanner = null;
    target.xrvFragmentMainIndexChang = null;
  }
}
