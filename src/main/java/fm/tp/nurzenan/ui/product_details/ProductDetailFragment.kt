/*
 * Shows one product, chosen by the "product_id" argument, and lets the user change the quantity,
 * pick attributes, toggle the favorite and add the product to the cart. onCreate reads the id and
 * onCreateView inflates the binding. onViewCreated then observes the view model's product,
 * attribute groups and images, and starts the first load with attribute 0. Picking an attribute
 * saves its id in productAttribute and reloads the data. A nonzero productAttribute stops the
 * attribute list from being rebuilt, so the current adapter keeps its selections, and
 * getAttributes reads them back when adding to the cart.
 */
package fm.tp.nurzenan.ui.product_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.FragmentProductDetailBinding
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.ui.adapters.AttributesGroupAdapter
import fm.tp.nurzenan.ui.adapters.ImagesAdapter
import fm.tp.nurzenan.utils.deleteFavorite
import fm.tp.nurzenan.utils.isFavorite
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.popBackStack
import fm.tp.nurzenan.utils.productAddToCart
import fm.tp.nurzenan.utils.saveFavorite
import fm.tp.nurzenan.utils.toast

class ProductDetailFragment : Fragment() {
    /**
     * Set in onCreate from the arguments, and 0 if that key is missing.
     */
    private var productId: Int = 0
    /**
     * Stays 0 until the user picks an attribute, and from then on attributeGroups updates are
     * ignored.
     */
    private var productAttribute: Int = 0
    private lateinit var viewModel: ProductDetailViewModel
    private lateinit var viewBinding: FragmentProductDetailBinding
    /**
     * Stays null until the first attribute groups arrive, and while null, getAttributes returns an
     * empty list.
     */
    private var attributesGroupAdapter: AttributesGroupAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = requireArguments().getInt("product_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentProductDetailBinding.inflate(inflater, container, false)
        viewBinding.appbarBackArrow.setOnClickListener {
            mainActivity.popBackStack()
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(ProductDetailViewModel::class.java)
        viewModel.product.observe(viewLifecycleOwner) { product ->
            product?.let {
                with(viewBinding) {
                    // Each product emission sets these listeners again, so they use the latest
                    // product.
                    productAddToCart.setOnClickListener {
                        mainActivity.productAddToCart(
                            product.id,
                            productQuantity.text.toString().toInt(),
                            getAttributes()
                        ) {
                            // The callback adds one to the badge, leaves this screen and shows a
                            // confirmation toast.
                            mainActivity.updateBadge(1)
                            mainActivity.supportFragmentManager.popBackStack()
                            toast(getString(R.string.added_to_cart))
                        }
                    }
                    productName.text = it.title
                    productDescription.text = HtmlCompat.fromHtml(
                        it.description ?: "",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // The price is quantity times unit price, so a quantity of 3 at a price of
                    // 12.5 shows "37.50 TMT".
                    productPrice.text = String.format("%.2f TMT", calculatePrice(product))
                    productQuantity.text = it.quantity.toString()
                    plus.setOnClickListener {
                        // This changes the emitted product object in place, so the LiveData does
                        // not emit again, and the text fields are updated by hand.
                        product.quantity++
                        productQuantity.text = product.quantity.toString()
                        productPrice.text = String.format("%.2f TMT", calculatePrice(product))
                    }
                    minus.setOnClickListener {
                        // Keeps the quantity at 1 or more.
                        if (product.quantity > 1) {
                            product.quantity--
                            productQuantity.text = product.quantity.toString()
                            productPrice.text = String.format("%.2f TMT", calculatePrice(product))
                        }
                    }
                    // Sets the first icon from the stored favorite state.
                    isFavorite(product.id) {
                        if (it) {
                            viewBinding.favorite.setImageResource(R.drawable.favorite_fill)
                            viewBinding.favorite.setColorFilter(mainActivity.resources.getColor(R.color.danger))
                        } else {
                            viewBinding.favorite.setImageResource(R.drawable.favorite_outline)
                            viewBinding.favorite.setColorFilter(mainActivity.resources.getColor(R.color.gray_400))
                        }
                    }
                    favorite.setOnClickListener {
                        // The stored state is checked again on each click, so the toggle follows
                        // the store rather than the icon.
                        isFavorite(product.id) {
                            if (it) {
                                deleteFavorite(product) {
                                    viewBinding.favorite.setImageResource(R.drawable.favorite_outline)
                                    viewBinding.favorite.setColorFilter(mainActivity.resources.getColor(R.color.gray_400))
                                }
                            } else {
                                saveFavorite(product) {
                                    viewBinding.favorite.setImageResource(R.drawable.favorite_fill)
                                    viewBinding.favorite.setColorFilter(mainActivity.resources.getColor(R.color.danger))
                                }
                            }
                        }
                    }
                }
            }
        }
        viewModel.attributeGroups.observe(viewLifecycleOwner) {
            // Once an attribute is chosen, a new list would drop the user's selections.
            if (productAttribute != 0) return@observe
            attributesGroupAdapter =
                AttributesGroupAdapter(requireContext(), it.reversed()) { attr ->
                    productAttribute = attr.id
                    // Reloads using the attribute's productAttributeId, while productAttribute
                    // keeps its id.
                    viewModel.load(productId, attr.productAttributeId)
                }
            viewBinding.attributesGroupRecycler.adapter = attributesGroupAdapter
        }
        viewModel.images.observe(viewLifecycleOwner) {
            // Images are sorted by position, lowest first.
            viewBinding.productImage.adapter = ImagesAdapter(requireContext(), it.sortedBy { it.position })
        }
        // Attribute 0 means no attribute is chosen yet.
        viewModel.load(productId, 0)
    }

    private fun calculatePrice(product: Product): Float {
        return product.quantity.toFloat() * product.price
    }

    /**
     * Gathers the ids of every selected attribute across all groups, in group order.
     */
    private fun getAttributes(): List<Int> {
        val list = mutableListOf<Int>()
        attributesGroupAdapter?.let {
            it.data?.let {
                for (group in it) {
                    for (attr in group.attributes) {
                        if (attr.selected) {
                            list.add(attr.id)
                        }
                    }
                }
            }
        }
        return list
    }
}
