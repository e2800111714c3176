/*
 * Adds device, user-type, token and account headers to each request passing through the chain.
 * When no login is stored yet, intercept first calls initCustomLogin, which runs a blocking
 * auto-register request on its own OkHttpClient and saves the returned login info and token in
 * AppDataManager. Those saved values are then read back to fill the user and token headers, and
 * the built request goes on with chain.proceed.
 */
package com.obnotor.jingqiao.commonsdk.http.easyHttp.interceptors

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class MyInterceptor : Interceptor {

    /**
     * A separate client with no interceptors, so the auto-register call in initCustomLogin does
     * not pass back through this interceptor.
     */
    private val okHttpClient = OkHttpClient()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Request customization: add request headers
        val requestBuilder = original.newBuilder()

        // Any exception here is only printed; the request still proceeds with whichever headers
        // were added before the failure.
        try {
            requestBuilder.addHeader("device", "android")
            requestBuilder.addHeader("userType", AppDataManager.getInstance()?.loginType.toString())

            var token = AppDataManager.getInstance().token
            if (!TextUtils.isEmpty(token)) {
                requestBuilder.addHeader("X-Access-Token", token)
            }
            // With no stored login, a blocking auto-register call runs on this request's thread
            // first, so the login and token it stores can be attached below. Requests sent together
            // wait for the first one's call, so only one account's login and token are stored.
            synchronized(this) {
                if (AppDataManager.getInstance().login == null) {
                    initCustomLogin()
                }
            }
            // Read again after the possible auto-register, so a login stored by initCustomLogin is
            // used for this same request.
            if (AppDataManager.getInstance().login != null) {
                val id = AppDataManager.getInstance().login?.id
                if (id != null && !TextUtils.isEmpty(id))
                    requestBuilder.addHeader("userid", id)

                val accountNumber = AppDataManager.getInstance().login?.accountNumber
                if (accountNumber != null && !TextUtils.isEmpty(accountNumber))
                    requestBuilder.addHeader("accountnumber", accountNumber)

                token = AppDataManager.getInstance().token
                if (!TextUtils.isEmpty(token)) {
                    // header() replaces the token added above instead of adding a second one, so
                    // the request carries the token stored after auto-register.
                    requestBuilder.header("X-Access-Token", token)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        var request = requestBuilder.build()
        return chain.proceed(request)
    }


    /**
     * 获取logininfo类
     */
    private fun initCustomLogin(): LoginDataEntity.LoginInfoBean? {
        try {
            val url = "https://api.app-backend.example/jeecg/jeecg-boot/basebusiness/write/loginApp/autoRegister"
            val request = Request.Builder()
                .url(HttpManager.host(url))
                .addHeader("device", "android")
                .build()
            // Runs synchronously on the caller's thread; a null body makes the !! below throw,
            // which is caught and leads to a null return.
            val response = okHttpClient.newCall(request).execute()
            val str = response.body()!!.string()
            if (!TextUtils.isEmpty(str) && JSON.isValid(str)) {
                val baseResponse: BaseResponseEntity<*> =
                    JsonToBeanUtils<BaseResponseEntity<*>>().jsonToBean(str, LoginDataEntity::class.java) as BaseResponseEntity<*>
                try {
                    // Login info and token are stored only when both the result and its loginInfo
                    // are present; otherwise nothing is saved and null is returned.
                    if (baseResponse.result != null && (baseResponse.result as LoginDataEntity).loginInfo != null) {
                        AppDataManager.getInstance().putObject("logininfo", (baseResponse.result as LoginDataEntity).loginInfo)
                        AppDataManager.getInstance().putToken((baseResponse.result as LoginDataEntity).token)
                        return (baseResponse.result as LoginDataEntity).loginInfo
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }



}
