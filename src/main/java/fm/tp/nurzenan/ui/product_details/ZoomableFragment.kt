/*
 * Shows a full-screen, swipeable viewer over a list of images passed in the fragment arguments.
 * onCreate reads the list, then onCreateView gives it to a ViewPager2 and keeps a "current /
 * total" label in step with the selected page; the close button pops the back stack.
 */
package fm.tp.nurzenan.ui.product_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import fm.tp.nurzenan.databinding.FragmentImageZoomBinding
import fm.tp.nurzenan.models.Image
import fm.tp.nurzenan.ui.adapters.ZoomableImagePager
import fm.tp.nurzenan.utils.mainActivity

class ZoomableFragment: Fragment() {
    /**
     * Filled in onCreate, which runs before onCreateView builds the pager from it.
     */
    var images: List<Image> = listOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if there are no arguments or no "images" array, and fails on any element that is
        // not an Image.
        images = requireArguments().getParcelableArray("images")!!.map {
            it as Image
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentImageZoomBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener {
            mainActivity.navController.popBackStack()
        }
        binding.pager.adapter = ZoomableImagePager(requireContext(), images)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // position is zero-based, so the first of 5 images reads "1 / 5".
                binding.indicator.text = String.format("%d / %d", position+1, images.size)
            }
        })

        // Sets the label before any page callback has fired.
        binding.indicator.text = String.format("%d / %d", 1, images.size)
        return binding.root
    }
}
