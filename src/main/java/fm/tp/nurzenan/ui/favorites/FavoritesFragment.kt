/*
 * Shows the stored favourite products in a list. The view is inflated through view binding. A
 * coroutine tied to the view's lifecycle then reads every Favorite from Room and hands their
 * embedded Product objects to ProductsAdapter.
 */
package fm.tp.nurzenan.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import fm.tp.nurzenan.databinding.FavoritesFragmentBinding
import fm.tp.nurzenan.ui.adapters.ProductsAdapter
import fm.tp.nurzenan.utils.database
import kotlinx.coroutines.launch

class FavoritesFragment : Fragment() {

    /**
     * Set in onCreateView; touching it before then throws.
     */
    private lateinit var viewBinding: FavoritesFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FavoritesFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read on every view creation, so a favourite removed elsewhere is gone on return.
        viewLifecycleOwner.lifecycleScope.launch {
            // Because the coroutine belongs to viewLifecycleOwner, leaving the screen cancels it,
            // and the adapter is not set on a destroyed view.
            val favorites = database.favoriteDao().favorites()
            // An empty table gives an adapter with no items, not an error.
            viewBinding.favoritesRecycler.adapter =
                ProductsAdapter(requireContext(), favorites.map { it.product })
        }
    }
}
