/*
 * Binds SearchAddressActivity's map, image, panel and text fields to views found under a root
 * view, and routes clicks on the confirm view to the activity's onClick(View). unbind() clears
 * them once and throws if called again.
 */
package com.lc.ff51book.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.ff51book.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
    private SearchAddressActivity target;

    private View view7f080149;

    public SearchAddressActivity_ViewBinding(SearchAddressActivity activity) {
        // Uses the window's decor view as lookup root, so each required view must be present or
        // the lookup throws with the quoted field description.
        this(activity, activity.getWindow().getDecorView());
    }

    public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.address_search_map, "field 'mapView'", MapView.class);
        target.mAddressSearchDw = Utils.findRequiredViewAsType(source, R.id.address_search_dw, "field 'mAddressSearchDw'", ImageView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.address_search_iv, "field 'iv'", ImageView.class);
        target.mAddressSearchBg = Utils.findRequiredViewAsType(source, R.id.search_bg, "field 'mAddressSearchBg'", LinearLayout.class);
        target.address_tv= Utils.findRequiredViewAsType(source,R.id.address_tv,"field 'address_tv'",TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        // Kept only so unbind() can remove its listener, because confirm has no field in the
        // activity.
        view7f080149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchAddressActivity target = this.target;
        // Nulling target first makes a repeated unbind() throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mapView = null;
        target.mAddressSearchDw = null;
        target.iv = null;
        target.mAddressSearchBg = null;
        target.address_tv = null;

        // Removing the listener releases the anonymous class that holds the activity.
        view7f080149.setOnClickListener(null);
        view7f080149 = null;
    }
}
