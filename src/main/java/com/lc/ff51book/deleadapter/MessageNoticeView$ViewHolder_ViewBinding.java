/*
 * Connects the four views of a message-notice row to the fields of MessageNoticeView.ViewHolder,
 * and releases them again. The constructor looks up each view by id in the row and stores it on
 * the holder. unbind clears those fields and may run only once per binding.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class MessageNoticeView$ViewHolder_ViewBinding implements Unbinder {
  private MessageNoticeView.ViewHolder target;

  public MessageNoticeView$ViewHolder_ViewBinding(MessageNoticeView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class,
    // so the layout must keep all four ids.
    target.type = Utils.findRequiredViewAsType(source, R.id.message_notice_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_notice_time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.message_notice_title, "field 'title'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.message_notice_pic, "field 'pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageNoticeView.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.time = null;
    target.title = null;
    target.pic = null;
  }
}
