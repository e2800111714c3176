/*
 * Keeps one process-wide WxPayViewModel, reached through instance, so every reader shares the same
 * MutableLiveData of WxPayCallBackEntity. A value set on it reaches every observer registered on
 * that LiveData.
 */
package com.obnotor.app.jingqiao.wxapi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obnotor.jingqiao.commonsdk.core.MyAppContext

class WxPayViewModel : ViewModel() {

    private var livedata: MutableLiveData<WxPayCallBackEntity>? = null

    val liveData: MutableLiveData<WxPayCallBackEntity>?
        get() {
            return livedata
        }

    init {
        if (livedata == null) {
            livedata = MutableLiveData()
        }
    }


    /**
     * The factory builds the ViewModel directly, not through a ViewModelStore, so no owner clears
     * it. It is created when instance is first initialised.
     */
    private object SingletonHolder {
        val holder = ViewModelProvider.
                AndroidViewModelFactory(MyAppContext.getApplication()).
                create(WxPayViewModel::class.java)
    }

    companion object {

        val instance = SingletonHolder.holder
    }

}
