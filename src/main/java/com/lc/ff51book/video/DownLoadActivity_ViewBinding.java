/*
 * Binds DownLoadActivity's video_ll container from a source view, which by default is the activity
 * window's decor view, and clears it again on unbind.
 */
package com.lc.ff51book.video;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class DownLoadActivity_ViewBinding implements Unbinder {
  private DownLoadActivity target;

  public DownLoadActivity_ViewBinding(DownLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownLoadActivity_ViewBinding(DownLoadActivity target, View source) {
    this.target = target;

    target.video_ll = Utils.findRequiredViewAsType(source, R.id.video_ll, "field 'video_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DownLoadActivity target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_ll = null;
  }
}
