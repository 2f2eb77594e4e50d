/*
 * Lets the user fill in an invoice request in an inflated layout and writes each edit straight
 * back into the Invoice passed to setInvoice. setInvoice must come before any click or canInv,
 * because those read invoice fields with no null check. setdata shows the invoice-type buttons the
 * invoice supports and replays a click on the chosen type through onClick. It then highlights the
 * header tabs, copies the stored strings into the edit texts and attaches one shared TextChange
 * watcher. onClick and the watcher change the same Invoice, and canInv checks it, showing a toast
 * for the first missing field.
 */
package com.lc.ff51book.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.eventbus.Invoice;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.PhoneUtils;
import com.lc.ff51book.utils.TextUtil;

public class InvoiceDataView extends LinearLayout {
    /**
     * Type "1" button; setdata makes it visible whether suppost_invoice_type is "1" or "2".
     */
    @BindView(R.id.order_inv_ptfp)
    TextView mOrderInvPtfp;
    /**
     * Type "2" button; setdata hides it when suppost_invoice_type is "1" and shows it when it is
     * "2". Clicking it hides tv_gr and forces the company header.
     */
    @BindView(R.id.order_inv_zzsfp)
    TextView mOrderInvZzsfp;
    @BindView(R.id.order_inv_gr)
    TextView tv_gr;
    @BindView(R.id.order_inv_qy)
    TextView tv_gs;
    @BindView(R.id.order_inv_tcname)
    EditText tcmc;
    @BindView(R.id.order_inv_sprphone)
    EditText sprphone;
    /**
     * Visibility follows the chosen invoice type: GONE after a type "1" click, VISIBLE after a
     * type "2" click.
     */
    @BindView(R.id.order_inv_sprxx)
    LinearLayout sprxx;
    /**
     * Company fields group, visible for header type "2" while tcmc is hidden, and the reverse for
     * header type "1".
     */
    @BindView(R.id.order_inv_qyxx)
    LinearLayout qyxx;
    @BindView(R.id.order_inv_qymc)
    EditText qymc;
    @BindView(R.id.order_inv_nsrsbh)
    EditText nsrsbh;
    @BindView(R.id.order_inv_zcdz)
    EditText zcdz;
    @BindView(R.id.order_inv_khyh)
    EditText khyh;
    @BindView(R.id.order_inv_yhzh)
    EditText yhzh;
    @BindView(R.id.order_inv_zcphone)
    EditText zcphone;
    @BindView(R.id.order_inv_spremail)
    EditText spremail;
    @BindView(R.id.order_inv_spmx)
    TextView spmx;
    public Context context;
    /**
     * setInvoice stores the caller's reference, so edits made through onClick and TextChange reach
     * the caller's object without any getter.
     */
    public Invoice invoice;
    /**
     * True while setdata copies invoice values into the edit texts. If a watcher from an earlier
     * setdata is live, setting qymc would fire afterTextChanged and copy tcmc's old text into
     * rise_name before tcmc is refilled. The flag makes the watcher return early instead.
     */
    private boolean filling;

