/*
 * Wraps Google Fit step-count access: readiness checks (Play services, activity recognition on
 * Android Q and later, OAuth scopes for step reads), a recording subscription, and history reads
 * for today or a time range. subscribeGoogleFitness may stop to request the runtime permission or
 * OAuth consent. The host activity must then forward onRequestPermissionsResult and
 * onActivityResult, which resume the flow through subscribeGoogleFitness or accessGoogleFitness.
 * Every result reaches the caller asynchronously through the Int callback: ACCESS_SUCCESS or
 * ACCESS_FAILED for the subscription, and step counts for reads. One shared instance is used, and
 * the class keeps no mutable state between calls.
 */
package com.prirevik.fd.utils

import android.Manifest
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class GoogleFitnessUtils {
    private val TAG = "GoogleFitnessUtils"

    companion object {
        // 定义Google验证请求码
        const val GOOGLE_SIGN_IN_REQUEST_CODE = 10000

        // 定义Google健康请求码
        const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 10001

        // 活动识别权限请求码
        const val GOOGLE_ACTIVITY_RECOGNITION_PERMISSION_REQUEST_CODE = 10002

        /**
         * Codes passed to the callback of subscribeGoogleFitness: ACCESS_SUCCESS when the
         * recording subscription succeeds, ACCESS_FAILED when it fails.
         */
        const val ACCESS_FAILED = -1
        const val ACCESS_SUCCESS = 1

        // 没有活动识别权限
        const val ACCESS_ACTIVITY_RECOGNITION_PERMISSION_DENIED = -100

        /**
         * Built once, on first access, under a lock; because the class holds no mutable state, all
         * callers can share it.
         */
        val instance: GoogleFitnessUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GoogleFitnessUtils() }
    }

    /**
     * 判断 Google Play Service 是否可用
     *
     * @return 不可用时返回 false
     */
    private fun checkGooglePlayServicesAvailable(activity: Activity): Boolean {
        // The dialog is shown only while the activity is not finishing and the dialog is not
        // already up, so repeated checks do not stack dialogs; false is returned either way.
        if (!GoogleUtils.isGooglePlayServicesAvailable(activity)) {
            if (!activity.isFinishing) {
                GoogleUtils.getUserErrorDialog(activity)?.let {
                    if (!it.isShowing) it.show()
                }
            }
            return false
        }
        return true
    }

    /**
     * 检查 activity recognition 权限（sdk29及以上需要次权限）
     */
    fun checkFitnessPermissionStatusOnSdk29(activity: Activity): Boolean {
        // ACTIVITY_RECOGNITION became a runtime permission in Android Q (API 29), so on older
        // versions the check passes without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true
        }
        return if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
            // 已有 activity recognition 权限
            true
        } else {
            // 没有 activity recognition 权限
            false
        }
    }

    /**
     * 判断用户是否有访问健康服务的权限，包括 play service 是否可用，activity recognition 权限，googlefit 权限授权.
     *
     * @return 如果判断有访问健康服务的权限，返回true；否则返回false
     */
    fun checkFitnessStatus(activity: Activity): Boolean {
        // 判断 Google Play Service 是否可用
        if (!checkGooglePlayServicesAvailable(activity))
            // Checks run in this order: Play services (which may show a dialog), then the runtime
            // permission, then OAuth scopes; this method only reads state and requests nothing.
            return false

        // 判断用户是否有 activity recognition 权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            )
                return false
        }

        // 检查应用是否配置获取数据所需的OAuth 范围
        return GoogleSignIn.hasPermissions(
            GoogleSignIn.getLastSignedInAccount(activity),
            getFitnessOptions()
        )
    }

    /**
     * 需要查阅的FitnessOptions
     * @return FitnessOptions
     */
    private fun getFitnessOptions(): FitnessOptions {
        // Read-only access to raw step deltas and their aggregate; both checkFitnessStatus and
        // subscribeGoogleFitness test the signed-in account against this set, so adding a data
        // type here makes hasPermissions false until the new scope is granted.
        return FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build()
    }

    /**
     * 订阅数据
     *
     * @param activity 当前activity
     */
    fun subscribeGoogleFitness(activity: Activity, func: (Int) -> Unit) {
        // activity recognition 权限未被同意时申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                    GOOGLE_ACTIVITY_RECOGNITION_PERMISSION_REQUEST_CODE)
                // Requesting the permission ends this call without invoking func; the flow resumes
                // in onRequestPermissionsResult, which calls this method again.
                return
            }
        }
        // 检查应用是否配置获取数据所需的OAuth 范围
        val fitnessOptions = getFitnessOptions()
        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), fitnessOptions)) {
            // The consent result returns through onActivityResult with
            // GOOGLE_FIT_PERMISSIONS_REQUEST_CODE, which then subscribes; func is not called on
            // this path until then.
            GoogleSignIn.requestPermissions(
                activity,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(activity),
                fitnessOptions
            )
        } else {
            accessGoogleFitness(activity, func)
        }
    }

    private fun accessGoogleFitness(activity: Activity, func: (Int) -> Unit) {
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        // Without a signed-in account nothing is subscribed and func is never called.
        if (account != null) {
            val recordingClient = Fitness.getRecordingClient(activity, account)
            // Subscribes to step deltas so they keep being recorded; func is called exactly once,
            // later, from whichever listener fires.
            recordingClient
                .subscribe(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnSuccessListener {
                    // 订阅成功，返回SUCCESS
                    func.invoke(ACCESS_SUCCESS)
                }
                .addOnFailureListener {
                    // 订阅失败，返回FAILED
                    func.invoke(ACCESS_FAILED)
                }
        }
    }

    /**
     * 获取今天多步数
     *
     * @param activity 当前activity
     */
    fun getTodayStepCount(activity: Activity, func: (Int) -> Unit) {
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        // With no signed-in account, func is never invoked.
        if (account != null) {
            Fitness.getHistoryClient(activity, account)
                .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnSuccessListener { dataSet ->
                    if (dataSet.isEmpty) {
                        func.invoke(0)
                    } else {
                        try {
                            // The first data point is taken as the day's total; an exception while
                            // reading its steps field is printed and reported as 0.
                            val totalSteps = dataSet.dataPoints[0].getValue(Field.FIELD_STEPS).asInt()
                            func.invoke(totalSteps)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            func.invoke(0)
                        }
                    }
                }
                .addOnFailureListener {
                    // 获取失败，返回0
                    func.invoke(0)
                }
        }
    }

    /**
     * 获取某段时间的步数
     */
    fun getSomeDayStepCount(activity: Activity, startTime: Long, endTime: Long, func: (Int) -> Unit) {
        // func is never invoked when there is no account. A failed read is reported as 0.
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account != null) {
            Fitness.getHistoryClient(activity, account)
                .readData(getFitnessApplicationSameStepCountByDateTime(startTime, endTime))
                .addOnSuccessListener {
                    // func may be invoked more than once here; see calculateTotalStepByData.
                    calculateTotalStepByData(it, func)
                }
                .addOnFailureListener {
                    func.invoke(0)
                }
        }
    }

    /**
     * 同种步数的historyRequest
     * @return  返回查询
     */
    private fun getFitnessApplicationSameStepCountByDateTime(
        startTime: Long,
        endTime: Long
    ): DataReadRequest {
        //创建DateSource
        val dataSource: DataSource = DataSource.Builder()
            .setAppPackageName("com.google.android.gms") //用gms作为记录同种类型的步数的源
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .build()

        // Aggregates the estimated_steps stream into one bucket per day over startTime to endTime
        // in epoch milliseconds; for example, a range spanning exactly 48 hours from midnight
        // yields two day buckets.
        return DataReadRequest.Builder()
            .aggregate(
                dataSource,
                DataType.AGGREGATE_STEP_COUNT_DELTA
            )
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * func is called once per data set in each bucket, and with 0 for each bucket that has no data
     * sets. A three-day range therefore delivers three values, not one sum, and callers must
     * combine them.
     */
    private fun calculateTotalStepByData(dataReadResponse: DataReadResponse, func: (Int) -> Unit) {
        // Buckets are present when the request aggregated by time; without them the response's
        // top-level data sets are examined instead.
        if (!dataReadResponse.buckets.isNullOrEmpty()) {
            for (bucket in dataReadResponse.buckets) {
                if (!bucket?.dataSets.isNullOrEmpty())
                    bucket?.dataSets?.forEach {
                        dumpDataSet(it, func)
                    }
                else
                    func.invoke(0)
            }
        } else if (!dataReadResponse.dataSets.isNullOrEmpty()) {
            dataReadResponse.dataSets.forEach {
                if (it == null || it.isEmpty)
                    func.invoke(0)
            }
        } else
            func.invoke(0)
    }

    /**
     * Reads each field of each point and sends the summed steps. An empty data set sends 0.
     */
    private fun dumpDataSet(dataSet: DataSet, func: (Int) -> Unit) {
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var total = 0
        //第一层，表示type_step_count_delta类型, 这里遍历的是dataPoint
        if (!dataSet.dataPoints.isNullOrEmpty()) {
            dataSet.dataPoints.forEach { dp ->
                //第二层，遍历dataPoint中的field
                if (!dp.dataType.fields.isNullOrEmpty()) {
                    dp.dataType.fields.forEach { field ->
                        try {
                            // Each field value is added as an int; a value that can't be read that
                            // way is printed and skipped, leaving the rest of the sum intact. For
                            // example, points with 120 and 80 steps send 200.
                            total += dp.getValue(field).asInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            func.invoke(total)
        } else {
            func.invoke(0)
        }
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, func: (Int) -> Unit) {
        // Only RESULT_OK for GOOGLE_FIT_PERMISSIONS_REQUEST_CODE continues; any other result,
        // including cancelled consent, leaves func uncalled.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
                    // Subscribe to steps for the signed in account (when authorization completes).
                    accessGoogleFitness(activity, func)
                }
            }
            else -> {
            }
        }
    }

    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        func: (Int) -> Unit
    ) {
        // With no denial, subscribeGoogleFitness runs again and rechecks the permission and OAuth
        // scopes before subscribing; an empty grantResults also counts as no denial, and that
        // recheck asks again if needed.
        if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE || requestCode == GOOGLE_ACTIVITY_RECOGNITION_PERMISSION_REQUEST_CODE) {
            // Keeps only the entries that are not PERMISSION_GRANTED; any such entry leaves func
            // uncalled.
            val deniedPermissions = grantResults.toMutableList().apply {
                removeAll {
                    it == PackageManager.PERMISSION_GRANTED
                }
            }
            if (deniedPermissions.isEmpty()) {
                subscribeGoogleFitness(activity, func)
            }
        }
    }
}
