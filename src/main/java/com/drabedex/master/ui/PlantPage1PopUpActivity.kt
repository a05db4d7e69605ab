/*
 * Builds its view in code from the launching intent's extras: two text views above a 400 by 400
 * image, in that child order. A missing extras bundle is replaced by an empty one, so each
 * getString yields null. The texts then stay blank, and the loader, given a null URL, loads
 * nothing.
 */
package com.drabedex.master.ui

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ImageLoader
import unnamed.StringDecoder

/** Shows the plant that the gallery hands over: its name, description and image. */
class PlantPage1PopUpActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        val image = ImageView(this)
        ImageLoader.with(image).load(extras.getString(StringDecoder.decode(""))).size(400, 400).into(image)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = extras.getString(StringDecoder.decode("")) })
            addView(TextView(context).apply { text = extras.getString(StringDecoder.decode("")) })
            addView(image)
        })
    }
}
