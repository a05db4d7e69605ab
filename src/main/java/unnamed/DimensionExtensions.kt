package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/** 获得dimen值（像素） */
internal fun Context.contextDimen(@DimenRes resource: Int): Int = this.resources.getDimensionPixelSize(resource)

/** 获得dimen值（像素） */
internal fun View.viewDimen(@DimenRes resource: Int): Int = context.contextDimen(resource)

/** 获得dimen值（像素）（context为空时抛出NullPointerException） */
internal fun Fragment.fragmentDimen(@DimenRes resource: Int): Int = context!!.contextDimen(resource)

/** dp值转像素。 */
internal fun Context.dpToPx(value: Float): Int = (value * this.resources.displayMetrics.density).toInt()

/** dp值（Integer）转像素。 */
internal fun Context.dpIntToPx(value: Int): Int = (value * this.resources.displayMetrics.density).toInt()

/** dp值转像素。 */
internal fun View.viewDpToPx(value: Float): Int = context.dpToPx(value)

/** dp值（Integer）转像素。 */
internal fun View.viewDpIntToPx(value: Int): Int = context.dpIntToPx(value)

/** dp值转像素（context为空时抛出NullPointerException）。 */
internal fun Fragment.fragmentDpToPx(value: Float): Int = context!!.dpToPx(value)

/** dp值（Integer）转像素（context为空时抛出NullPointerException）。 */
internal fun Fragment.fragmentDpIntToPx(value: Int): Int = context!!.dpIntToPx(value)

/** px值（像素）转dp。 */
internal fun Context.pxToDp(px: Int): Float = px.toFloat() / this.resources.displayMetrics.density

/** px值（像素）转dp。 */
internal fun View.viewPxToDp(px: Int): Float = context.pxToDp(px)

/** px值（像素）转dp（context为空时抛出NullPointerException）。 */
internal fun Fragment.fragmentPxToDp(px: Int): Float = context!!.pxToDp(px)

/** px值（像素）转sp。 */
internal fun Context.pxToSp(px: Int): Float = px.toFloat() / this.resources.displayMetrics.scaledDensity

/** px值（像素）转sp。 */
internal fun View.viewPxToSp(px: Int): Float = context.pxToSp(px)

/** px值（像素）转sp（context为空时抛出NullPointerException）。 */
internal fun Fragment.fragmentPxToSp(px: Int): Float = context!!.pxToSp(px)

/** sp值转像素。 */
internal fun Context.spToPx(value: Float): Int = (value * this.resources.displayMetrics.scaledDensity).toInt()

/** sp值（Integer）转像素。 */
internal fun Context.spIntToPx(value: Int): Int = (value * this.resources.displayMetrics.scaledDensity).toInt()

/** sp值转像素。 */
internal fun View.viewSpToPx(value: Float): Int = context.spToPx(value)

/** sp值（Integer）转像素。 */
internal fun View.viewSpIntToPx(value: Int): Int = context.spIntToPx(value)

/** sp值转像素（context为空时抛出NullPointerException）。 */
internal fun Fragment.fragmentSpToPx(value: Float): Int = context!!.spToPx(value)

/** sp值（Integer）转像素（context为空时抛出NullPointerException）。 */
internal fun Fragment.fragmentSpIntToPx(value: Int): Int = context!!.spIntToPx(value)
