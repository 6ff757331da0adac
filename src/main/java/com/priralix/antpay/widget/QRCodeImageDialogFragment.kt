/*
 * A dialog that shows a title, a QR code image loaded with Coil and a caption under it, closed by
 * a confirm button. newInstance passes the values through arguments, onCreate copies them into
 * fields, and onStart binds them to the inflated views, so the binding repeats on each start.
 * Tapping the QR image opens it in the OpenImage full-screen viewer.
 */
package com.priralix.antpay.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import coil3.load
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutQrcodeImageDialogBinding
import com.flyjingfish.openimagelib.OpenImage

class QRCodeImageDialogFragment : DialogFragment() {
    private var binding: LayoutQrcodeImageDialogBinding? = null

    private var title: String? = null
    private var bottomText: String? = null
    private var image: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")
            image = it.getString("image")
            bottomText = it.getString("bottomText")
        }
        setStyle(STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = LayoutQrcodeImageDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        binding?.tvTitle?.text = title
        binding?.tvBottom?.text = bottomText
        binding!!.ivQRCode.load(image)
        binding?.tvConfirm?.setOnClickListener {
            dismiss()
        }
        binding?.ivQRCode?.setOnClickListener {
            // This does nothing when no image was passed. Otherwise the viewer gets a one-item
            // list holding that URL.
            image?.let {
                OpenImage.with(activity).setNoneClickView().setImageUrlList(listOf(OpenImageUrl(it))).show()
            }
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            title: String?,
            image: String?,
            bottomText: String?,
        ) =
            QRCodeImageDialogFragment().apply {
                // bottomText is stored under its own key, and a null value is stored as null and
                // read back as null in onCreate.
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("image", image)
                    putString("bottomText", bottomText)
                }
            }
    }
}
