/*
 * Sends a startup request on the network IO dispatcher with the language value selected for the
 * web, and can read a process name from /proc. startService is the public entry and runs
 * onStartCommand, whose observer ignores both the result and any error.
 */
package com.prirevik.fd.manager

import android.text.TextUtils
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.ResultBean
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class StartupService {

    fun startService() {
        onStartCommand()
    }

    private fun onStartCommand() {
        DispatcherManager.get().executeOnNetIO {
            val postStartup = KApi.instance.getNetPageService().postStartup(
                LanguageManager.get().selectedLanguageValueForWeb)
            postStartup.subscribe(object : MyObserver<BaseResponse<ResultBean>>(){
                override fun onNext1(paramT: BaseResponse<ResultBean>) {

                }

                override fun onError1(code: Int, msg: String) {

                }
            })
        }
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline; trimming every character at or below a space
     * also strips the NUL bytes that end the entry. Returns null when the file can't be read or
     * readLine yields null.
     */
    private fun getProcessName(pid : Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                if (reader != null) {
                    reader.close()
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return null
    }

    companion object{

        /**
         * Creates a new instance on each call rather than sharing one.
         */
        fun instance(): StartupService {
            return StartupService()
        }
    }

}
