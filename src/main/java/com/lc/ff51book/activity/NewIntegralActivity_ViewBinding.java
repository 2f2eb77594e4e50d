/*
 * Looks up the integral screen's views in a root view, stores them in fields of the target
 * activity, and attaches debounced click listeners to ten of them. All ten listeners call the
 * target's single onClick with the clicked view. Every lookup is required, so the constructor must
 * run once the layout is in place: an absent id or a view of the wrong class makes it throw.
 * unbind reverses the work by nulling the target's fields and detaching every listener, and it may
 * run only once per binding.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding object whose lifetime runs from construction until unbind; it is unusable afterwards.
 */
public class NewIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared, which unbind
   * checks.
   */
  private NewIntegralActivity target;

  /**
   * Each of these view fields keeps a clicked view so unbind can remove its listener. For
   * confirm_screen, dhjl, jfsm and zjf there is no target field, so these fields are their only
   * references here.
   */
  private View view7f0a0f14;

  private View view7f0a0f4c;

  private View view7f0a087b;

  private View view7f0a0cef;

  private View view7f0a0cec;

  private View view7f0a0cee;

  private View view7f0a0339;

  private View view7f0a0400;

  private View view7f0a088a;

  private View view7f0a0fe5;

  public NewIntegralActivity_ViewBinding(NewIntegralActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is fetched before its listener is attached. A missing id or wrong class throws
   * IllegalStateException, citing the field or method named in the description string.
   */
  public NewIntegralActivity_ViewBinding(final NewIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'headerImg'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_integral is both a field and a click source, so it is fetched untyped once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onClick'");
    target.tvIntegral = Utils.castView(view, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view7f0a0f14 = view;
    // DebouncingOnClickListener ignores clicks, on this or any other such listener, until a task
    // posted after the first click has run on the main thread, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to the same method, so onClick must tell them apart from the
        // view it is given.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view7f0a0f4c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jf_banner, "field 'ivJfBanner' and method 'onClick'");
    target.ivJfBanner = Utils.castView(view, R.id.iv_jf_banner, "field 'ivJfBanner'", RoundedImageView.class);
    view7f0a087b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lists, the refresh layout and the filter inputs get fields but no listeners.
    target.hot_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_goods_recyclerView, "field 'hot_goods_recyclerView'", RecyclerView.class);
    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tab_bar'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_goods_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_goods_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The three tab layouts volume, price and screen are clickable containers; saleImage and
    // priceImage are bound separately without listeners.
    view = Utils.findRequiredView(source, R.id.search_resault_tab_volume, "field 'volume' and method 'onClick'");
    target.volume = Utils.castView(view, R.id.search_resault_tab_volume, "field 'volume'", LinearLayout.class);
    view7f0a0cef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.saleImage = Utils.findRequiredViewAsType(source, R.id.search_resault_tab_sale_image, "field 'saleImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_resault_tab_price_layout, "field 'price' and method 'onClick'");
    target.price = Utils.castView(view, R.id.search_resault_tab_price_layout, "field 'price'", LinearLayout.class);
    view7f0a0cec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceImage = Utils.findRequiredViewAsType(source, R.id.search_resault_tab_price_image, "field 'priceImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_resault_tab_screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.search_resault_tab_screen, "field 'screen'", LinearLayout.class);
    view7f0a0cee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.good_price_min = Utils.findRequiredViewAsType(source, R.id.good_price_min, "field 'good_price_min'", EditText.class);
    target.good_price_max = Utils.findRequiredViewAsType(source, R.id.good_price_max, "field 'good_price_max'", EditText.class);
    target.screen_view = Utils.findRequiredViewAsType(source, R.id.screen_view, "field 'screen_view'", LinearLayout.class);
    // confirm_screen, dhjl, jfsm and zjf are bound for clicks only, so the description string
    // names just the method.
    view = Utils.findRequiredView(source, R.id.confirm_screen, "method 'onClick'");
    view7f0a0339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dhjl, "method 'onClick'");
    view7f0a0400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jfsm, "method 'onClick'");
    view7f0a088a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjf, "method 'onClick'");
    view7f0a0fe5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewIntegralActivity target = this.target;
    // A second unbind fails here instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any repeated call hits the check above.
    this.target = null;

    // Drops the activity's references to the views; any later use of these fields in the activity
    // will throw.
    target.headerImg = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.tvSign = null;
    target.ivJfBanner = null;
    target.hot_goods_recyclerView = null;
    target.tab_bar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.volume = null;
    target.saleImage = null;
    target.price = null;
    target.priceImage = null;
    target.screen = null;
    target.good_price_min = null;
    target.good_price_max = null;
    target.screen_view = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listeners held through the captured target; the stored view fields are then
    // nulled.
    view7f0a0f14.setOnClickListener(null);
    view7f0a0f14 = null;
    view7f0a0f4c.setOnClickListener(null);
    view7f0a0f4c = null;
    view7f0a087b.setOnClickListener(null);
    view7f0a087b = null;
    view7f0a0cef.setOnClickListener(null);
    view7f0a0cef = null;
    view7f0a0cec.setOnClickListener(null);
    view7f0a0cec = null;
    view7f0a0cee.setOnClickListener(null);
    view7f0a0cee = null;
    view7f0a0339.setOnClickListener(null);
    view7f0a0339 = null;
    view7f0a0400.setOnClickListener(null);
    view7f0a0400 = null;
    view7f0a088a.setOnClickListener(null);
    view7f0a088a = null;
    view7f0a0fe5.setOnClickListener(null);
    view7f0a0fe5 = null;
  }
}
