/*
 * Row model for the select popups: display text, an id, a check flag that starts false, and a
 * payload T that is returned on confirm.
 */
package com.obnotor.jingqiao.commonres.views.selects

class SelectEntity<T> {
    private var content: String? = null
    private var id: String? = null
    private var check = false
    private var t: T? = null
    fun getContent(): String? {
        return content
    }

    fun getId(): String? {
        return id
    }

    fun isCheck(): Boolean {
        return check
    }

    fun getT(): T? {
        return t
    }

    /**
     * Each setter returns this so a row can be built in one chain, e.g.
     * SelectEntity<Int>().setContent("A").setT(1).
     */
    fun setCheck(check: Boolean): SelectEntity<T> {
        this.check = check
        return this
    }

    fun setContent(content: String?): SelectEntity<T> {
        this.content = content
        return this
    }

    fun setId(id: String?): SelectEntity<T> {
        this.id = id
        return this
    }

    fun setT(t: T?): SelectEntity<T> {
        this.t = t
        return this
    }

}
