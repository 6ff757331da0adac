/*
 * Turns a Retrofit call into a LiveData that starts the request the first time it gains an active
 * observer and posts the result once.
 */
package com.priralix.networking

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.CallAdapter
import retrofit2.Response

class DLLiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<R>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): LiveData<R> {
        return object : LiveData<R>() {
            /**
             * compareAndSet makes sure the call is enqueued only once, even if observers leave and
             * return and onActive runs again.
             */
            var started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // Retrofit's body() is null for a non-2xx response, so observers get
                            // null for HTTP errors as well as network failures and must check for
                            // it.
                            val body = response.body()
                            postValue(body)
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(null)

                        }


                    })
                }
            }
        }
    }
}
