// Stand-in for the BGA QRCode scanner view, which no registry serves. There is no camera here:
// startCamera, showScanRect, startSpot, stopCamera and onDestroy only track the scanner's state and
// show nothing. A test plays the camera with deliverDecodedText, which reaches the delegate's
// onScanQRCodeSuccess while the camera is open and recognition is on (after startCamera and
// startSpot, until stopCamera or onDestroy).
package cn.bingoogolapple.qrcode.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class QRCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Delegate {
        fun onScanQRCodeSuccess(result: String?)
        fun onScanQRCodeOpenCameraError()
        fun onCameraAmbientBrightnessChanged(isDark: Boolean)
    }

    var delegate: Delegate? = null

    private var cameraOn = false
    private var spotting = false

    /** Opens the (absent) back camera's preview; recognition is not on yet. */
    fun startCamera() {
        cameraOn = true
    }

    /** Shows the scan frame: there is nothing to show. */
    fun showScanRect() {
    }

    /** Turns recognition on; it decodes only while the camera is open. */
    fun startSpot() {
        // Does not open the camera as the library's startSpot does, so deliverDecodedText still
        // returns false until startCamera is also called.
        spotting = true
    }

    /** Closes the camera, which also ends recognition. */
    fun stopCamera() {
        cameraOn = false
        spotting = false
    }

    fun onDestroy() {
        stopCamera()
        delegate = null
    }

    /**
     * For tests: the camera decoded [text]. Reaches the delegate only while the camera is open and recognition
     * is on, and
     * returns whether it did.
     */
    fun deliverDecodedText(text: String?): Boolean {
        val target = delegate
        if (!cameraOn || !spotting || target == null) return false
        target.onScanQRCodeSuccess(text)
        return true
    }
}
