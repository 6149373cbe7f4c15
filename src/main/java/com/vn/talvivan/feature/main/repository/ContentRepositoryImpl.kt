/*
 * Supplies the main screen's content: articles loaded through ContentService, plus fixed
 * educational material for three skin cancer types with their clinical images and reference
 * sources. getArticles turns each network response into an Article and delivers the list as a
 * one-shot Flow; on any failure it logs the error and delivers an empty list instead.
 * getTypesOfSkinCancer returns three hard-coded items whose first strings are "Melanoma", "Basal
 * Cell Carcinoma" and "Squamous Cell Carcinoma". getClinicalImages and getSources match a title
 * case-insensitively against those same three names, so passing an item's name back in finds its
 * images and sources. Any other title yields an empty list. The class keeps no mutable state, so
 * the methods can be called in any order.
 */
package com.vn.talvivan.feature.main.repository

import android.text.Html

import com.vn.talvivan.R
import com.vn.talvivan.feature.main.data.ContentService
import com.vn.talvivan.feature.main.home.typesofcancer.TypeOfCancerItem

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

import timber.log.Timber

class ContentRepositoryImpl @Inject constructor(
    private val contentService: ContentService
) {

    /**
     * Because the work sits inside a flow builder, nothing is fetched when this method is called;
     * the service call runs again each time the flow is collected. Each collection gets exactly
     * one list: the mapped articles, or an empty list after a failure. An empty list can therefore
     * mean no articles, all articles skipped, or an error, and callers cannot tell these apart.
     */
    fun getArticles(): Flow<List<Article>> = flow {
            // The whole list is built before anything is emitted. Articles with an empty
            // featured-media list are skipped, so they do not affect the other articles.
            val articles = contentService.getArticles().mapNotNull {response->
                val media = response._embedded.featuredMedia.firstOrNull() ?: return@mapNotNull null
                // Title and excerpt go through Html.fromHtml and then toString, so tags are
                // dropped, entities are decoded (for example "&amp;" becomes "&") and plain text
                // is stored. Content is kept as the raw rendered HTML. The banner uses the
                // full-size source URL of the first featured media entry only.
                Article(
                    slug = response.slug,
                    title = Html.fromHtml(response.title.rendered, Html.FROM_HTML_MODE_COMPACT).toString(),
                    bannerPicture = media.mediaDetails.sizes.full.source_url,
                    content = response.content.rendered,
                    shortDesc = Html.fromHtml(response.excerpt.rendered, Html.FROM_HTML_MODE_COMPACT).toString()
                )
            }

            // Because emission happens after mapping, an exception while converting any single
            // article reaches catch below, and the result is an empty list rather than a partial
            // one.
            emit(articles)
    }.catch { e ->
        Timber.e(e)
        // catch only sees exceptions from the builder above, not ones thrown by a collector
        // downstream. After logging, the fallback list is emitted and the flow completes normally,
        // so collectors never receive the error itself.
        emit(emptyList())
    }

    /**
     * Unlike getArticles, the list is built eagerly. All three Html.fromHtml calls run when this
     * method is called, not when the flow is collected, and each call rebuilds them. flowOf then
     * emits that single list and completes.
     */
    fun getTypesOfSkinCancer(): Flow<List<TypeOfCancerItem>> {
        // Each body is parsed with FROM_HTML_MODE_LEGACY and kept as the resulting styled text
        // rather than flattened to a String, so the inline span styling can survive into display.
        // The "\n" between paragraphs is treated as ordinary whitespace by the parser; the visible
        // breaks come from the <p> tags, which legacy mode separates with blank lines. Each item
        // also carries two drawable resource ids, given positionally.
        return flowOf(
            listOf(
                TypeOfCancerItem(
                    "Melanoma",
                    "Understanding Melanoma",
                    Html.fromHtml(
                        "<p><span style=\"color:#444444\">Melanoma is a cancer of the melanocytes (the pigment-producing cells in the skin). Although it accounts for only around 1–2% of skin cancer cases, it causes the majority of skin cancer deaths. This is because melanoma can spread to other organs if not detected and treated early, making it the most dangerous form of skin cancer.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">How Common is Melanoma?</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">Melanoma is one of the most common cancers and a significant health concern. In Australia, it was the third most commonly diagnosed cancer in 2019, with 15,628 new cases that year—exceeded 18,000 by 2023. Globally, an estimated 330,000 people were diagnosed with melanoma in 2022, and almost 60,000 died from it.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">Risk Factors</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">Excessive exposure to ultraviolet (UV) radiation is the leading cause of melanoma—around 95% of cases are UV-related. Fair skin, family history, and having many moles also increase risk. It’s the most common cancer in Australians aged 20–39.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">Signs and Early Detection</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">Melanomas may appear as a new spot or a change in an existing mole. Follow the ABCDEs: Asymmetry, Border, Color, Diameter, and Evolving. Early detection results in over 90% cure rates.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">Prevention</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">Avoid UV exposure, wear protective clothing, and use broad-spectrum sunscreen. Avoid tanning beds. Regular skin checks are key.</span></p>",
                        Html.FROM_HTML_MODE_LEGACY
                    ),
                    R.drawable.topic1,
                    R.drawable.melanoma_main
                ),
                TypeOfCancerItem(
                    "Basal Cell Carcinoma",
                    "Insights into Basal Cell Carcinomas",
                    Html.fromHtml(
                        "<p><span style=\"color:#444444\">Basal cell carcinoma (BCC) is the most common form of skin cancer, accounting for about 70% of non-melanoma cases in Australia and around 80% in the U.S. BCC originates in basal cells located in the lower part of the epidermis. Though rarely fatal, it can cause significant local tissue damage if untreated.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">How Common Is BCC?</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">In Australia, over 1 million treatments for BCC and SCC occur annually. In the U.S., approximately 3.6 million BCCs are diagnosed each year.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">Causes and Risk Factors</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">BCC is strongly linked to cumulative UV radiation. Fair skin, frequent sunburns, and outdoor lifestyles increase risk. It typically appears in sun-exposed areas like the face, ears, neck, and shoulders.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">Signs and Symptoms</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">BCC often presents as a pearly or waxy bump, flat scar-like lesion, or a sore that doesn't heal. It may bleed or scab repeatedly.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">Treatment and Prevention</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">Most BCCs are removed surgically, but options include topical treatments, curettage, or cryotherapy. UV protection is the best prevention.</span></p>",
                        Html.FROM_HTML_MODE_LEGACY
                    ),
                    R.drawable.topic2,
                    R.drawable.bcc_main
                ),
                TypeOfCancerItem(
                    "Squamous Cell Carcinoma",
                    "Insights into Squamous Cell Carcinoma",
                    Html.fromHtml(
                        "<p><span style=\"color:#444444\">Squamous cell carcinoma (SCC) is the second most common skin cancer. It arises from squamous cells in the upper epidermis and can be more aggressive than BCC. Though most SCCs are treatable, some can metastasize if neglected.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">How Common Is SCC?</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">SCC accounts for about 30% of non-melanoma skin cancers in Australia, with an estimated 1.8 million cases annually in the U.S. It's more likely than BCC to spread to lymph nodes or organs.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">Risk Factors</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">Prolonged UV exposure is the main cause. Older age, fair skin, outdoor work, and immunosuppression (e.g., transplant recipients) increase risk.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">Signs and Symptoms</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">SCC often appears as a firm, red nodule or a scaly patch that may bleed or crust. Common sites include the face, ears, neck, hands, and forearms.</span></p>\n" +
                                "<p><strong><span style=\"color:#333333\">Treatment and Prevention</span></strong></p>\n" +
                                "<p><span style=\"color:#444444\">Treatments include surgical removal, cryotherapy, and in advanced cases, radiation. Prevention is similar to BCC: avoid sunburns, wear sunscreen, and check skin regularly.</span></p>",
                        Html.FROM_HTML_MODE_LEGACY
                    ),
                    R.drawable.topic3,
                    R.drawable.topic3
                ),
            )
        )
    }

    /**
     * Returns a plain list synchronously, not a Flow. imageName holds a name string rather than an
     * R.drawable id as the type items do. The ids restart at 1 in each branch, so they are unique
     * only within one cancer type's list.
     */
    fun getClinicalImages(title: String): List<ClinicalImage> {
        // Kotlin's lowercase() is locale-invariant, so matching does not depend on the device
        // language. For example, "Basal Cell Carcinoma" becomes "basal cell carcinoma" and takes
        // the second branch. Surrounding spaces are not trimmed, so " Melanoma" falls through to
        // the empty list.
        return when (title.lowercase()) {
            "melanoma" -> listOf(
                ClinicalImage(
                    id = 1,
                    imageName = "melanoma_clinical_1",
                    description = "Superficial spreading malignant melanoma - irregular border, variable pigmentation, and areas of clinical regression",
                    from = "DermNet NZ https://dermnetnz.org/topics/melanoma"
                ),
                ClinicalImage(
                    id = 2,
                    imageName = "melanoma_clinical_2",
                    description = "Dysplastic nevus evolving into malignant melanoma.",
                    from = "National Cancer Institute"
                ),
                ClinicalImage(
                    id = 3,
                    imageName = "melanoma_clinical_3",
                    description = "Malignant Melanoma, right medial thigh marked for biopsy",
                    from = "Wikimedia Commons"
                ),
                ClinicalImage(
                    id = 4,
                    imageName = "melanoma_clinical_4",
                    description = "Melanoma on a patient's skin",
                    from = "National Cancer Institute (AV Number: AV-8500-3850"
                )
            )
            "basal cell carcinoma" -> listOf(
                ClinicalImage(
                    id = 1,
                    imageName = "bcc_clinical_1",
                    description = "Typical superficial basal cell carcinoma as a reddish-brown, slightly-raised lesion, with markings for biopsy",
                    from = "Wikimedia Commons https://en.wikipedia.org/wiki/Basal-cell_carcinoma#/media/File:Superficial_basal_cell_carcinoma.jpg"
                ),
                ClinicalImage(
                    id = 2,
                    imageName = "bcc_clinical_2",
                    description = "Superficial basal cell carcinoma",
                    from = "Dermnetz.org https://dermnetnz.org/topics/basal-cell-carcinoma"
                ),
                ClinicalImage(
                    id = 3,
                    imageName = "bcc_clinical_3",
                    description = "Basal cell carcinoma may be pigmented on skin of color.",
                    from = "Morgan Blake, MD, MPH https://www.skincancer.org/skin-cancer-basics/types/basal-cell-carcinoma"
                )
            )
            "squamous cell carcinoma" -> listOf(
                ClinicalImage(
                    id = 1,
                    imageName = "scc_clinical_1",
                    description = "Squamous Cell Carcinoma, well differentiated, left upper paraspinal back marked for biopsy with adjacent actinic keratosis",
                    from = "DermNet NZ"
                ),
                ClinicalImage(
                    id = 2,
                    imageName = "scc_clinical_2",
                    description = "SCC, left ventral forearm",
                    from = "Wikimedia Commons - SampleUploader https://commons.wikimedia.org/w/index.php?curid=99242314"
                ),
                ClinicalImage(
                    id = 3,
                    imageName = "scc_clinical_3",
                    description = "Squamous Cell Carcinoma wart like on ear",
                    from = "skincancer.org"
                ),
                ClinicalImage(
                    id = 4,
                    imageName = "scc_clinical_4",
                    description = "skin cancer lesion (squamous cell carcinoma) that looks raised and crusty",
                    from = "National Cancer Institute - Jordan Avery, M.D."
                )
            )
            else -> emptyList()
        }
    }

    /**
     * Follows the same title-keyed scheme as getClinicalImages: each known title maps to four
     * Source entries holding a display label and a URL string, and an unknown title gives an empty
     * list. Some entries repeat across types as separate Source instances.
     */
    fun getSources(title: String): List<Source> {
        // These three keys must stay in step with the names in getTypesOfSkinCancer and the
        // branches of getClinicalImages. If one is renamed in only one place, lookups for that
        // type quietly return an empty list instead of failing.
        return when (title.lowercase()) {
            "melanoma" -> listOf(
                Source("Cancer Council Australia – Melanoma", "https://www.cancer.org.au/cancer-information/types-of-cancer/melanoma"),
                Source("World Health Organization – Skin Cancer", "https://www.iarc.who.int/cancer-type/skin-cancer/"),
                Source("CDC – Skin Cancer Prevention", "https://www.cdc.gov/skin-cancer/prevention/index.html"),
                Source("American Cancer Society – Melanoma Stats", "https://www.cancer.org/cancer/types/melanoma-skin-cancer/about/key-statistics.html")
            )
            "basal cell carcinoma" -> listOf(
                Source("Cancer Council Australia – Non-Melanoma", "https://www.cancer.org.au/cancer-information/types-of-cancer/non-melanoma-skin-cancer"),
                Source("American Academy of Dermatology", "https://www.aad.org/skin-cancer-basal-cell"),
                Source("CDC – Skin Cancer Prevention", "https://www.cdc.gov/skin-cancer/prevention/index.html"),
                Source("Skin Cancer Foundation – BCC", "https://www.skincancer.org/skin-cancer-information/basal-cell-carcinoma/")
            )
            "squamous cell carcinoma" -> listOf(
                Source("Cancer Council Australia – Non-Melanoma", "https://www.cancer.org.au/cancer-information/types-of-cancer/non-melanoma-skin-cancer"),
                Source("CDC – Skin Cancer Prevention", "https://www.cdc.gov/skin-cancer/prevention/index.html"),
                Source("Skin Cancer Foundation – SCC", "https://www.skincancer.org/skin-cancer-information/squamous-cell-carcinoma/"),
                Source("American Academy of Dermatology – SCC", "https://www.aad.org/skin-conditions/dermatology-a-to-z/squamous-cell-carcinoma")
            )
            else -> emptyList()
        }
    }

}
