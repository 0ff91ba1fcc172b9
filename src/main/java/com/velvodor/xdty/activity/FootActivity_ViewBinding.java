/*
 * Binds FootActivity's single RecyclerView field to the layout by id and clears it on unbind. The
 * lookup throws if the view is missing or has another type.
 */
package com.velvodor.xdty.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;

public class FootActivity_ViewBinding implements Unbinder {
  private FootActivity target;
  
  public FootActivity_ViewBinding(FootActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  public FootActivity_ViewBinding(FootActivity target, View source) {
    this.target = target;
    
    target.xrvFoot = Utils.findRequiredViewAsType(source, R.id.xrv_foot, "field 'xrvFoot'", XRecyclerView.class);
  }
  
  @Override
  public void unbind() {
    FootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.xrvFoot = null;
  }
}
