package com.lc.ff51book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * Bottom sheet for a new avatar: camera or album. A choice closes the sheet, then calls back.
 * SexDialog asks its two choices through the same sheet.
 */
public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {

    private TextView first;

    public HeadDialog(Context context) {
        this(context, R.string.parts_camera, R.string.parts_album);
    }

    protected HeadDialog(Context context, int firstText, int secondText) {
        super(context);
        setContentView(R.layout.dialog_two_choice);
        getWindow().setGravity(Gravity.BOTTOM);
        first = findViewById(R.id.choice_first);
        TextView second = findViewById(R.id.choice_second);
        first.setText(firstText);
        second.setText(secondText);
        first.setOnClickListener(this);
        second.setOnClickListener(this);
        findViewById(R.id.choice_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == first) onCamera();
        else if (v.getId() == R.id.choice_second) onAlbum();
    }

    protected abstract void onCamera();

    protected abstract void onAlbum();
}
