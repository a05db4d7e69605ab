/*
 * Supplies ViewPager pages, one per image URL. Each page is inflated from a binding and shows its
 * image at 400x400 with a title chosen by position. Tapping a page's image opens
 * PlantPage1PopUpActivity with the matching plant's name, description and image URL as extras,
 * then plays a slide-in transition. The inflated root view is added to the container on creation,
 * removed on destruction, and also serves as the page key.
 */
package com.drabedex.master.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.drabedex.master.R
import com.drabedex.master.databinding.PlantPage1ImageLayoutBinding
import com.drabedex.master.ui.PlantPage1PopUpActivity
import unnamed.ImageLoader
import unnamed.PlantItem
import unnamed.StringDecoder

class PlantViewPagerAdapter(private val images: List<String>, private val context: Context) :
    PagerAdapter() {

    /**
     * Three descriptions, indexed by page position and handed to the PlantItem entries built in
     * instantiateItem.
     */
    val desc = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the same root view it adds to
        // the parent.
        return view === `object`
    }

    override fun getCount(): Int {
        // Page count follows the images list alone.
        return images.size
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val plants = ArrayList<PlantItem>()

        // Passing false for attach means the root is added to the parent explicitly at the end,
        // after the click listener is set.
        val itemBinding = PlantPage1ImageLayoutBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        val imageView = itemBinding.imageViewPaper
        val textView = itemBinding.title

        ImageLoader.with(itemBinding.imageViewPaper)
            .load(images[position])
            .size(400, 400)
            .into(itemBinding.imageViewPaper)

        // Positions outside 0 to 2 keep the layout's default title text.
        when (position) {
            0 -> textView.text = StringDecoder.decode("")
            1 -> textView.text = StringDecoder.decode("")
            2 -> textView.text = StringDecoder.decode("")
        }

        // 添加植物数据
        plants.add(PlantItem(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""), desc[0], null))
        plants.add(PlantItem(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""), desc[1], null))
        plants.add(PlantItem(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""), desc[2], null))

        // The lambda captures position, so the page at position 1 opens plants[1] with images[1].
        imageView.setOnClickListener { v ->
            val plant = plants[position]
            val intent = Intent(context, PlantPage1PopUpActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            val extras = Bundle().apply {
                putString(StringDecoder.decode(""), plant.name)
                putString(StringDecoder.decode(""), plant.description)
                putString(StringDecoder.decode(""), images[position])
            }

            intent.putExtras(extras)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            imageView.context.startActivity(intent)

            (imageView.context as Activity).overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
        }

        parent.addView(itemBinding.root)
        return itemBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root view that instantiateItem returned for this position.
        container.removeView(`object` as View)
    }
}
