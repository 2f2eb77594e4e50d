/*
 * StartActivity sets a static callback before the screen opens, and the callback is cleared when
 * the screen finishes. The express list request fills one shared list of mixed items, letter
 * headers and companies, which a single SimpleSection binds by type. A letter fills the sub line;
 * a company fills the title and, on a tap, goes to the callback and closes the screen. After
 * initRecyclerview the section is added to the base class list, and both the section and
 * notifyDate are notified after new data.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.ExpressListPost;
import com.lc.ff51book.deleadapter.SimpleSection;
import com.lc.ff51book.recycler.item.Company;
import com.lc.ff51book.recycler.item.Letter;
import com.lc.ff51book.view.MyRecyclerview;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an express company, listed under their initials; the pick goes to the caller's callback.
 */
public class LogisticsCompanyActivity extends BaseActivity {

    /**
     * Receives the company the user picks.
     */
    public interface CompanyCallBack {
        void onAddress(Company company);
    }

    /**
     * Static so it reaches the screen that the Intent starts; only one caller waits at a time.
     */
    private static CompanyCallBack companyCallBack;

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, LogisticsCompanyActivity.class));
    }

    private final List<Item> list = new ArrayList<>();

    private final SimpleSection section = new SimpleSection(this) {
        @Override
        protected void bind(Holder holder, int position) {
            Item item = list.get(position);
            // Letter rows return early and get no click listener.
            if (item instanceof Letter) {
                holder.sub.setText(((Letter) item).name);
                return;
            }
            // Any item that is not a Letter is taken to be a Company; any other type would throw a
            // ClassCastException.
            final Company company = (Company) item;
            holder.title.setText(company.name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null callback still closes the screen.
                    if (companyCallBack != null) companyCallBack.onAddress(company);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    };

    private ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExpressListPost.Info info) throws Exception {
            // A failure code keeps whatever list is already shown.
            if (info.code != 0) return;
            list.clear();
            list.addAll(info.list);
            section.notifyDataSetChanged();
            notifyDate();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_company);
        setTitleName(getString(R.string.logistics_company));
        initRecyclerview((MyRecyclerview) findViewById(R.id.logistics_company_rec));
        addList(section);
        expressListPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real finish clears the callback; a destroy for recreation keeps it for the new
        // instance.
        if (isFinishing()) companyCallBack = null;
    }
}