    public InvoiceDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context)
                .inflate(R.layout.draw_invoice, this);
        // Binds the @BindView fields and the @OnClick handler; it must follow inflate so the ids
        // exist in this view's tree.
        ButterKnife.bind(InvoiceDataView.this);
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
        setdata();
    }

    private void setdata() {
        // A value other than "1" or "2" leaves both buttons as the layout set them.
        switch (invoice.suppost_invoice_type) {
            case "1":
                mOrderInvPtfp.setVisibility(VISIBLE);
                mOrderInvZzsfp.setVisibility(GONE);
                break;
            case "2":
                mOrderInvPtfp.setVisibility(VISIBLE);
                mOrderInvZzsfp.setVisibility(VISIBLE);
                break;
        }
        // performClick goes through onClick, so this also sets choose_invoice_type and sprxx
        // visibility. For "2" it also sets rise_type to "2".
        switch (invoice.choose_invoice_type) {
            case "1":
                mOrderInvPtfp.performClick();
                break;
            case "2":
                mOrderInvZzsfp.performClick();
                break;
        }
        // Only "1" highlights spmx; no other value changes its styling.
        if (invoice.detail_type.equals("1")) {//1-商品明细
            setTab(spmx, true);
        }
        // This runs after the clicks so the header tabs and fields follow invoice.rise_type as
        // the clicks left it.
        if (invoice.rise_type.equals("1")) { //1-个人
            setTab(tv_gr, true);
            setTab(tv_gs, false);
            tcmc.setVisibility(VISIBLE);
            qyxx.setVisibility(GONE);
        } else {
            setTab(tv_gr, false);
            setTab(tv_gs, true);
            tcmc.setVisibility(GONE);
            qyxx.setVisibility(VISIBLE);
        }
        filling = true;
        qymc.setText(invoice.company);
        nsrsbh.setText(invoice.identification);
        zcdz.setText(invoice.invoice_address);
        zcphone.setText(invoice.invoice_phone);
        khyh.setText(invoice.bank);
        yhzh.setText(invoice.account);
        sprphone.setText(invoice.person_mobile);
        spremail.setText(invoice.person_mail);
        tcmc.setText(invoice.rise_name);
        filling = false;
        // One watcher instance serves all nine fields, and any edit copies every field, trimmed,
        // into invoice.
        TextChange textChange = new TextChange();
        qymc.addTextChangedListener(textChange);
        nsrsbh.addTextChangedListener(textChange);
        zcdz.addTextChangedListener(textChange);
        zcphone.addTextChangedListener(textChange);
        khyh.addTextChangedListener(textChange);
        yhzh.addTextChangedListener(textChange);
        sprphone.addTextChangedListener(textChange);
        spremail.addTextChangedListener(textChange);
        tcmc.addTextChangedListener(textChange);
    }

    /**
     * zzsfp forces the company header: it hides the personal tab and sets rise_type to "2". ptfp
     * shows the personal tab and highlights the header tab matching invoice.rise_type, leaving
     * rise_type and the tcmc/qyxx visibility as they were.
     */
    @OnClick({R.id.order_inv_ptfp, R.id.order_inv_zzsfp, R.id.order_inv_gr, R.id.order_inv_qy, R.id.order_inv_spmx})
    public void onClick(View view) {
        switch (view.getId()) {
            // Personal header: shows the single title field tcmc and hides the company group.
            case R.id.order_inv_gr:
                setTab(tv_gr, true);
                invoice.rise_type = "1";
                setTab(tv_gs, false);
                tcmc.setVisibility(VISIBLE);
                qyxx.setVisibility(GONE);
                break;
            case R.id.order_inv_qy:
                setTab(tv_gr, false);
                invoice.rise_type = "2";
                setTab(tv_gs, true);
                tcmc.setVisibility(GONE);
                qyxx.setVisibility(VISIBLE);
                break;
            // spmx only ever sets detail_type to "1"; clicking it again leaves it highlighted.
            case R.id.order_inv_spmx:
                setTab(spmx, true);
                invoice.detail_type = "1";
                break;
            case R.id.order_inv_ptfp:
                setTab(mOrderInvPtfp, true);
                setTab(mOrderInvZzsfp, false);
                // The highlight follows the current rise_type. After zzsfp has set rise_type to
                // "2", returning to ptfp keeps the company tab selected.
                setTab(tv_gr, "1".equals(invoice.rise_type));
                setTab(tv_gs, !"1".equals(invoice.rise_type));
                invoice.choose_invoice_type = "1";
                sprxx.setVisibility(GONE);
                tv_gr.setVisibility(VISIBLE);
                break;
            case R.id.order_inv_zzsfp:
                setTab(mOrderInvZzsfp, true);
                setTab(mOrderInvPtfp, false);
                invoice.choose_invoice_type = "2";
                sprxx.setVisibility(VISIBLE);
                setTab(tv_gr, false);
                setTab(tv_gs, true);
                // With tv_gr hidden, the personal header can't be picked again until ptfp is
                // clicked.
                tv_gr.setVisibility(GONE);
                invoice.rise_type = "2";
                tcmc.setVisibility(GONE);
                qyxx.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Only afterTextChanged does work. It ignores which field changed and its argument, and copies
     * all nine fields each time.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (filling) {
                return;
            }
            // Values are trimmed, so a field holding only spaces is stored as an empty string.
            invoice.rise_name = tcmc.getText().toString().trim();
            invoice.company = qymc.getText().toString().trim();
            invoice.identification = nsrsbh.getText().toString().trim();
            invoice.invoice_address = zcdz.getText().toString().trim();
            invoice.invoice_phone = zcphone.getText().toString().trim();
            invoice.bank = khyh.getText().toString().trim();
            invoice.account = yhzh.getText().toString().trim();
            invoice.person_mobile = sprphone.getText().toString().trim();
            invoice.person_mail = spremail.getText().toString().trim();
        }
    }

    /**
     * Returns true when the invoice has the fields its header and type need; otherwise it shows a
     * toast for the first missing one and returns false. Header "2" needs company and
     * identification, and any other rise_type needs rise_name. When choose_invoice_type is not
     * "2", person_mobile must be present and the result is PhoneUtils.checkPhone's, with no toast
     * here. Example: rise_type "1", rise_name set, type "1" and an empty mobile give a toast and
     * false.
     */
    public boolean canInv() {
        if (invoice.rise_type.equals("2")) {
            if (TextUtil.isNull(invoice.company)) {
                ToastUtils.showShort("请填写企业名称");
                return false;
            }
            if (TextUtil.isNull(invoice.identification)) {
                ToastUtils.showShort("请填写纳税人识别号");
                return false;
            }
        } else {
            if (TextUtil.isNull(invoice.rise_name)) {
                ToastUtils.showShort("请填写抬头名称");
                return false;
            }
        }
        if (!invoice.choose_invoice_type.equals("2")) {
            if (TextUtil.isNull(invoice.person_mobile)) {
                ToastUtils.showShort("请填写收票人手机号");
                return false;
            } else
                return PhoneUtils.checkPhone(invoice.person_mobile);
        }
        return true;
    }

    /**
     * Styles a tab as selected or not. Selected uses ChangeUtils' text colour on the e7 rounded
     * shape, tinted when a main theme colour string is stored. Unselected uses the f7 shape with
     * colour s20.
     */
    private void setTab(TextView textView, boolean is) {
        if (is) {
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            if (!TextUtils.isEmpty(MyApplication.basePreferences.getMainTextColorString())) {
                // mutate gives this view its own drawable state, so the tint doesn't spread to
                // other views sharing the shape resource.
                Drawable drawable = textView.getBackground().mutate();
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                // Fill is the theme RGB at alpha 40 of 255, about 16% opacity, with a 1px stroke
                // in the full colour.
                gradientDrawable.setColor(Color.argb(40, MyApplication.basePreferences.getRed(), MyApplication.basePreferences.getGreen(), MyApplication.basePreferences.getBlue()));
                gradientDrawable.setStroke(1, Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
            } else {
                textView.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {
            textView.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            textView.setTextColor(context.getResources().getColor(R.color.s20));
        }
    }
}
