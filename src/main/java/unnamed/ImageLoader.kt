/*
 * with starts a request that holds the application context, and load and size fill it in. into
 * then runs the load on a pool of two threads and posts the bitmap to the view, so setImageBitmap
 * runs on the main thread.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors

/**
 * Loads an image (an asset as file:///android_asset/..., a file, resource or content URI, or http)
 * off the main thread, scales it to the asked size and puts it into an ImageView.
 */
object ImageLoader {
    private const val ASSET_PREFIX = "file:///android_asset/"
    private val executor = Executors.newFixedThreadPool(2)

    fun with(view: View) = Request(view.context.applicationContext)

    class Request(private val context: Context) {
        private var url: String? = null
        private var width = 0
        private var height = 0

        fun load(url: String?) = apply { this.url = url }

        fun size(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun into(imageView: ImageView) {
            // A null URL ends the request at once and leaves the view unchanged.
            val url = url ?: return
            executor.execute {
                // Any failure to open or decode is logged and ends the task. decodeStream also
                // yields null for data it cannot decode, which ends the task the same way.
                val bitmap = try {
                    open(url).use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    LogUtil.log("image $url: $e")
                    null
                } ?: return@execute
                // Scaling ignores aspect ratio: size(64, 64) yields exactly 64 by 64. A zero or
                // negative side keeps the decoded size.
                val scaled = if (width > 0 && height > 0) Bitmap.createScaledBitmap(bitmap, width, height, true) else bitmap
                imageView.post { imageView.setImageBitmap(scaled) }
            }
        }

        private fun open(url: String): InputStream = when {
            url.startsWith(ASSET_PREFIX) -> context.assets.open(url.removePrefix(ASSET_PREFIX))
            url.startsWith("http://") || url.startsWith("https://") -> URL(url).openStream()
            else -> context.contentResolver.openInputStream(Uri.parse(url))!!
        }
    }
}
