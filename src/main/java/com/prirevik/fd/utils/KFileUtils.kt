/*
 * Reads and writes whole text files under the app cache directory, either in an xmlCache subfolder
 * or in a subfolder the caller names. readCache and writeCache do the blocking file work. The
 * asyn/aysn wrappers run the same work in an RxJava chain on the io scheduler and, where they
 * subscribe themselves, deliver results on the Android main thread through MyObserver hooks. A
 * missing file reads as an empty string in the xmlCache variants and as null in the
 * dirName/fileName variant, and every write replaces the file's earlier contents.
 */
package com.prirevik.fd.utils

import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.net.MyObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

@Deprecated("use File Utils")
object KFileUtils {

    /**
     * Callback form: it inlines the same read as readCache. The onError1 hook invokes e, and
     * onNext1 logs the text and hands it to sucess on the main thread.
     */
    fun asynReadCache(
        file: String, e: () -> Unit,
        sucess: (data: String) -> Unit
    ) {
        // The emitted "1" is only a trigger; map discards it and emits the file text instead.
        Observable.just("1")
            .subscribeOn(Schedulers.io())
            .map {
                var data = ""
                // For file "home.xml" this resolves to <cacheDir>/xmlCache/home.xml; an absent
                // file leaves data as "" rather than failing.
                var home = File(Utils.getApp().cacheDir.toString() + "/xmlCache/" + (file))
                if (home.exists()) {
                    data = home.readText()
                }
                data
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<String>() {
                override fun onError1(code: Int, msg: String) {
                    e()
                }

                override fun onNext1(paramT: String) {
                    L.v("asynReadCache " + paramT)
                    sucess(paramT)
                }
            })
    }

    /**
     * Reads the cache file on the io thread and reports it to the observer on the main thread; a
     * missing file arrives as an empty string.
     */
    fun asynReadCache(file: String, observer: MyObserver<String>) {
        Observable.just("1")
            .subscribeOn(Schedulers.io())
            .map { readCache(file) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Reads the cache file when subscribed; the caller picks the threads and the observer.
     */
    fun asynReadCache(file: String): Observable<String> {
        // No subscribeOn here, so the read runs on whichever thread subscribes.
        return Observable.just("1")
            .map { readCache(file) }
    }

    /**
     * Fire-and-forget write: subscribeOn applies to the whole chain, so writeCache inside map runs
     * on the io thread even though map is declared above it. The "111" value exists only so map
     * has something to emit, and both callbacks only log.
     */
    fun aysnWriteCache(data: String, file: String) {
        Observable.just("1")
            .map {
                L.v("wirteHomeCache map " + Thread.currentThread().name + "  " + data)
                writeCache(data, file)
                "111"
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<String>() {
                override fun onError1(code: Int, msg: String) {
                    L.v("wirteHomeCache onError1 " + Thread.currentThread().name)
                }

                override fun onNext1(paramT: String) {
                    L.v("wirteHomeCache onNext1 " + Thread.currentThread().name)
                }
            })
    }

    fun readCache(file: String): String {
        var data = ""
        var home = File(Utils.getApp().cacheDir.toString() + "/xmlCache/" + (file))
        if (home.exists()) {
            data = home.readText()
        }
        return data
    }

    /**
     * Returning null instead of "" lets callers tell a missing file from an empty one.
     */
    fun readCache(dirName: String, fileName: String): String? {
        File("${Utils.getApp().cacheDir}${File.separator}$dirName${File.separator}$fileName").apply {
            if (exists()) {
                return readText()
            }
        }
        return null
    }

    fun writeCache(data: String, file: String) {
        // Creates only the single xmlCache level before the file; writeText then overwrites
        // whatever was there.
        val home = File(Utils.getApp().cacheDir.toString() + "/xmlCache")
        if (!home.exists()) {
            home.mkdir()
        }
        val home1 = File(Utils.getApp().cacheDir.toString() + "/xmlCache/" + file)
        if (!home1.exists()) {
            home1.createNewFile()
        }

        home1.writeText(data)
    }

    /**
     * mkdirs builds the whole dirName chain when needed; createNewFile runs only for a missing
     * file, and writeText truncates an existing one.
     */
    fun writeCache(data: String, dirName: String, fileName: String) {
        File("${Utils.getApp().cacheDir}${File.separator}$dirName${File.separator}$fileName").apply {
            if (!exists()) {
                parentFile?.apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }
                createNewFile()
            }
            writeText(data)
        }
    }
}
