/*
 * Connects SearchAddressActivity's annotated fields to the views in the activity's window and
 * routes clicks on the confirm and locate views to its onClick. The constructor looks up each
 * required view and casts it to the declared type, and unbind later nulls those fields and
 * detaches the two click listeners.
 */
package com.lc.ff51book.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.ff51book.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private SearchAddressActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View confirmView;

  private View dwView;

  @UiThread
  public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
    // Without an explicit source view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type throws at bind time, and the message names the
    // field.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.mTitleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.address_search_title, "field 'mTitle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_search_address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_search_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.address_search_confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    // The debouncing listener ignores extra clicks that arrive before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.address_search_map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.address_search_dw, "field 'mAddressSearchDw' and method 'onClick'");
    target.mAddressSearchDw = Utils.castView(view, R.id.address_search_dw, "field 'mAddressSearchDw'", ImageView.class);
    dwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.address_search_iv, "field 'iv'", ImageView.class);
    target.mAddressSearchRec = Utils.findRequiredViewAsType(source, R.id.address_search_rec, "field 'mAddressSearchRec'", RecyclerView.class);
    target.mAddressSearchBg = Utils.findRequiredViewAsType(source, R.id.address_search_bg, "field 'mAddressSearchBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressActivity target = this.target;
    // A second call to unbind throws, because target is already null.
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

    // Clearing the listeners releases the captured activity from the views.
    confirmView.setOnClickListener(null);
    confirmView = null;
    dwView.setOnClickListener(null);
    dwView = null;
  }
}
