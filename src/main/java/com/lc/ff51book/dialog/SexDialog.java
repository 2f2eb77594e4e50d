package com.lc.ff51book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * Bottom sheet to pick the sex: man or woman. A choice closes the sheet, then calls back.
 */
public abstract class SexDialog extends BaseDialog implements View.OnClickListener {

    private TextView first;

    public SexDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_two_choice);
        getWindow().setGravity(Gravity.BOTTOM);
        first = findViewById(R.id.choice_first);
        TextView second = findViewById(R.id.choice_second);
        first.setText(R.string.parts_man);
        second.setText(R.string.parts_woman);
        first.setOnClickListener(this);
        second.setOnClickListener(this);
        findViewById(R.id.choice_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == first) onMan();
        else if (v.getId() == R.id.choice_second) onWoman();
    }

    protected abstract void onMan();

    protected abstract void onWoman();
}
