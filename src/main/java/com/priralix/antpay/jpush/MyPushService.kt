/*
 * Subclasses the JPush common service and adds no behaviour of its own.
 */
package com.priralix.antpay.jpush

import cn.jpush.android.service.JCommonService

class MyPushService : JCommonService() {
}
