/*
 * Supplies the four main pages to a ViewPager2: home, order, payment and my. Whenever the pager
 * asks for a position, a new fragment is created and stored in the matching field. Each field
 * therefore holds the latest instance created for its page and is null until that page has been
 * created once.
 */
package com.priralix.antpay.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priralix.antpay.my.MyFragment
import com.priralix.antpay.order.OrderFragment
import com.priralix.antpay.payment.PaymentFragment

class MainViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    var homeFragment: HomeFragment? = null
    var orderFragment: OrderFragment? = null
    var transferFragment: PaymentFragment? = null
    var myFragment: MyFragment? = null

    /**
     * Position 2 is stored in transferFragment, even though it holds a PaymentFragment.
     */
    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                homeFragment = HomeFragment()
                return homeFragment!!
            }

            1 -> {
                orderFragment = OrderFragment()
                return orderFragment!!
            }

            2 -> {
                transferFragment = PaymentFragment()
                return transferFragment!!
            }

            3 -> {
                myFragment = MyFragment()
                return myFragment!!
            }
        }

        // A position outside 0 to 3 gets a HomeFragment that is not stored. Because getItemCount
        // returns 4, the pager asks only for 0 through 3.
        return HomeFragment()
    }

    override fun getItemCount(): Int {
        return 4
    }
}
