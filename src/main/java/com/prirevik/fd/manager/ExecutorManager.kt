/*
 * Shares one pool of five core threads for network IO, created lazily on first access to
 * netIOExecutor.
 */
package com.prirevik.fd.manager

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ExecutorManager {

    companion object {
        val instance: ExecutorManager by lazy {
            ExecutorManager()
        }
    }

    //网络IO
    val netIOExecutor: ExecutorService by lazy {
        Executors.newScheduledThreadPool(5)
    }

}
