/*
 * Copies the "searchvalue" intent extra into CourseSearchActivity's field when ARouter injection
 * runs for that activity.
 */
package com.obnotor.jq.course.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CourseSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object that is not a CourseSearchActivity makes this cast throw.
        val target = `object` as CourseSearchActivity

        // A missing extra leaves the field unset
        target.intent.getStringExtra("searchvalue")?.let { target.searchvalue = it }
    }
}
