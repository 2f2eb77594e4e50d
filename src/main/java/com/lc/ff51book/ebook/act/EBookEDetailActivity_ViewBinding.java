/*
 * Binds the views of the ebook detail screen to fields of EBookEDetailActivity, and routes their
 * clicks to its single onClick(View) method. The constructor looks up each view by resource id
 * under the given root and stores it in the activity's field. For each clickable view it also
 * keeps the view in a private field here and attaches a debouncing listener that forwards the
 * click to the activity. unbind() reverses both steps: it nulls the activity's view fields,
 * detaches every listener and drops its own references. After that, this object cannot be used
 * again.
 */
package com.lc.ff51book.ebook.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.NoScrollWebView;

public class EBookEDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(); a null value marks the bindings as
   * already cleared, and unbind() checks for it.
   */
  private EBookEDetailActivity target;

  /**
   * Each clickable view is kept here, whether or not the activity has a field for it, so that
   * unbind() can reach the view to remove its listener.
   */
  private View bookDetailLlCollectView;

  private View bookDetailTvGetCouponView;

  private View bookDetailTvGetCoupon2View;

  private View bookDetailTvGetCoupon3View;

  private View ebookDetailLlShopView;

  private View ebookDetailLlCollectView;

  private View ebookDetailTvTryView;

  private View ebookDetailTvAddCartView;

  private View bookDetailLlAppraiseView;

  private View bookDetailLlTableView;

  private View bookDetailLlShareView;

  private View bookDetailLlAppraise2View;

  public EBookEDetailActivity_ViewBinding(EBookEDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id must already exist in the
    // layout set by setContentView before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EBookEDetailActivity_ViewBinding(final EBookEDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not under source or the
    // view is not of the requested class, so a layout missing any of these ids fails at bind time
    // rather than later with a null field.
    target.book_detail_iv = Utils.findRequiredViewAsType(source, R.id.book_detail_iv, "field 'book_detail_iv'", ImageView.class);
    target.ebook_detail_tv_title = Utils.findRequiredViewAsType(source, R.id.ebook_detail_tv_title, "field 'ebook_detail_tv_title'", TextView.class);
    target.ebook_detail_tv_author = Utils.findRequiredViewAsType(source, R.id.ebook_detail_tv_author, "field 'ebook_detail_tv_author'", TextView.class);
    target.ebook_detail_tv_numbs = Utils.findRequiredViewAsType(source, R.id.ebook_detail_tv_numbs, "field 'ebook_detail_tv_numbs'", TextView.class);
    target.ebook_detail_tv_price = Utils.findRequiredViewAsType(source, R.id.ebook_detail_tv_price, "field 'ebook_detail_tv_price'", TextView.class);
    // Reused for each clickable view in turn; the same variable first holds the found view, then
    // is cast for the field, remembered for unbind and given its listener.
    View view;
    // The description string only feeds the exception message thrown when the view is missing; it
    // names both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.book_detail_ll_collect, "field 'book_detail_ll_collect' and method 'onClick'");
    target.book_detail_ll_collect = Utils.castView(view, R.id.book_detail_ll_collect, "field 'book_detail_ll_collect'", LinearLayout.class);
    bookDetailLlCollectView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has finished
    // posting, so fast repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same target.onClick, which must tell the sources apart by
        // p0.getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_detail_tv_get_coupon, "field 'book_detail_tv_get_coupon' and method 'onClick'");
    target.book_detail_tv_get_coupon = Utils.castView(view, R.id.book_detail_tv_get_coupon, "field 'book_detail_tv_get_coupon'", TextView.class);
    bookDetailTvGetCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_detail_tv_get_coupon2, "field 'book_detail_tv_get_coupon2' and method 'onClick'");
    target.book_detail_tv_get_coupon2 = Utils.castView(view, R.id.book_detail_tv_get_coupon2, "field 'book_detail_tv_get_coupon2'", TextView.class);
    bookDetailTvGetCoupon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_detail_tv_get_coupon3, "field 'book_detail_tv_get_coupon3' and method 'onClick'");
    target.book_detail_tv_get_coupon3 = Utils.castView(view, R.id.book_detail_tv_get_coupon3, "field 'book_detail_tv_get_coupon3'", TextView.class);
    bookDetailTvGetCoupon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.book_detail_tv_content = Utils.findRequiredViewAsType(source, R.id.book_detail_tv_content, "field 'book_detail_tv_content'", TextView.class);
    target.ebook_detail_tv_author2 = Utils.findRequiredViewAsType(source, R.id.ebook_detail_tv_author2, "field 'ebook_detail_tv_author2'", TextView.class);
    target.ebook_detail_tv_publishing = Utils.findRequiredViewAsType(source, R.id.ebook_detail_tv_publishing, "field 'ebook_detail_tv_publishing'", TextView.class);
    target.ebook_detail_tv_type = Utils.findRequiredViewAsType(source, R.id.ebook_detail_tv_type, "field 'ebook_detail_tv_type'", TextView.class);
    target.ebook_detail_rv_recommend = Utils.findRequiredViewAsType(source, R.id.ebook_detail_rv_recommend, "field 'ebook_detail_rv_recommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ebook_detail_ll_shop, "field 'ebook_detail_ll_shop' and method 'onClick'");
    target.ebook_detail_ll_shop = Utils.castView(view, R.id.ebook_detail_ll_shop, "field 'ebook_detail_ll_shop'", LinearLayout.class);
    ebookDetailLlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ebook_detail_ll_collect, "field 'ebook_detail_ll_collect' and method 'onClick'");
    target.ebook_detail_ll_collect = Utils.castView(view, R.id.ebook_detail_ll_collect, "field 'ebook_detail_ll_collect'", LinearLayout.class);
    ebookDetailLlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ebook_detail_tv_try, "field 'ebook_detail_tv_try' and method 'onClick'");
    target.ebook_detail_tv_try = Utils.castView(view, R.id.ebook_detail_tv_try, "field 'ebook_detail_tv_try'", TextView.class);
    ebookDetailTvTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ebook_detail_tv_add_cart, "field 'ebook_detail_tv_add_cart' and method 'onClick'");
    target.ebook_detail_tv_add_cart = Utils.castView(view, R.id.ebook_detail_tv_add_cart, "field 'ebook_detail_tv_add_cart'", TextView.class);
    ebookDetailTvAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", NoScrollWebView.class);
    // These four views have click handling but no field in the activity, so only findRequiredView
    // is used and the view lives only in this class's private field.
    view = Utils.findRequiredView(source, R.id.book_detail_ll_appraise, "method 'onClick'");
    bookDetailLlAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_detail_ll_table, "method 'onClick'");
    bookDetailLlTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_detail_ll_share, "method 'onClick'");
    bookDetailLlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_detail_ll_appraise2, "method 'onClick'");
    bookDetailLlAppraise2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EBookEDetailActivity target = this.target;
    // A second call to unbind() fails here instead of dereferencing views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the local copy is the only reference used from here on.
    this.target = null;

    // Nulling the activity's fields lets the views be released while the activity object itself is
    // still referenced.
    target.book_detail_iv = null;
    target.ebook_detail_tv_title = null;
    target.ebook_detail_tv_author = null;
    target.ebook_detail_tv_numbs = null;
    target.ebook_detail_tv_price = null;
    target.book_detail_ll_collect = null;
    target.book_detail_tv_get_coupon = null;
    target.book_detail_tv_get_coupon2 = null;
    target.book_detail_tv_get_coupon3 = null;
    target.book_detail_tv_content = null;
    target.ebook_detail_tv_author2 = null;
    target.ebook_detail_tv_publishing = null;
    target.ebook_detail_tv_type = null;
    target.ebook_detail_rv_recommend = null;
    target.ebook_detail_ll_shop = null;
    target.ebook_detail_ll_collect = null;
    target.ebook_detail_tv_try = null;
    target.ebook_detail_tv_add_cart = null;
    target.web_content = null;

    // Removing each listener matters because the anonymous listeners capture target, so a view
    // that outlives the screen would otherwise keep the activity reachable.
    bookDetailLlCollectView.setOnClickListener(null);
    bookDetailLlCollectView = null;
    bookDetailTvGetCouponView.setOnClickListener(null);
    bookDetailTvGetCouponView = null;
    bookDetailTvGetCoupon2View.setOnClickListener(null);
    bookDetailTvGetCoupon2View = null;
    bookDetailTvGetCoupon3View.setOnClickListener(null);
    bookDetailTvGetCoupon3View = null;
    ebookDetailLlShopView.setOnClickListener(null);
    ebookDetailLlShopView = null;
    ebookDetailLlCollectView.setOnClickListener(null);
    ebookDetailLlCollectView = null;
    ebookDetailTvTryView.setOnClickListener(null);
    ebookDetailTvTryView = null;
    ebookDetailTvAddCartView.setOnClickListener(null);
    ebookDetailTvAddCartView = null;
    bookDetailLlAppraiseView.setOnClickListener(null);
    bookDetailLlAppraiseView = null;
    bookDetailLlTableView.setOnClickListener(null);
    bookDetailLlTableView = null;
    bookDetailLlShareView.setOnClickListener(null);
    bookDetailLlShareView = null;
    bookDetailLlAppraise2View.setOnClickListener(null);
    bookDetailLlAppraise2View = null;
  }
}
