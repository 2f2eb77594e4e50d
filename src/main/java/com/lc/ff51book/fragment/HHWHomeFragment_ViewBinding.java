/*
 * Wires an HHWHomeFragment to its inflated layout. Eight views are found by id, cast and assigned
 * to the fragment's fields, and five clickable views get a listener forwarding to the fragment's
 * onClick. Each clickable view is also kept in a private field, solely so unbind can detach its
 * listener. unbind nulls the fragment's fields, removes all five listeners and throws if called
 * twice.
 */
package com.lc.ff51book.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lc.ff51book.R;
import com.lc.ff51book.view.BaseRecyclerView;
import com.lc.ff51book.view.ErrorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HHWHomeFragment_ViewBinding implements Unbinder {
  private HHWHomeFragment target;

  /**
   * Go-top button view, held until unbind; the other four fields hold the scan button, search, VIP
   * and sign-in views for the same purpose.
   */
  private View view7f0a06e2;

  private View view7f0a06ec;

  private View view7f0a0900;

  private View view7f0a0907;

  private View view7f0a08f9;

  public HHWHomeFragment_ViewBinding(final HHWHomeFragment target, View source) {
    this.target = target;

    View view;
    target.framelayout_top = Utils.findRequiredViewAsType(source, R.id.framelayout_top, "field 'framelayout_top'", FrameLayout.class);
    target.recycler_view_top_type = Utils.findRequiredViewAsType(source, R.id.recycler_view_top_type, "field 'recycler_view_top_type'", RecyclerView.class);
    target.home_item_list_tab = Utils.findRequiredViewAsType(source, R.id.home_item_list_tab, "field 'home_item_list_tab'", TabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", BaseRecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'home_recycler_gotop' and method 'onClick'");
    target.home_recycler_gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'home_recycler_gotop'", ImageView.class);
    view7f0a06e2 = view;
    // The debouncing listener ignores clicks until it re-enables itself on the main thread, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'home_title_sys' and method 'onClick'");
    target.home_title_sys = Utils.castView(view, R.id.home_title_sys, "field 'home_title_sys'", LinearLayout.class);
    view7f0a06ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Search, VIP and sign-in have no field on the fragment; they are looked up only to attach the
    // click listener, and the lookup still fails if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view7f0a0900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onClick'");
    view7f0a0907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qiandao, "method 'onClick'");
    view7f0a08f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HHWHomeFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelayout_top = null;
    target.recycler_view_top_type = null;
    target.home_item_list_tab = null;
    target.smartRefreshLayout = null;
    target.recycler_view = null;
    target.error_view = null;
    target.home_recycler_gotop = null;
    target.home_title_sys = null;

    // Detaching each listener drops the anonymous object that references the fragment, so these
    // views stop keeping it reachable.
    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;
    view7f0a06ec.setOnClickListener(null);
    view7f0a06ec = null;
    view7f0a0900.setOnClickListener(null);
    view7f0a0900 = null;
    view7f0a0907.setOnClickListener(null);
    view7f0a0907 = null;
    view7f0a08f9.setOnClickListener(null);
    view7f0a08f9 = null;
  }
}
