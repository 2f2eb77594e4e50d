/*
 * Connects PersonalInfoActivity's five row layouts and avatar image to its fields and routes row
 * clicks to its onClick, then undoes this in unbind. The constructor looks up each view by id and
 * casts it, passing a message that names the field for lookup errors. Clickable views are kept in
 * the view2131364633-style fields and given debouncing listeners, and unbind clears the fields and
 * listeners exactly once.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    private PersonalInfoActivity target;

    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        // With no source view given, lookups run against the window's decor view, so
        // setContentView must already have been called.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.personal_rl_iv, "field 'mPersonalRlIv' and method 'onClick'");
        target.mPersonalRlIv = Utils.castView(view, R.id.personal_rl_iv, "field 'mPersonalRlIv'", RelativeLayout.class);
        // Kept so unbind can later detach this listener.
        view2131364633 = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly, then forwards to the
        // shared onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_rl_hym, "field 'mPersonalRlHym' and method 'onClick'");
        target.mPersonalRlHym = Utils.castView(view, R.id.personal_rl_hym, "field 'mPersonalRlHym'", RelativeLayout.class);
        view2131364631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_rl_nickname, "field 'mPersonalRlNickname' and method 'onClick'");
        target.mPersonalRlNickname = Utils.castView(view, R.id.personal_rl_nickname, "field 'mPersonalRlNickname'", RelativeLayout.class);
        view2131364634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_rl_hyma, "field 'mPersonalRlHyma' and method 'onClick'");
        target.mPersonalRlHyma = Utils.castView(view, R.id.personal_rl_hyma, "field 'mPersonalRlHyma'", RelativeLayout.class);
        view2131364632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_rl_sex, "field 'mPersonalRlSex' and method 'onClick'");
        target.mPersonalRlSex = Utils.castView(view, R.id.personal_rl_sex, "field 'mPersonalRlSex'", RelativeLayout.class);
        view2131364635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The avatar image gets no click listener, so no view field is stored for it.
        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.person_avatar_img, "field 'avatarImg'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // A second unbind throws because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPersonalRlIv = null;
        target.mPersonalRlHym = null;
        target.mPersonalRlNickname = null;
        target.mPersonalRlHyma = null;
        target.mPersonalRlSex = null;
        target.avatarImg = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        view2131364633.setOnClickListener(null);
        view2131364633 = null;
        view2131364631.setOnClickListener(null);
        view2131364631 = null;
        view2131364634.setOnClickListener(null);
        view2131364634 = null;
        view2131364632.setOnClickListener(null);
        view2131364632 = null;
        view2131364635.setOnClickListener(null);
        view2131364635 = null;
    }

    private View view2131364633;
    private View view2131364631;
    private View view2131364634;
    private View view2131364632;
    private View view2131364635;
}
