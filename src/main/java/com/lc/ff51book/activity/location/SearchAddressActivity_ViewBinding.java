/*
 * Wires SearchAddressActivity's annotated view fields and click handler to its layout. The
 * two-argument constructor looks up each id in source, fails if a required view is missing or of
 * the wrong type, and assigns it to the matching field. The confirm and locate views get click
 * listeners that both call target.onClick. unbind reverses all of it and may run once.
 */
package com.lc.ff51book.activity.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.ff51book.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
  private SearchAddressActivity target;

  private View confirmView;

  private View dwView;

  /**
   * Looks views up in the whole window, so setContentView must have run first.
   */
  public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAddressActivity_ViewBinding(SearchAddressActivity target, View source) {
    this.target = target;

    View view;
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.mTitleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.address_search_title, "field 'mTitle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_search_address, "field 'address'", TextView.class);
    // The view is found and cast in two steps because it also needs a click listener, and it is
    // kept in confirmView so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.address_search_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.address_search_confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    // Rapid repeat clicks are dropped, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.address_search_map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.address_search_dw, "field 'mAddressSearchDw' and method 'onClick'");
    target.mAddressSearchDw = Utils.castView(view, R.id.address_search_dw, "field 'mAddressSearchDw'", ImageView.class);
    dwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.address_search_iv, "field 'iv'", ImageView.class);
    target.mAddressSearchRec = Utils.findRequiredViewAsType(source, R.id.address_search_rec, "field 'mAddressSearchRec'", RecyclerView.class);
    target.mAddressSearchBg = Utils.findRequiredViewAsType(source, R.id.address_search_bg, "field 'mAddressSearchBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchAddressActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.mTitleKeyword = null;
    target.mTitleRightName = null;
    target.mTitle = null;
    target.address = null;
    target.confirm = null;
    target.mapView = null;
    target.mAddressSearchDw = null;
    target.iv = null;
    target.mAddressSearchRec = null;
    target.mAddressSearchBg = null;

    // Detaching the listeners stops the views from holding references to the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    dwView.setOnClickListener(null);
    dwView = null;
  }
}
