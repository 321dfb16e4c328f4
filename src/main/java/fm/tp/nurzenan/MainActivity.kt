/*
 * Hosts the bottom-navigation screens: onCreate runs initFields and setLanguage before inflating
 * the layout, then ties the bottom navigation view to the nav host's controller, while updateBadge
 * changes the count on the cart item.
 */
package fm.tp.nurzenan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import fm.tp.nurzenan.databinding.ActivityMainBinding
import fm.tp.nurzenan.utils.initFields
import fm.tp.nurzenan.utils.setLanguage

class MainActivity : AppCompatActivity() {
    lateinit var viewBinding: ActivityMainBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // First initialize the fields
        initFields()
        // Then set language
        setLanguage()
        // Then set the view
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Must come after setContentView, since the controller is looked up in the inflated layout
        // by the nav host id.
        navController = findNavController(R.id.nav_host_fragment)
        viewBinding.navView.also { view ->
            view.setupWithNavController(navController)
            // The placeholder icons keep their own colours; the label tells the selected item.
            view.itemIconTintList = null
        }
    }

    fun updateBadge(number: Int) {
        // Zero or a negative number removes the whole badge rather than lowering its count.
        if (number <= 0) {
            viewBinding.navView.removeBadge(R.id.navigation_cart_products)
        } else {
            // Adds to the current count instead of replacing it, so a badge showing 3 becomes 5
            // after updateBadge(2).
            viewBinding.navView.getOrCreateBadge(R.id.navigation_cart_products).number += number
        }
    }
}
