/*
 * render empties the grid and then adds one vertical cell per item, in list order, with the icon
 * above the name. Calling it again therefore replaces the old cells rather than adding to them.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Fills a grid with one cell per plant: its icon and its name. */
class GridRenderer(private val context: Context) {

    fun render(gridLayout: GridLayout, items: List<PlantItem>) {
        gridLayout.removeAllViews()
        // One pixel size serves both the loader's scaling and the icon's layout size, so the
        // bitmap fits its slot exactly.
        val iconSize = context.dpIntToPx(64)
        items.forEach { item ->
            val icon = ImageView(context)
            ImageLoader.with(icon).load(item.iconUrl).size(iconSize, iconSize).into(icon)
            gridLayout.addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(icon, iconSize, iconSize)
                addView(TextView(context).apply { text = item.name })
            })
        }
    }
}
