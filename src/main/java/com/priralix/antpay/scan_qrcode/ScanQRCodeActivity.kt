/*
 * Full-screen QR scanner that returns the first decoded text to its caller as the "result" extra
 * with RESULT_OK, then finishes. initView binds the layout, installs the scanner delegate, and
 * either starts the camera or asks for the camera permission. The permission callback and
 * onRestart lead to the same startCamera path. onStop stops the camera every time, so onRestart
 * has to start it again, and onDestroy releases the scanner view.
 */
package com.priralix.antpay.scan_qrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityScanQrcodeBinding
import com.priralix.antpay.utils.MyToastUtils

class ScanQRCodeActivity: BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_scan_qrcode
    }

    private lateinit var binding: ActivityScanQrcodeBinding

    override fun initView() {
        binding = ActivityScanQrcodeBinding.bind(mContentView)
        binding.backImageView.setOnClickListener {
            finish()
        }

        binding.codeScanner.delegate = object : QRCodeView.Delegate {
            // 处理扫描结果
            override fun onScanQRCodeSuccess(result: String?) {
                // A null result is ignored and the activity stays open; only non-null text is
                // handed back and closes the scanner.
                if (result != null){
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("result", result)
                    })
                    finish()
                }
            }
            // 处理打开相机出错
            override fun onScanQRCodeOpenCameraError() {
                // The activity stays open after a camera error, so the user can still leave with
                // the back button.
                MyToastUtils.showCenter("打开相机出错")
            }
            // 处理光线强弱发生变化
            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
            }
        }



        // Without the camera permission, starting the camera waits for onRequestPermissionsResult.
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                this,
                REQUIRED_PERMISSIONS,
                REQUEST_CODE_PERMISSIONS
            )
        }
    }

    /**
     * The preview is opened first, then the frame is shown and recognition begins.
     */
    private fun startCamera(){
        binding.codeScanner.startCamera()  // 打开后置摄像头开始预览，但是并未开始识别
        binding.codeScanner.showScanRect()  // 显示扫描框
        binding.codeScanner.startSpot() // 开始识别
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell this permission request apart from any
         * others.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext, it
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults:
        IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial closes the scanner, since it cannot work without the camera.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                MyToastUtils.showCenter("没有授予相机权限")
                finish()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The guard skips a restart when initView has not yet bound the views, or when the
        // permission was revoked while the activity was stopped.
        if (::binding.isInitialized && allPermissionsGranted()) {
            startCamera()
        }
    }

    override fun onStop() {
        binding.codeScanner.stopCamera()   // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    override fun onDestroy() {
        // The binding may still be unset if the activity is destroyed before initView has run.
        if (::binding.isInitialized) {
            binding.codeScanner.onDestroy()  // 销毁二维码扫描控件
        }
        super.onDestroy()
    }

}
