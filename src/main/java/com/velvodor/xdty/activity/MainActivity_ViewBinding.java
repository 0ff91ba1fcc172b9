/*
 * Wires MainActivity to its layout using ButterKnife. The constructor finds the four tab views,
 * stores them in the activity's fields and gives each a debounced listener that forwards to
 * onViewClicked. It also fills the tab bar, divider line and fragment container fields. unbind
 * clears every field and listener and releases the activity, and a second call throws.
 */
package com.velvodor.xdty.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvodor.xdty.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tvMainIndexView;
  private View tvMainChangView;
  private View tvMainYueView;
  private View tvMainMeView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root of every lookup, so it must run after the content
    // view is set, or the required views are missing and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each tab needs both a field and a click handler, so the same found view is cast into the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_main_index, "field 'tvMainIndex' and method 'onViewClicked'");
    target.tvMainIndex = Utils.castView(view, R.id.tv_main_index, "field 'tvMainIndex'", TextView.class);
    tvMainIndexView = view;
    // The debounced listener ignores rapid repeat taps, so a quick double tap on a tab runs
    // initFragment once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_chang, "field 'tvMainChang' and method 'onViewClicked'");
    target.tvMainChang = Utils.castView(view, R.id.tv_main_chang, "field 'tvMainChang'", TextView.class);
    tvMainChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_yue, "field 'tvMainYue' and method 'onViewClicked'");
    target.tvMainYue = Utils.castView(view, R.id.tv_main_yue, "field 'tvMainYue'", TextView.class);
    tvMainYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_me, "field 'tvMainMe' and method 'onViewClicked'");
    target.tvMainMe = Utils.castView(view, R.id.tv_main_me, "field 'tvMainMe'", TextView.class);
    tvMainMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views have fields but no click handlers, so they need no stored reference for
    // unbind.
    target.layoutMainTap = Utils.findRequiredViewAsType(source, R.id.layout_main_tap, "field 'layoutMainTap'", LinearLayout.class);
    // The divider line is kept as a plain View, so no cast is made.
    target.viewMainLine = Utils.findRequiredView(source, R.id.view_main_line, "field 'viewMainLine'");
    target.layoutMainFrame = Utils.findRequiredViewAsType(source, R.id.layout_main_frame, "field 'layoutMainFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target becomes null on the first call, so a repeat unbind stops here with an exception
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainIndex = null;
    target.tvMainChang = null;
    target.tvMainYue = null;
    target.tvMainMe = null;
    target.layoutMainTap = null;
    target.viewMainLine = null;
    target.layoutMainFrame = null;

    // Listeners are removed from the stored views, not from the activity fields, because those
    // fields were already nulled just above.
    tvMainIndexView.setOnClickListener(null);
    tvMainIndexView = null;
    tvMainChangView.setOnClickListener(null);
    tvMainChangView = null;
    tvMainYueView.setOnClickListener(null);
    tvMainYueView = null;
    tvMainMeView.setOnClickListener(null);
    tvMainMeView = null;
  }
}
