/*
 * Binds the six annotated views of OnLineTeacherDetailActivity from a root view into its fields,
 * and nulls them again on unbind. The one-argument constructor uses the window's decor view as
 * that root. Each lookup is required, so a view missing from the layout, or one of the wrong type,
 * fails during binding instead of leaving a null field.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.ErrorView;
import com.lc.ff51book.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnLineTeacherDetailActivity_ViewBinding implements Unbinder {
  private OnLineTeacherDetailActivity target;

  public OnLineTeacherDetailActivity_ViewBinding(OnLineTeacherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLineTeacherDetailActivity_ViewBinding(OnLineTeacherDetailActivity target, View source) {
    this.target = target;

    target.online_teacher_iv = Utils.findRequiredViewAsType(source, R.id.online_teacher_iv, "field 'online_teacher_iv'", RoundedImageView.class);
    target.online_teacher_tv_name = Utils.findRequiredViewAsType(source, R.id.online_teacher_tv_name, "field 'online_teacher_tv_name'", TextView.class);
    target.online_teacher_tv_content = Utils.findRequiredViewAsType(source, R.id.online_teacher_tv_content, "field 'online_teacher_tv_content'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.myRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecyclerview'", MyRecyclerview.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
  }

  @Override
  public void unbind() {
    OnLineTeacherDetailActivity target = this.target;
    // The target is cleared first, so a second unbind call throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.online_teacher_iv = null;
    target.online_teacher_tv_name = null;
    target.online_teacher_tv_content = null;
    target.smartRefreshLayout = null;
    target.myRecyclerview = null;
    target.error_view = null;
  }
}
