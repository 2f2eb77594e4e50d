package com.lc.ff51book.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * Shows a text above a picture loaded from a url (e.g. an account's QR code); the button closes it.
 */
public class ShowImageDialog extends BaseDialog {

    public ShowImageDialog(Context context, String text, String imageUrl) {
        super(context);
        setContentView(R.layout.dialog_show_image);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.si_text)).setText(text);
        GlideLoader.getInstance().load(context, imageUrl, (ImageView) findViewById(R.id.si_image));
        findViewById(R.id.si_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
