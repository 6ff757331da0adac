/*
 * Shows a banner's title and uses Glide to load the image at contentUrl into the view named
 * webView. Callers open the screen through startActivity, which packs both values as extras that
 * initView reads back.
 */
package com.priralix.antpay.banner_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityBannerDetailBinding

class BannerDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityBannerDetailBinding

    override fun layoutId(): Int {
        return R.layout.activity_banner_detail
    }

    override fun initView() {
        binding = ActivityBannerDetailBinding.bind(mContentView)

        binding.ivBack.setOnClickListener { finish() }

        binding.tvTitle.text = intent.extras?.getString("title")

        val contentUrl = intent.extras?.getString("contentUrl")
        // SIZE_ORIGINAL for both width and height makes Glide decode at the source's full size
        // rather than the view's size. DiskCacheStrategy.ALL keeps both the source data and the
        // decoded data on disk.
        Glide.with(this)
            .load(contentUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(binding.webView)
    }

    companion object {
        fun startActivity(context: Context, title: String?, contentUrl: String?) {
            val intent = Intent(context, BannerDetailActivity::class.java)
            val bundle = Bundle().apply {
                putString("title", title)
                putString("contentUrl", contentUrl)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
