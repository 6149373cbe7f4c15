// Replacement for androidx.hilt:hilt-navigation-fragment, which Maven Central does not serve: hiltNavGraphViewModels,
// handing on to navigation-fragment's navGraphViewModels with hilt-android's HiltViewModelFactory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * A ViewModel scoped to the navigation graph [navGraphId] (which must be on the back stack), created by Hilt's
 * factory so that @HiltViewModel classes get their injected constructor, shared by every destination of that graph.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) {
        HiltViewModelFactory.createInternal(
            requireActivity(),
            findNavController().getBackStackEntry(navGraphId).defaultViewModelProviderFactory,
        )
    }
