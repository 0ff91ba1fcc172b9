/*
 * Attaches MainChangFragment's two spinners and its XRecyclerView to views in the inflated layout,
 * and clears them in unbind. The constructor looks up each view by id and fails at once if a view
 * is missing or has another type. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.velvodor.xdty.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;

public class MainChangFragment_ViewBinding implements Unbinder {
  private MainChangFragment target;

  public MainChangFragment_ViewBinding(MainChangFragment target, View source) {
    this.target = target;

    target.spMainChangType = Utils.findRequiredViewAsType(source, R.id.sp_main_chang_type, "field 'spMainChangType'", AppCompatSpinner.class);
    target.spMainChangCity = Utils.findRequiredViewAsType(source, R.id.sp_main_chang_city, "field 'spMainChangCity'", AppCompatSpinner.class);
    target.xrvFragmentMainChang = Utils.findRequiredViewAsType(source, R.id.xrv_fragment_main_chang, "field 'xrvFragmentMainChang'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MainChangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later call to unbind hits the guard above.
    this.target = null;

    target.spMainChangType = null;
    target.spMainChangCity = null;
    target.xrvFragmentMainChang = null;
  }
}
