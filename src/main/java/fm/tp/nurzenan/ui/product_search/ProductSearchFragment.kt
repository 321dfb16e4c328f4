/*
 * Shows a product search screen where clicking the search icon, submitting, or typing calls the
 * view model's load, and each product list it publishes replaces the recycler's adapter. The view
 * model is only created in onViewCreated, which runs before any of these listeners can fire, so
 * the lateinit field is set by the time they read it.
 */
package fm.tp.nurzenan.ui.product_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.nurzenan.databinding.SearchProductFragmentBinding
import fm.tp.nurzenan.ui.adapters.ProductsAdapter

class ProductSearchFragment : Fragment() {

    private lateinit var viewBinding: SearchProductFragmentBinding
    private lateinit var viewModel: ProductSearchViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = SearchProductFragmentBinding.inflate(inflater, container, false).apply {
            searchView.setOnSearchClickListener { _ ->
                viewModel.load(searchView.query.toString())
            }

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Queries shorter than two characters are not searched, and returning false
                    // then leaves the submit to the SearchView's own handling.
                    if (query != null && query.length > 1) {
                        viewModel.load(query)
                        return true
                    }
                    return false
                }

                // Searches while typing, at every third character
                override fun onQueryTextChange(newText: String?): Boolean {
                    // The length > 1 check keeps out the empty text, since 0 % 3 is 0; for example
                    // "abc" loads, "abcd" and "abcde" do not, and "abcdef" does.
                    if (newText != null && newText.length > 1 && newText.length % 3 == 0) {
                        viewModel.load(newText)
                        return true
                    }
                    return false
                }
            })
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProductSearchViewModel::class.java)

        viewModel.products.observe(viewLifecycleOwner) {
            // A new adapter is built for each emitted list instead of updating the old one.
            viewBinding.productSearchRecycler.adapter = ProductsAdapter(requireContext(), it)
        }
    }
}
