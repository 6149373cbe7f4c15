/*
 * Extends Glide's URL model so that its cache key leaves out the query string; the four
 * constructors only forward to GlideUrl.
 */
package com.vn.talvivan.core.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import java.net.URL

class GlideUrlCustomCacheKey : GlideUrl {
    constructor(url: String?) : super(url)
    constructor(url: String?, headers: Headers?) : super(url, headers)
    constructor(url: URL?) : super(url)
    constructor(url: URL?, headers: Headers?) : super(url, headers)

    /**
     * Cuts at the last '?', so "img/a.jpg?x=1" and "img/a.jpg?x=2" share the key "img/a.jpg"; a
     * URL with no '?' keeps its full text as the key.
     */
    override fun getCacheKey(): String {
        val stringUrl = toStringUrl()
        return if (stringUrl.contains("?")) stringUrl.substring(
            0,
            stringUrl.lastIndexOf("?")
        ) else stringUrl
    }
}
