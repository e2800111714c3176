package com.obnotor.libupdate

/**
 * Answer of read/softwareVersion/getNewVersion, parsed with fastjson.
 */
class UpdateEntity {

    var isSuccess: Boolean = false
    var result: ResultBean? = null

    class ResultBean {
        // versionCode
        var code: Int = 0
        // versionName
        var ename: String? = null
        // apk url
        var address: String? = null
    }
}
