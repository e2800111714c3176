/*
 * Holds a class's id, name and head teacher name.
 */
package com.obnotor.jingqiao.mvp.model

class ClassEntity {
    var id: String=""
    var ename: String=""//班级名称
    var personInCharge: String=""//班主任(system_user 中ename)
}
