/*
 * Reads a CSV asset into named categories of plant items, adds one button per category and draws
 * the chosen category's items into a grid. onViewCreated loads the map, shows the first category,
 * then adds the buttons. Each click restyles the button recorded in selectedButtonId as
 * unselected, selects itself, points itemsList at its category and re-renders. The order matters
 * because updateGridData draws whatever itemsList holds, so it must be set before each render.
 */
package com.drabedex.master.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.drabedex.master.R
import com.drabedex.master.databinding.PlantPage2Binding
import com.drabedex.master.ktx.viewBinding
import unnamed.GridRenderer
import unnamed.PlantItem
import unnamed.StringDecoder

class PlantPage2Fragment : Fragment(R.layout.plant_page_2) {

    private val binding: PlantPage2Binding by viewBinding(PlantPage2Binding::bind)
    /**
     * Holds the view id of the highlighted button; ids are index + 1, so 1 means the first
     * category.
     */
    private var selectedButtonId: Int = 1
    private var itemMap: Map<String, List<PlantItem>> = mutableMapOf()

    // Rows with a first column start a new category; the following rows are its items
    private fun readCategories(context: Context): Map<String, List<PlantItem>> {
        val csvFileName = StringDecoder.decode("")
        // mutableMapOf keeps insertion order, so categories and their buttons follow the CSV row
        // order.
        val map = mutableMapOf<String, MutableList<PlantItem>>()
        context.assets.open(csvFileName).use { inputStream ->
            val rows = csvReader().readAll(inputStream)
            val iconBaseUrl = StringDecoder.decode("")
            // Stays null until the first header row, so item rows that come before any header are
            // dropped.
            var key: String? = null
            rows.forEach {
                // A non-empty first column starts a category; a repeated category name starts an
                // empty list again. Item rows need at least four columns, or the indexing below
                // throws.
                if (it[0].isNotEmpty()) {
                    key = it[0]
                    map[key!!] = mutableListOf()
                } else {
                    key?.let { _ ->
                        val plantName = it[1]
                        val floweringPeriod = it[2]
                        val treeHeight = it[3]
                        // Each icon URL is the decoded base, a slash, the plant name and a decoded
                        // suffix.
                        val iconUrl = "$iconBaseUrl/$plantName" + StringDecoder.decode("")
                        val plantItem = PlantItem(
                            plantName, null, null, floweringPeriod, treeHeight, iconUrl
                        )
                        map[key]?.add(plantItem)
                    }
                }
            }
        }
        return map
    }

    private fun updateGridData(gridRenderer: GridRenderer, gridLayout: GridLayout) {
        // Draws the itemsList field rather than a parameter, so callers must assign itemsList
        // first.
        gridRenderer.render(gridLayout, itemsList)
    }

    /**
     * findViewById returns null when no view has that id, so the restyle is then skipped; button 1
     * gets toolbar_white and the others white_gray.
     */
    private fun updateLastButtonStyle(context: Context, lastButtonId: Int) {
        val lastButton: Button? = binding.root.findViewById(lastButtonId)
        lastButton?.apply {
            background = ContextCompat.getDrawable(
                context, if (lastButtonId == 1) R.drawable.toolbar_white
                else R.color.white_gray
            )
            isSelected = false
        }
    }

    @SuppressLint("ResourceType")
    @RequiresApi(Build.VERSION_CODES.M)
    fun addButtonsToLayout(
        map: Map<String, List<PlantItem>>,
        gridRenderer: GridRenderer,
        gridLayout: GridLayout,
    ) {
        val context: Context = binding.root.context
        // Reset to 1 because the first button is built already selected.
        selectedButtonId = 1
        // With categories A and B, this makes buttons with ids 1 and 2, and A starts green and
        // selected.
        map.asIterable().withIndex().forEach { (index, entry) ->
            Button(context).apply {
                setTextColor(context.getColorStateList(R.drawable.button_text_colors))
                setTypeface(null, Typeface.BOLD)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // 设置按钮文本
                text = context.getString(R.string.tab_message, entry.key)
                //设置Button默认显示第一个按钮为绿色
                id = index + 1
                background = ContextCompat.getDrawable(
                    context,
                    if (index == 0) R.drawable.toolbar_green
                    else R.color.white_gray
                )
                isSelected = index == 0
                //设置button获取改变还有点击事件
                setOnClickListener {
                    // Runs before selectedButtonId is updated; clicking the current button resets
                    // it and then selects it again.
                    updateLastButtonStyle(context, selectedButtonId)

                    background = ContextCompat.getDrawable(
                        context,
                        if (id == 1) R.drawable.toolbar_green
                        else R.color.bluegreen
                    )
                    isSelected = true
                    selectedButtonId = id
                    // Switches the grid to this button's category before re-rendering it.
                    itemsList = entry.value
                    updateGridData(gridRenderer, gridLayout)
                }
                binding.buttonContainer.addView(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gridLayout = binding.gridLayout
        val gridRenderer = context?.let { GridRenderer(it) }
        itemMap = context?.let { readCategories(it) }!!
        // Takes the first category in CSV order; an empty map gives an empty grid.
        itemsList = itemMap.entries.toList().getOrNull(0)?.value?.toMutableList() ?: mutableListOf()
        gridRenderer?.let { updateGridData(it, gridLayout) }
        // Buttons are added after the first render, and they assume the first category is the one
        // shown.
        addButtonsToLayout(itemMap, gridRenderer!!, gridLayout)

    }

    private var itemsList: List<PlantItem> = mutableListOf()
    private var allItemsList: List<PlantItem> = mutableListOf()


    companion object {
        private val TITLE_KEY = StringDecoder.decode("")
        // Stores the title in the fragment's arguments under a decoded key.
        fun newInstance(title: String): PlantPage2Fragment {
            val fragment = PlantPage2Fragment()
            val args = Bundle()
            args.putString(StringDecoder.decode(""), title)
            fragment.arguments = args
            return fragment
        }
    }
}
