// Small working replacement for OpenImage, which no registry serves. show() opens a full-screen
// Dialog over the given Activity with the first picture of the list, loaded into an ImageView with
// Glide and fitted to the screen on black. A tap or Back closes it. An empty list or a null context
// shows nothing.
package com.flyjingfish.openimagelib

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.flyjingfish.openimagelib.beans.OpenImageUrl

class OpenImage private constructor(private val context: Context?) {

    private var urls: List<OpenImageUrl> = emptyList()

    /** The picture does not open from a view on screen: there is nothing to animate from. */
    fun setNoneClickView(): OpenImage = this

    fun setImageUrlList(list: List<OpenImageUrl>): OpenImage {
        urls = ArrayList(list)
        return this
    }

    fun show() {
        val ctx = context ?: return
        // Only the first entry's image URL is shown, and its video URL and type are ignored,
        // unlike the library's viewer, which pages through the whole list.
        val url = urls.firstOrNull()?.imageUrl ?: return
        val dialog = Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val image = ImageView(ctx).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { dialog.dismiss() }
        }
        dialog.setContentView(
            image,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        Glide.with(ctx).load(url).into(image)
        dialog.show()
    }

    companion object {
        /** [context] must be an Activity. */
        @JvmStatic
        fun with(context: Context?): OpenImage = OpenImage(context)
    }
}
