package com.lc.ff51book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.ff51book.R;

/**
 * "More" menu of the goods details, at the top right: home, messages, search, help, feedback. A
 * tap closes it and calls the matching method.
 */
public abstract class DetailsMoreDialog extends BaseDialog implements View.OnClickListener {

    public DetailsMoreDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_details_more);
        getWindow().setGravity(Gravity.TOP | Gravity.END);
        setCanceledOnTouchOutside(true);
        for (int id : new int[]{R.id.more_home, R.id.more_message, R.id.more_search, R.id.more_help, R.id.more_feedback}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        int id = v.getId();
        if (id == R.id.more_home) goHome();
        else if (id == R.id.more_message) message();
        else if (id == R.id.more_search) search();
        else if (id == R.id.more_help) help();
        else feedback();
    }

    public abstract void goHome();

    public abstract void message();

    public abstract void search();

    public abstract void help();

    public abstract void feedback();
}
