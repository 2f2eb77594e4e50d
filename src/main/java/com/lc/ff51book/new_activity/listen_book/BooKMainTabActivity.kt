/*
 * Hosts a four-tab book screen in which a group of four radio buttons picks which of four
 * fragments the navigation manager shows in the container view. initView creates the manager and
 * attaches the group's change listener. showFragmentByPosition picks a tab by checking one of the
 * buttons, which fires that listener, so initView has to run first.
 */
package com.lc.ff51book.new_activity.listen_book

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.fragment.MyFragment
import com.lc.ff51book.fragment.book.BookcaseTabFragment
import com.lc.ff51book.fragment.book.EBookHomeFragment
import com.lc.ff51book.fragment.book.ListenBookFragment
import com.zcx.helper.fragment.navigation.NavigationManager
import com.zcx.helper.fragment.navigation.NavigationManagerFactory

class BooKMainTabActivity : BaseActivity() {


    /**
     * Null until initView runs; every use goes through ?. so calls made before then do nothing.
     */
    var navigationManager:NavigationManager<Fragment>?=null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_book_main_tab_layout)
        initView()

        // Position 1 checks main_radio2, so the screen opens on ListenBookFragment even though
        // initView first showed EBookHomeFragment.
        showFragmentByPosition(1)

    }

    private fun initView()
    {



        navigationManager = NavigationManagerFactory.createV4(this, R.id.container_fl)
        navigationManager?.show(EBookHomeFragment::class.java)


        findViewById<RadioGroup>(R.id.main_radiogroup).setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int)
            {

                // Ids outside these four branches are ignored, leaving the current fragment in
                // place.
                when (checkedId) {

                    R.id.main_radio1 -> {
                        navigationManager?.show(EBookHomeFragment::class.java)
                    }

                    R.id.main_radio2 -> {

                        navigationManager?.show(ListenBookFragment::class.java)


                    }
                    R.id.main_radio3 -> {
                        navigationManager?.show(BookcaseTabFragment::class.java)

                    }

                    R.id.main_radio4 -> {

                        navigationManager?.show(MyFragment::class.java)

                    }

                }
            }
        })

    }

    fun showFragmentByPosition(position: Int) {

        // Positions outside 0..3 check no button and leave the current tab unchanged.
        when (position) {
            0 -> {
                findViewById<RadioGroup>(R.id.main_radiogroup).findViewById<RadioButton>(R.id.main_radio1)
                    .setChecked(true)
            }
            1 -> {
                findViewById<RadioGroup>(R.id.main_radiogroup).findViewById<RadioButton>(R.id.main_radio2)
                    .setChecked(true)
            }
            2 -> {
                findViewById<RadioGroup>(R.id.main_radiogroup).findViewById<RadioButton>(R.id.main_radio3)
                    .setChecked(true)
            }

            3 -> {
                findViewById<RadioGroup>(R.id.main_radiogroup).findViewById<RadioButton>(R.id.main_radio4)
                    .setChecked(true)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()


    }


}
