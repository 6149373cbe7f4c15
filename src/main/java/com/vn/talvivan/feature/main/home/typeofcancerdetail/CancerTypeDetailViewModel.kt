/*
 * Exposes one cancer type's details to the UI. Given a title, it collects the repository's list of
 * types and picks the entry whose title matches. It then publishes that entry, plus the clinical
 * images and sources for the same title, through three read-only LiveData fields.
 */
package com.vn.talvivan.feature.main.home.typeofcancerdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.feature.main.home.typesofcancer.TypeOfCancerItem
import com.vn.talvivan.feature.main.repository.ClinicalImage
import com.vn.talvivan.feature.main.repository.ContentRepositoryImpl
import com.vn.talvivan.feature.main.repository.Source
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CancerTypeDetailViewModel @Inject constructor(
    private val contentRepository: ContentRepositoryImpl
) : ViewModel() {

    private val _cancerType = MutableLiveData<TypeOfCancerItem?>()
    val cancerType: LiveData<TypeOfCancerItem?> = _cancerType

    private val _clinicalImages = MutableLiveData<List<ClinicalImage>>()
    val clinicalImages: LiveData<List<ClinicalImage>> = _clinicalImages

    private val _sources = MutableLiveData<List<Source>>()
    val sources: LiveData<List<Source>> = _sources

    /**
     * Each emission of the type list overwrites all three values. find ignores case and yields
     * null when nothing matches, yet images and sources are still fetched with the given title,
     * not the matched entry's title.
     */
    fun loadCancerTypeDetails(title: String) {
        viewModelScope.launch {
            contentRepository.getTypesOfSkinCancer().collect { result ->
                val cancerType = result.find { it.title.equals(title, ignoreCase = true) }
                _cancerType.value = cancerType
                _clinicalImages.value = contentRepository.getClinicalImages(title)
                _sources.value = contentRepository.getSources(title)
            }
        }
    }
}
