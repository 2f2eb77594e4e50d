/*
 * Connects FeedBackActivity's fields to the views of its layout and routes clicks. The constructor
 * finds each required view by id in the given root, casts it to the field's type and stores it on
 * the activity. The three category tabs and the submit button also get a debouncing click listener
 * that calls target.onClick. Those four views are kept so unbind can detach their listeners;
 * unbind then nulls every bound field, and a second unbind throws.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.MyRecyclerview;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View feedSuggestionView;
  private View feedConsultationView;
  private View feedComplaintView;
  private View feedSubmitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a missing view
    // shows up at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.feed_suggestion, "field 'mFeedSuggestion' and method 'onClick'");
    target.mFeedSuggestion = Utils.castView(view, R.id.feed_suggestion, "field 'mFeedSuggestion'", LinearLayout.class);
    feedSuggestionView = view;
    // The debouncing listener forwards only the first of a quick run of taps to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_consultation, "field 'mFeedConsultation' and method 'onClick'");
    target.mFeedConsultation = Utils.castView(view, R.id.feed_consultation, "field 'mFeedConsultation'", LinearLayout.class);
    feedConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_complaint, "field 'mFeedComplaint' and method 'onClick'");
    target.mFeedComplaint = Utils.castView(view, R.id.feed_complaint, "field 'mFeedComplaint'", LinearLayout.class);
    feedComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feed_rec, "field 'recyclerView'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.feed_submit, "field 'mFeedSubmit' and method 'onClick'");
    target.mFeedSubmit = Utils.castView(view, R.id.feed_submit, "field 'mFeedSubmit'", TextView.class);
    feedSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.feed_ed, "field 'edit'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_and_msm, "field 'phone'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // The target is nulled first, so this check makes any later unbind fail instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedSuggestion = null;
    target.mFeedConsultation = null;
    target.mFeedComplaint = null;
    target.recyclerView = null;
    target.mFeedSubmit = null;
    target.edit = null;
    target.phone = null;

    // Clearing the listeners drops their references to the activity.
    feedSuggestionView.setOnClickListener(null);
    feedSuggestionView = null;
    feedConsultationView.setOnClickListener(null);
    feedConsultationView = null;
    feedComplaintView.setOnClickListener(null);
    feedComplaintView = null;
    feedSubmitView.setOnClickListener(null);
    feedSubmitView = null;
  }
}
