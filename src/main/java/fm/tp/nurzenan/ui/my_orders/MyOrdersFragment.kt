/*
 * Shows the user's orders in a list. The view is inflated from its binding, and once it exists the
 * fragment gets its view model, observes the orders and asks the view model to load them. Each new
 * list replaces the recycler's adapter with a fresh one.
 */
package fm.tp.nurzenan.ui.my_orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import fm.tp.nurzenan.databinding.MyOrdersFragmentBinding
import fm.tp.nurzenan.ui.adapters.MyOrdersAdapter

class MyOrdersFragment : Fragment() {

    private lateinit var viewModel: MyOrdersViewModel
    private lateinit var viewBinding: MyOrdersFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = MyOrdersFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(MyOrdersViewModel::class.java)

        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so the binding
        // is not touched after the view is destroyed.
        viewModel.orders.observe(viewLifecycleOwner, Observer {
            viewBinding.myOrdersRecycler.adapter = MyOrdersAdapter(requireContext(), it)
        })

        viewModel.load()

    }
}
