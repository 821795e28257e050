/*
 * Loads images into ImageViews from data binding. Strings go through Glide as either a network
 * load with full disk caching or a File load, depending on their prefix. A raw resource id is set
 * directly.
 */
package com.obdanex.jwork.helper.binds

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obdanex.jwork.R

import java.io.File
import java.util.Locale

@BindingAdapter("url")
fun bindImgUrl(imageView: ImageView, uri: String?) {
    val uuri = (uri ?: "")
    if(uuri.lowercase(Locale.ROOT).startsWith("http") || uuri == "") {
        Glide.with(imageView.context)
            .load(uuri)
            .placeholder(ColorDrawable(ContextCompat.getColor(imageView.context, R.color.white_gray)))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }else {
        // Anything that is not a web address is treated as a local file path
        Glide.with(imageView.context)
            .load(File(uuri))
            .into(imageView)
    }

}

@BindingAdapter("img", "placeColor", "placeDrawable")
fun bindImgUrlWithPlaceholder(imageView: ImageView, img: String?, placeColor: Int?, placeDrawable: Drawable?) {
    val uuri = (img ?: "")
    // Placeholder precedence is an explicit drawable, then placeColor wrapped as a ColorDrawable,
    // then the white_gray resource. placeColor is used as a color value, not as a resource id.
    val placeholder = placeDrawable ?: placeColor?.let { ColorDrawable(it) } ?: ColorDrawable(ContextCompat.getColor(imageView.context, R.color.white_gray))
    if(uuri.lowercase(Locale.ROOT).startsWith("http") || uuri == "") {
        Glide.with(imageView.context)
            .load(uuri)
            .placeholder(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }else {
        Glide.with(imageView.context)
            .load(File(uuri))
            .placeholder(placeholder)
            .into(imageView)
    }

}

@BindingAdapter("res")
fun bindImgRes(imageView: ImageView, res: Int) {
    // Zero is treated as no resource and clears the image instead of being passed to
    // setImageResource.
    if(res != 0)
        imageView.setImageResource(res)
    else
        imageView.setImageDrawable(null)
}
