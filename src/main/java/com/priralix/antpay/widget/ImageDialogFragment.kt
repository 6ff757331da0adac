/*
 * A dialog that shows a title and one image loaded by Glide, closed by a confirm button. The
 * factory stores both values in arguments and onCreate copies them into fields. onCreateView only
 * inflates the layout, and onStart binds the text, the image and the click handler, so they are
 * applied again each time the dialog starts.
 */
package com.priralix.antpay.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutImageDialogBinding

class ImageDialogFragment : DialogFragment() {
    private var binding: LayoutImageDialogBinding? = null;

    private var title: String? = null
    private var image: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")
            image = it.getString("image")
        }
        setStyle(STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = LayoutImageDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        binding?.tvTitle?.text = title
        // SIZE_ORIGINAL makes Glide decode the image at the source's own pixel size instead of
        // scaling it to the ImageView's bounds.
        val options = RequestOptions().override(Target.SIZE_ORIGINAL)
        Glide.with(requireContext()).load(image).apply(options).into(binding!!.imageView)
        binding?.tvConfirm?.setOnClickListener {
            dismiss()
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
        ) =
            ImageDialogFragment().apply {
                // The fragment manager keeps arguments across recreation, which is why onCreate
                // reads the values from here rather than relying on fields set by the factory.
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("image", image)
                }
            }
    }
}
