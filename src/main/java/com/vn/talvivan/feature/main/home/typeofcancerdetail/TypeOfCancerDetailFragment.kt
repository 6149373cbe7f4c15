/*
 * Shows the detail screen for one cancer type. It resets a shared-preferences flag, asks
 * CancerTypeDetailViewModel to load the type named by the "cancer_title" argument, and fills the
 * views from three LiveData streams it observes. The binding exists only between onCreateView and
 * onDestroyView, so every observer is tied to viewLifecycleOwner and stops before the binding is
 * cleared. Loading is requested before the observers are attached, because LiveData still hands
 * its latest value to an observer once that observer becomes active.
 */
package com.vn.talvivan.feature.main.home.typeofcancerdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.vn.talvivan.databinding.FragmentCancerTypeDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TypeOfCancerDetailFragment : Hilt_TypeOfCancerDetailFragment() {

    private var _binding: FragmentCancerTypeDetailBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes the model to this fragment, so loaded data survives configuration
     * changes.
     */
    private val viewModel: CancerTypeDetailViewModel by viewModels()



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCancerTypeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clear the "clinical images viewed" flag each time this screen is shown
        binding.clinicalImagesView.context.getSharedPreferences("clinical_images", android.content.Context.MODE_PRIVATE)
            .edit()
            .putBoolean("has_viewed_clinical_images", false)
            .apply()

        // Cancer type to show, defaulting to melanoma
        val cancerTitle = arguments?.getString("cancer_title") ?: "Melanoma"
        
        viewModel.loadCancerTypeDetails(cancerTitle)

        // A null type is ignored, so the views keep their layout values until a non-null one
        // arrives.
        viewModel.cancerType.observe(viewLifecycleOwner) { type ->
            type?.let {
                (activity as? AppCompatActivity)?.supportActionBar?.title = it.title
                binding.tvTitle.text = it.title
                binding.tvSubtitle.text = it.subtitle
                binding.ivMainImage.setImageResource(it.detailImage)
                binding.tvContent.text = it.body
                
                // The credit line is matched on the lowercased title, so "MELANOMA" and "Melanoma"
                // pick the same branch. Any other title gets the fallback text.
                binding.tvImageSource.text = when (it.title.lowercase()) {
                    "melanoma" -> "Source: Servier Medical Art"
                    "basal cell carcinoma" -> "Source: Wikimedia - Alex Sample curid 30104540"
                    "squamous cell carcinoma" -> "Source: Talvivan"
                    else -> "Source: Unknown"
                }
            }
        }

        viewModel.clinicalImages.observe(viewLifecycleOwner) { images ->
            binding.clinicalImagesView.setImages(images)
        }

        viewModel.sources.observe(viewLifecycleOwner) { sources ->
            if (sources.isNotEmpty()) {
                // Clears earlier rows so that a repeated emission replaces the list instead of
                // appending to it.
                binding.llSourcesContainer.removeAllViews()
                sources.forEach { source ->
                    val itemView = layoutInflater.inflate(com.vn.talvivan.R.layout.item_source_link, binding.llSourcesContainer, false)
                    val tvSourceLink = itemView.findViewById<TextView>(com.vn.talvivan.R.id.tv_source_link)
                    tvSourceLink.text = source.title
                    tvSourceLink.setOnClickListener {
                        // Each row opens its URL with a plain ACTION_VIEW intent, and the system
                        // chooses the app that handles it.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(source.url))
                        startActivity(intent)
                    }
                    binding.llSourcesContainer.addView(itemView)
                }
            } else {
                // An empty list hides the whole sources card.
                binding.cardSources.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment itself may stay
        // alive on the back stack.
        _binding = null
    }
}
