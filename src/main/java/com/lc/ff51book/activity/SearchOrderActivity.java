/*
 * Order search screen: the user types a keyword or taps a saved one, and
 * OrderSearchResaultActivity opens with that keyword. The order_type and status extras are copied
 * from the intent that launched this screen. History is stored through
 * MyApplication.basePreferences under the key in order, and setHistory rebuilds the tags after
 * each save and after clearing. The keyboard search action and the search button run the same
 * steps: save non-blank text, refresh the tags, and open the results.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.utils.TextUtil;
import com.lc.ff51book.view.flowlayout.MyFlowLayout;
import com.lc.ff51book.view.flowlayout.MyTagAdapter;
import com.lc.ff51book.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class SearchOrderActivity extends BaseActivity {

    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    /**
     * Key passed to every putHistory, getHistory and clearHistory call in this activity; each save
     * passes 20 as its last argument.
     */
    public String order = "order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        setTitleName("");
        mSearchOrderEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mSearchOrderEd.getWindowToken(), 0);
                    // The keyword stays untrimmed, because only the emptiness test trims. For
                    // example, " shoes " is saved and sent with its spaces, while "   " is not
                    // saved but still opens the results with "   " as the keyword.
                    String keyword = mSearchOrderEd.getText().toString();
                    if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                        MyApplication.basePreferences.putHistory(keyword, order, 20);
                        setHistory();
                    }
                    // order_type and status are read as strings from the launching intent and
                    // forwarded unchanged, or as null when absent.
                    startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class).putExtra("order_type", getIntent().getStringExtra("order_type"))
                            .putExtra("status", getIntent().getStringExtra("status"))
                            .putExtra("keyword", keyword));
                    return true;
                }
                return false;
            }
        });
        // The tags are built once at start from stored history.
        setHistory();
    }

    private void setHistory() {
        // Each call installs a new adapter and listener over the current stored history, so the
        // tags follow every save or clear.
        mSearchOrderList.setAdapter(new MyTagAdapter<String>(MyApplication.basePreferences.getHistory(order)) {

            @Override
            public View getView(MyFlowLayout parent, int position, String s, int layoutPosition) {
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(s.trim());
                return tv;
            }
        });

        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // A tapped keyword is saved again before the results open. Both uses read the
                // adapter's item at the tapped position.
                MyApplication.basePreferences.putHistory((String) mSearchOrderList.getAdapter().getItem(position), order, 20);
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class).putExtra("order_type", getIntent().getStringExtra("order_type"))
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", (String) mSearchOrderList.getAdapter().getItem(position)));
                return true;
            }
        });

    }

    /**
     * The button path repeats the keyboard path, except that it does not hide the soft keyboard.
     */
    @OnClick({R.id.search_order_search, R.id.search_order_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_order_search:
                String keyword = mSearchOrderEd.getText().toString();
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    MyApplication.basePreferences.putHistory(keyword, order, 20);
                    setHistory();
                }
                startActivity(new Intent(this, OrderSearchResaultActivity.class).putExtra("order_type", getIntent().getStringExtra("order_type"))
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", keyword));
                break;
            case R.id.search_order_delete:
                // After clearing, setHistory rebuilds the now-empty tags.
                MyApplication.basePreferences.clearHistory(order);
                setHistory();
                break;
        }
    }
}
