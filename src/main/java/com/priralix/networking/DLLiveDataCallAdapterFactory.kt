/*
 * Lets Retrofit adapt endpoints declared to return LiveData<T> through DLLiveDataCallAdapter.
 * Returning null for any other return type lets Retrofit try its next factory.
 */
package com.priralix.networking

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * 接口返回 LiveData<T> 时交给 DLLiveDataCallAdapter，其他返回类型不处理
 */
class DLLiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java || returnType !is ParameterizedType) {
            return null
        }
        // The upper bound is taken, so LiveData<out User> is adapted with User as the body type.
        return DLLiveDataCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }
}
