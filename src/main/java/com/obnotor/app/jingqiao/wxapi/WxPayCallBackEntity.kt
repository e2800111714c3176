/*
 * Holds one pay result: a type, a result code string and an integer error code.
 */
package com.obnotor.app.jingqiao.wxapi

data class WxPayCallBackEntity constructor(var type: String,var resultCode: String, var errorCode: Int)
