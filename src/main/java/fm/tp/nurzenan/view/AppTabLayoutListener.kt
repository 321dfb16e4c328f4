package fm.tp.nurzenan.view

import com.google.android.material.tabs.TabLayout

/**
 * Passes the position of each newly selected tab to onSelect.
 */
class AppTabLayoutListener(private val onSelect: (Int) -> Unit) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) = onSelect.invoke(tab.position)

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
