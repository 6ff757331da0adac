/*
 * Shows an introduction screen before face recognition and passes the caller's identity data on
 * unchanged. startActivity packs a name, an ID number and two ID photo paths into the intent
 * extras. initView reads them back into fields, and the start button forwards the same four values
 * to RecordVerificationActivity. The back button only finishes this screen.
 */
package com.priralix.antpay.facial_recognize_introduction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityFacialRecognizeIntroductionBinding
import com.priralix.antpay.record.RecordVerificationActivity

class FacialRecognizeIntroductionActivity : BaseActivity() {

    private lateinit var binding: ActivityFacialRecognizeIntroductionBinding

    private var name: String = ""
    private var idCardNumber: String = ""
    private var frontIdPhotoPath: String = ""
    private var backIdPhotoPath: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_facial_recognize_introduction
    }

    override fun initView() {
        // binding is lateinit, so it must be assigned here before any listener below touches it.
        binding = ActivityFacialRecognizeIntroductionBinding.bind(mContentView)

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Missing extras or keys become empty strings, so the next activity always receives
        // non-null values.
        name = intent.extras?.getString("name") ?: ""
        idCardNumber = intent.extras?.getString("idCardNumber") ?: ""
        frontIdPhotoPath = intent.extras?.getString("frontIdPhotoPath") ?: ""
        backIdPhotoPath = intent.extras?.getString("backIdPhotoPath") ?: ""


        binding.startRecognizingButton.setOnClickListener {
            // This screen is not finished after launching, so it stays underneath the recognition
            // screen.
            RecordVerificationActivity.startActivity(this, name, idCardNumber, frontIdPhotoPath, backIdPhotoPath)
        }

    }

    companion object {
        fun startActivity(
            context: Context,
            name: String,
            idCardNumber: String,
            frontIdPhotoPath: String,
            backIdPhotoPath: String
        ) {
            val intent = Intent(context, FacialRecognizeIntroductionActivity::class.java)
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("idCardNumber", idCardNumber)
            bundle.putString("frontIdPhotoPath", frontIdPhotoPath)
            bundle.putString("backIdPhotoPath", backIdPhotoPath)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
