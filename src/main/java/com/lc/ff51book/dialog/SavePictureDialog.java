/*
 * Fills the poster views from the constructor arguments and loads the image and code pictures
 * through GlideLoader. The save button draws sp_content into a bitmap and inserts it into the
 * MediaStore under the title. The sheet closes only when that insert succeeds.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * A share poster (picture, title, price, message and the goods' code picture) that the button
 * saves to the gallery.
 */
public class SavePictureDialog extends BaseDialog {

    public SavePictureDialog(Context context, String url, final String title, String imageUrl, String good_type, String price, String message, String code) {
        super(context);
        setContentView(R.layout.dialog_save_picture);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.sp_title)).setText(title);
        ((TextView) findViewById(R.id.sp_price)).setText("¥" + price);
        ((TextView) findViewById(R.id.sp_message)).setText(message);
        GlideLoader.getInstance().load(context, imageUrl, (ImageView) findViewById(R.id.sp_image));
        GlideLoader.getInstance().load(context, code, (ImageView) findViewById(R.id.sp_code));
        findViewById(R.id.sp_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View content = findViewById(R.id.sp_content);
                // Bitmap.createBitmap rejects a zero size, so Math.max(1, ...) keeps a view that
                // has not been laid out from throwing; a 0 by 0 view gives a 1 by 1 bitmap.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, content.getWidth()), Math.max(1, content.getHeight()), Bitmap.Config.ARGB_8888);
                content.draw(new Canvas(bitmap));
                // insertImage returns null when the save fails; the sheet then stays open for
                // another try.
                String saved = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, title, "");
                ToastUtils.showShort(saved != null ? "图片已保存到相册" : "保存失败");
                if (saved != null) dismiss();
            }
        });
    }
}
