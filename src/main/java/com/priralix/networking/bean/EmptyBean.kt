package com.priralix.networking.bean

import java.io.Serializable

//请求成功以后返回的bean
class EmptyBean : Serializable
