/*
 * Shows a share-password card whose layout and view binding happen in the constructor, so its
 * fields are usable as soon as the object exists. The window ignores the soft keyboard. The close
 * icon and the look button both just dismiss the dialog.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ff51book.R;

public class SharePasswordDialog extends BaseDialog {

    @BindView(R.id.share_psw_goodiv)
    ImageView mSharePswGoodiv;
    @BindView(R.id.share_psw_avatar)
    ImageView mSharePswAvatar;
    @BindView(R.id.share_psw_nickname)
    TextView mSharePswNickname;
    @BindView(R.id.share_psw_goodsname)
    TextView mSharePswGoodsname;
    @BindView(R.id.share_psw_price)
    TextView mSharePswPrice;
    @BindView(R.id.share_psw_look)
    TextView mSharePswLook;
    @BindView(R.id.share_psw_delete)
    ImageView mSharePswDelete;

    /**
     * Binding has to follow setContentView, so both calls stay in the constructor in this order.
     */
    public SharePasswordDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_share_passsword);
        ButterKnife.bind(this);

        Window w = getWindow();

        w.getAttributes();
        // The window is neither resized nor panned when the soft keyboard appears.
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);


    }

    /**
     * Both ids lead to the same result, dismissing the dialog.
     */
    @OnClick({R.id.share_psw_delete, R.id.share_psw_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_psw_delete:
                dismiss();
                break;
            case R.id.share_psw_look:
                dismiss();
                break;
        }
    }
}
