/*
 * Binds LikeActivity's RecyclerView field to the layout by id and clears it on unbind. The lookup
 * throws when the view is missing or has another type.
 */
package com.velvodor.xdty.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;

public class LikeActivity_ViewBinding implements Unbinder {
  private LikeActivity target;
  
  public LikeActivity_ViewBinding(LikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  public LikeActivity_ViewBinding(LikeActivity target, View source) {
    this.target = target;
    
    target.xrvLike = Utils.findRequiredViewAsType(source, R.id.xrv_like, "field 'xrvLike'", XRecyclerView.class);
  }
  
  @Override
  public void unbind() {
    LikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.xrvLike = null;
  }
}
