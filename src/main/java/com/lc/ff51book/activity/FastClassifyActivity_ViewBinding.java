/*
 * Binds FastClassifyActivity's fields to views found by id in its layout, and wires click handling
 * for eight views. The lookups run in the constructor. Lookups that also take a click go through
 * findRequiredView, then a checked cast, then storage in a private field, then a debouncing
 * listener that forwards to the activity's single onClick. unbind reverses this in two stages: it
 * nulls every activity field, then detaches and drops each stored clickable view. It throws if
 * called again.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.BezierAnim;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FastClassifyActivity_ViewBinding implements Unbinder {
  private FastClassifyActivity target;

  /**
   * One field per clickable view; these survive the clearing of the activity's fields so their
   * listeners can still be removed in unbind.
   */
  private View view7f0a0ce8;

  private View view7f0a0ce7;

  private View view7f0a0cea;

  private View view7f0a0cef;

  private View view7f0a0cec;

  private View view7f0a0cee;

  private View view7f0a0ed5;

  private View view7f0a0148;

  public FastClassifyActivity_ViewBinding(FastClassifyActivity target) {
    // The decor view is only a valid root once the activity's content view is set; a missing id
    // then surfaces as an exception rather than a null field.
    this(target, target.getWindow().getDecorView());
  }

  public FastClassifyActivity_ViewBinding(final FastClassifyActivity target, View source) {
    // target is assigned first because unbind treats a null target as already unbound.
    this.target = target;

    View view;
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.search_resault_right, "field 'rightView'", LinearLayout.class);
    // Clickable views are found untyped first, then cast with castView, so the same View can be
    // kept for listener removal and stored in the activity with its concrete type.
    view = Utils.findRequiredView(source, R.id.search_resault_right_reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.search_resault_right_reset, "field 'reset'", TextView.class);
    view7f0a0ce8 = view;
    // Every listener here forwards to target.onClick, so adding a clickable view means handling
    // its id in that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_right_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.search_resault_right_confirm, "field 'confirm'", TextView.class);
    view7f0a0ce7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_multiple, "field 'multiple' and method 'onClick'");
    target.multiple = Utils.castView(view, R.id.search_resault_tab_multiple, "field 'multiple'", LinearLayout.class);
    view7f0a0cea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_volume, "field 'volume' and method 'onClick'");
    target.volume = Utils.castView(view, R.id.search_resault_tab_volume, "field 'volume'", LinearLayout.class);
    view7f0a0cef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_resault_tab_price_layout, "field 'price' and method 'onClick'");
    target.price = Utils.castView(view, R.id.search_resault_tab_price_layout, "field 'price'", LinearLayout.class);
    view7f0a0cec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the enclosing price layout receives clicks; the image inside it is bound for display
    // changes and has no listener.
    target.priceImage = Utils.findRequiredViewAsType(source, R.id.search_resault_tab_price_image, "field 'priceImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_resault_tab_screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.search_resault_tab_screen, "field 'screen'", LinearLayout.class);
    view7f0a0cee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addcar = Utils.findRequiredViewAsType(source, R.id.search_resault_addcar, "field 'addcar'", RelativeLayout.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.search_resault_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.search_resault_gotop, "field 'gotop'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resault_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.search_resault_carnumber, "field 'carNumber'", TextView.class);
    // The drawer layout must be part of this same layout tree, since every lookup searches from
    // the one source view.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.search_resault_vg, "field 'vg'", BezierAnim.class);
    target.ll_rv_top = Utils.findRequiredViewAsType(source, R.id.ll_rv_top, "field 'll_rv_top'", LinearLayout.class);
    target.fast_classify_rv_one = Utils.findRequiredViewAsType(source, R.id.fast_classify_rv_one, "field 'fast_classify_rv_one'", RecyclerView.class);
    // The top and bottom arrows are both clickable, but only top_iv is also stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.top_iv, "field 'top_iv' and method 'onClick'");
    target.top_iv = Utils.castView(view, R.id.top_iv, "field 'top_iv'", ImageView.class);
    view7f0a0ed5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_rv_bottom = Utils.findRequiredViewAsType(source, R.id.ll_rv_bottom, "field 'll_rv_bottom'", LinearLayout.class);
    target.fast_classify_rv_two = Utils.findRequiredViewAsType(source, R.id.fast_classify_rv_two, "field 'fast_classify_rv_two'", RecyclerView.class);
    // No class is given here, so the field receives the plain View without a type check.
    target.title_search = Utils.findRequiredView(source, R.id.title_search, "field 'title_search'");
    // bottom_iv has no activity field; view7f0a0148 is the only reference to it, and unbind needs
    // that reference to clear its listener.
    view = Utils.findRequiredView(source, R.id.bottom_iv, "method 'onClick'");
    view7f0a0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FastClassifyActivity target = this.target;
    // Guards against a double unbind; without this check the listener removals below would hit
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding, and later use of
    // them will fail visibly.
    target.ll = null;
    target.mTitleKeyword = null;
    target.recyclerView = null;
    target.rightRecyclerView = null;
    target.rightView = null;
    target.reset = null;
    target.confirm = null;
    target.multiple = null;
    target.volume = null;
    target.price = null;
    target.priceImage = null;
    target.screen = null;
    target.addcar = null;
    target.addcarImage = null;
    target.gotop = null;
    target.smartRefreshLayout = null;
    target.carNumber = null;
    target.drawerLayout = null;
    target.vg = null;
    target.ll_rv_top = null;
    target.fast_classify_rv_one = null;
    target.top_iv = null;
    target.ll_rv_bottom = null;
    target.fast_classify_rv_two = null;
    target.title_search = null;

    // The listener removals come after the field clearing because they use this object's own
    // references, not the activity's.
    view7f0a0ce8.setOnClickListener(null);
    view7f0a0ce8 = null;
    view7f0a0ce7.setOnClickListener(null);
    view7f0a0ce7 = null;
    view7f0a0cea.setOnClickListener(null);
    view7f0a0cea = null;
    view7f0a0cef.setOnClickListener(null);
    view7f0a0cef = null;
    view7f0a0cec.setOnClickListener(null);
    view7f0a0cec = null;
    view7f0a0cee.setOnClickListener(null);
    view7f0a0cee = null;
    view7f0a0ed5.setOnClickListener(null);
    view7f0a0ed5 = null;
    // The bottom arrow's listener is removed through the only reference kept for it.
    view7f0a0148.setOnClickListener(null);
    view7f0a0148 = null;
  }
}
