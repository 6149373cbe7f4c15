/*
 * Shows the FAQ list screen and turns view-model events into navigation, an email chooser, or a
 * snackbar when the chooser cannot start. The fragment inflates its layout and wires the toolbar
 * to the nav controller. In onViewCreated it collects the view model's state into the adapter and
 * observes its events. Both the adapter's item callback and the RequestConsultation event lead to
 * the same payment description destination. The fragment holds the adapter itself, so the adapter
 * is detached from the list when the view lifecycle ends.
 */
package com.vn.talvivan.feature.scanning.faq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.vn.talvivan.R
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler
import com.vn.talvivan.core.component.setupToolbarWithNavController
import com.vn.talvivan.core.extensions.navigateSafe
import com.vn.talvivan.core.extensions.viewBinding
import com.vn.talvivan.databinding.FragmentFaqBinding
import com.vn.talvivan.feature.scanning.faq.FaqViewModel.FaqEvent
import com.vn.talvivan.feature.scanning.takepicture.instructions.InstructionsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment(R.layout.fragment_faq) {

    private val binding by viewBinding { FragmentFaqBinding.bind(it) }

    private val viewModel: FaqViewModel by viewModels()

    /**
     * Created with the fragment rather than with its view, so one adapter instance serves every
     * view the fragment creates; its item callback requests a consultation.
     */
    private val adapter: FaqAdapter = FaqAdapter { getConsultation() }

    @Inject
    lateinit var errorHandler: DefaultErrorHandler

    private fun getConsultation() {
        navigateSafe(R.id.paymentDescriptionFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val v: View = inflater.inflate(R.layout.fragment_faq, container, false)

        val toolbar = v.findViewById<Toolbar>(R.id.toolbar)
        setupToolbarWithNavController(toolbar)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // started again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    adapter.submitList(state.viewEntities)
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { faqEvent ->
                when (faqEvent) {
                    FaqEvent.RequestConsultation -> getConsultation()
                    FaqEvent.ShowContactForm -> {
                        findNavController().navigate(R.id.contactFragment)
                    }
                    FaqEvent.SendEmail -> {
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:support@company.example")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
                            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.faq_subject))
                        }
                        val emailApp = Intent.createChooser(intent, null)
                        // startActivity throws when no activity can handle the intent; the error
                        // handler maps the exception to a message shown in a short snackbar
                        // instead of letting it crash the screen.
                        try {
                            startActivity(emailApp)
                        } catch (e: Exception) {
                            val errorMessage = errorHandler.handle(e)
                            Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    }

                    FaqEvent.ShowInstructions -> {
                        // Skips navigation when instructions are already the current destination,
                        // so a repeated event does not stack a second copy of that screen.
                        if (findNavController().currentDestination?.id != R.id.instructionsFragment) {
                            navigateSafe(
                                R.id.instructionsFragment,
                                InstructionsFragmentArgs(1).toBundle()
                            )
                        }
                    }
                }
            }
        }

        binding.faqList.adapter = adapter
        binding.faqList.layoutManager = LinearLayoutManager(requireContext())

        // Captured into a local so the observer below does not reach through binding after the
        // view is gone.
        val faqList = binding.faqList
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The adapter outlives the view, so clearing it here lets the destroyed
                // RecyclerView be released instead of staying referenced through the adapter.
                faqList.adapter = null
            }
        })
    }
}
