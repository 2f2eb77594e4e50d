/*
 * Binds nine views of OneCityOrderDetailsActivity into its fields and attaches click listeners to
 * four of them, each forwarding to target.onClick. ButterKnife's DebouncingOnClickListener drops
 * repeated clicks that arrive in quick succession. One local variable is reused for every lookup,
 * while view2, view3, view4 and the field view keep the details, state, time and phone views so
 * unbind can detach their listeners.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.ff51book.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneCityOrderDetailsActivity_ViewBinding implements Unbinder {
  private OneCityOrderDetailsActivity target;

  private View view;

  private View view2;

  private View view3;

  private View view4;

  public OneCityOrderDetailsActivity_ViewBinding(OneCityOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneCityOrderDetailsActivity_ViewBinding(final OneCityOrderDetailsActivity target,
      View source) {
    this.target = target;

    // This local shadows the field of the same name. Only the explicit this.view assignment below
    // writes the field.
    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.city_rider_map, "field 'mMapView'", MapView.class);
    // findRequiredView followed by castView lets one lookup serve both the field assignment and
    // the listener.
    view = Utils.findRequiredView(source, R.id.city_rider_details, "field 'mCityRiderDetails' and method 'onClick'");
    target.mCityRiderDetails = Utils.castView(view, R.id.city_rider_details, "field 'mCityRiderDetails'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_rider_state, "field 'mCityRiderState' and method 'onClick'");
    target.mCityRiderState = Utils.castView(view, R.id.city_rider_state, "field 'mCityRiderState'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_rider_time, "field 'mCityRiderTime' and method 'onClick'");
    target.mCityRiderTime = Utils.castView(view, R.id.city_rider_time, "field 'mCityRiderTime'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCityRiderThumb = Utils.findRequiredViewAsType(source, R.id.city_rider_thumb, "field 'mCityRiderThumb'", ImageView.class);
    target.mCityRiderName = Utils.findRequiredViewAsType(source, R.id.city_rider_name, "field 'mCityRiderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_rider_phone, "field 'mCityRiderPhone' and method 'onClick'");
    target.mCityRiderPhone = Utils.castView(view, R.id.city_rider_phone, "field 'mCityRiderPhone'", ImageView.class);
    // The explicit this. is needed because the local variable hides the field; without it the
    // phone view would never be stored.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCityExpressOrderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.city_express_order_refreshLayout, "field 'mCityExpressOrderRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OneCityOrderDetailsActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mMapView = null;
    target.mCityRiderDetails = null;
    target.mCityRiderState = null;
    target.mCityRiderTime = null;
    target.mCityRiderThumb = null;
    target.mCityRiderName = null;
    target.mCityRiderPhone = null;
    target.mCityExpressOrderRefreshLayout = null;

    // Listeners are removed so clicks after unbind no longer reach onClick on the cleared target.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view.setOnClickListener(null);
    view = null;
  }
}
