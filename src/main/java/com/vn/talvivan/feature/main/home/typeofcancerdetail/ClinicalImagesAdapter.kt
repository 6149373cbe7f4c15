/*
 * Binds clinical images into a RecyclerView, where a single flag, showClinicalImages, decides for
 * every row whether to show the picture with its caption and source, or a blurred picture under an
 * overlay, eye icon and tap prompt. toggleVisibility and updateImages replace the flag or the list
 * and rebind everything. Drawables are looked up by name at bind time and blurred with
 * RenderEffect on Android 12 and later, or by scaling down and up before it. A tap on any row
 * calls onImageClicked with no position, leaving the decision to the owner.
 */
package com.vn.talvivan.feature.main.home.typeofcancerdetail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vn.talvivan.R
import com.vn.talvivan.feature.main.repository.ClinicalImage

class ClinicalImagesAdapter(
    private var images: List<ClinicalImage>,
    private var showClinicalImages: Boolean,
    private val onImageClicked: () -> Unit
) : RecyclerView.Adapter<ClinicalImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_clinical_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        // Resolves the image name to a drawable id in this app's package; getIdentifier returns 0
        // when no drawable has that name.
        val imageResId = holder.itemView.context.resources.getIdentifier(
            image.imageName,
            "drawable",
            holder.itemView.context.packageName
        )

        if (showClinicalImages) {
            holder.imageView.setImageResource(imageResId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Holders are recycled, so blur left over from an earlier bind is cleared here:
                // the render effect on Android 12+, and the software layer from the fallback path
                // on older versions.
                holder.imageView.setRenderEffect(null)
            } else {
                holder.imageView.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                holder.imageView.setImageResource(imageResId)
                // Blurs by 25 px on both axes; CLAMP repeats the edge pixels so the borders don't
                // fade out.
                holder.imageView.setRenderEffect(RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP))
            } else {
                // Fallback cho các phiên bản không có RenderEffect
                val drawable = holder.itemView.context.resources.getDrawable(imageResId, null)
                // Draws the drawable at its intrinsic size into an ARGB bitmap so it can be
                // rescaled.
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.draw(Canvas(bitmap))

                // Shrinking the picture 25 times and enlarging it again with filtering blurs its
                // content; a blur mask filter would soften only the edges of its alpha.
                val blurredBitmap = Bitmap.createScaledBitmap(
                    Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width / 25).coerceAtLeast(1),
                        (bitmap.height / 25).coerceAtLeast(1),
                        true
                    ),
                    bitmap.width,
                    bitmap.height,
                    true
                )

                holder.imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // For a 1000×750 image the shrink gives 40×30, and the rescale returns it to
                // 1000×750. coerceAtLeast(1) keeps images under 25 px from being scaled to zero.
                holder.imageView.setImageBitmap(blurredBitmap)
            }
        }

        // Hiển thị caption và source (rút gọn caption và source)
        holder.captionText.text = shortenCaption(image.description)
        holder.sourceText.text = "Source: ${shortenSource(image.from)}"

        // Ẩn các thành phần blur khi showClinicalImages là true
        holder.blurOverlay.visibility = if (!showClinicalImages) View.VISIBLE else View.GONE
        holder.eyeIcon.visibility = if (!showClinicalImages) View.VISIBLE else View.GONE
        holder.tapToView.visibility = if (!showClinicalImages) View.VISIBLE else View.GONE
        // The caption row works the other way round: it is shown only while images are visible.
        holder.captionContainer.visibility = if (!showClinicalImages) View.GONE else View.VISIBLE

        // The listener is set on every bind, so a recycled holder never keeps an old one, and
        // every row triggers the same action.
        holder.itemView.setOnClickListener {
            onImageClicked()
        }
    }

    override fun getItemCount(): Int = images.size

    /**
     * The flag affects every row, so all of them are rebound.
     */
    fun toggleVisibility(show: Boolean) {
        showClinicalImages = show
        notifyDataSetChanged()
    }

    fun updateImages(newImages: List<ClinicalImage>) {
        images = newImages
        notifyDataSetChanged()
    }

    fun isImagesVisible(): Boolean = showClinicalImages

    /**
     * Example: a 50-character caption becomes its first 40 characters plus three dots, 43 in all;
     * captions of 40 or fewer characters are kept whole.
     */
    private fun shortenCaption(caption: String): String {
        // Giới hạn caption tối đa 40 ký tự, thêm "..."
        val maxLength = 40
        return if (caption.length > maxLength) {
            "${caption.substring(0, maxLength)}..."
        } else {
            caption
        }
    }

    private fun shortenSource(source: String): String {
        // Rút gọn source: lấy phần sau "https://" nếu có, nếu không thì cắt bớt
        return if (source.contains("https://")) {
            val startIndex = source.indexOf("https://") + 8
            val endIndex = source.indexOf("/", startIndex)
            // When a slash follows, only the part before it, such as a host, is kept. With no
            // later slash, indexOf gives -1 and the whole remainder is kept.
            if (endIndex > startIndex) {
                source.substring(startIndex, endIndex)
            } else {
                source.substring(startIndex)
            }
        } else {
            // Sources without the https prefix get the same 40-character cut as captions.
            val maxLength = 40
            if (source.length > maxLength) {
                "${source.substring(0, maxLength)}..."
            } else {
                source
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_clinical_image)
        val blurOverlay: View = view.findViewById(R.id.view_blur_overlay)
        val eyeIcon: ImageView = view.findViewById(R.id.iv_eye_icon)
        val tapToView: LinearLayout = view.findViewById(R.id.ll_tap_to_view)
        val captionContainer: LinearLayout = view.findViewById(R.id.ll_caption_container)
        val captionText: TextView = view.findViewById(R.id.tv_caption)
        val sourceText: TextView = view.findViewById(R.id.tv_source)
    }
}
