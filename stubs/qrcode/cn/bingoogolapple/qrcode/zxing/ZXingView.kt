// Stand-in for the BGA QRCode ZXing scanner view, which no registry serves: the view type the
// layout and binding use. All its behaviour is in QRCodeView (no camera, see there).
package cn.bingoogolapple.qrcode.zxing

import android.content.Context
import android.util.AttributeSet
import cn.bingoogolapple.qrcode.core.QRCodeView

class ZXingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : QRCodeView(context, attrs, defStyleAttr)
