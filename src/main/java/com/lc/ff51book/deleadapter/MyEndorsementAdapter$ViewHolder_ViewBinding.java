/*
 * Finds the six views of a MyEndorsementAdapter.ViewHolder by id in the inflated row and stores
 * them in its fields: four LinearLayout areas, one TextView and one RelativeLayout. unbind sets
 * all six back to null. The constructor is marked for the UI thread.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class MyEndorsementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEndorsementAdapter.ViewHolder target;

  @UiThread
  public MyEndorsementAdapter$ViewHolder_ViewBinding(MyEndorsementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if its id is missing from source or the view found
    // is not of the given class, so the layout must supply all six ids.
    target.mMyendorsementLlDyzx = Utils.findRequiredViewAsType(source, R.id.myendorsement_ll_dyzx, "field 'mMyendorsementLlDyzx'", LinearLayout.class);
    target.mMyendorsementLlSy = Utils.findRequiredViewAsType(source, R.id.myendorsement_ll_sy, "field 'mMyendorsementLlSy'", LinearLayout.class);
    target.mMyendorsementLlFs = Utils.findRequiredViewAsType(source, R.id.myendorsement_ll_fs, "field 'mMyendorsementLlFs'", LinearLayout.class);
    target.mMyendorsementLlYq = Utils.findRequiredViewAsType(source, R.id.myendorsement_ll_yq, "field 'mMyendorsementLlYq'", LinearLayout.class);
    target.disTitle = Utils.findRequiredViewAsType(source, R.id.myendorsement_dis_title, "field 'disTitle'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.myendorsement_rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Taking target and nulling it first means a second unbind call fails the null check and
    // throws rather than running again.
    MyEndorsementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyendorsementLlDyzx = null;
    target.mMyendorsementLlSy = null;
    target.mMyendorsementLlFs = null;
    target.mMyendorsementLlYq = null;
    target.disTitle = null;
    target.rl = null;
  }
}
