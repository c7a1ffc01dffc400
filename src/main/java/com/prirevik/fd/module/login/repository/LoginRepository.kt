/*
 * Runs the login-related network calls. Each method starts a request in the given scope through
 * request, calls one netPageService endpoint and passes the response's data to the caller's
 * callback. The four sign-in and sign-up calls send the selected web language value first and
 * forward errors to onError. copyWriting, getThirdPartySwitch and getMailTips take only an
 * onSuccess callback. The scope is the only state held.
 */
package com.prirevik.fd.module.login.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.CopyWritingBeanData
import com.prirevik.fd.bean.MailTips
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.manager.LanguageManager
import kotlinx.coroutines.CoroutineScope

/**
 * Every request from this class is started in scope.
 */
class LoginRepository(
  private val scope: CoroutineScope
) {

  /**
   * A null username, password or noticeId is sent to login2 as "". The caller receives only
   * success.data, not the wrapper.
   */
  fun login(
    username: String?, password: String?, noticeId: String?,
    onError: (ResponseError) -> Unit, onSuccess: (success: Authentication) -> Unit
  ) {
    request(scope,
        onSuccess = { success ->
          onSuccess.invoke(success.data)
        },
        onError = { error ->
          onError.invoke(error)
        }) {
      KApi.instance.netPageService.login2(
          LanguageManager.get().selectedLanguageValueForWeb,
          username ?: "",
          password ?: "",
          noticeId ?: ""
      )
    }
  }

  fun register(
    username: String?, password: String?, birthday: String?, noticeId: String?,
    inviteCode: String?,
    onError: (ResponseError) -> Unit, onSuccess: (success: Authentication) -> Unit
  ) {
    // register passes a RequestCallback object instead of named lambdas, so it must also override
    // onHandleCode.
    request(scope, object : RequestCallback<Authentication> {
      override suspend fun onSuccess(result: ResponseSuccess<Authentication>) {
        onSuccess.invoke(result.data)
      }

      override suspend fun onError(error: ResponseError) {
        onError.invoke(error)
      }

      // This override is empty, so neither of the caller's callbacks is called from it.
      override suspend fun onHandleCode(code: ResponseHandleCode) {
      }
    }) {
      // Like the other fields, a null birthday reaches the service as "".
      KApi.instance.netPageService.register(
          LanguageManager.get().selectedLanguageValueForWeb,
          username ?: "",
          password ?: "",
          birthday ?: "",
          noticeId ?: "",
          inviteCode ?: "",
      )
    }
  }

  /**
   * id, type, dataMap and inviteCode are non-null and reach facebooklogin2 unchanged. Only
   * noticeId gets a default.
   */
  fun facebookLogin(
    id: String, type: String, noticeId: String?, dataMap: Map<String, String>, inviteCode: String,
    onError: (ResponseError) -> Unit, onSuccess: (success: Authentication) -> Unit
  ) {
    request(scope,
        onSuccess = { success ->
          onSuccess.invoke(success.data)
        },
        onError = { error ->
          onError.invoke(error)
        }) {
      // noticeId gets the same "" default as in login and register.
      KApi.instance.netPageService.facebooklogin2(
          LanguageManager.get().selectedLanguageValueForWeb,
          id,
          type,
          noticeId ?: "",
          dataMap,
          inviteCode
      )
    }
  }

  /**
   * Unlike facebookLogin, noticeId is non-null here and is passed as is, with no "" default.
   */
  fun googleLogin(
    id: String, type: String, noticeId: String, dataMap: Map<String, String>, inviteCode: String,
    onError: (ResponseError) -> Unit, onSuccess: (success: Authentication) -> Unit
  ) {
    request(scope,
        onSuccess = { success ->
          onSuccess.invoke(success.data)
        },
        onError = { error ->
          onError.invoke(error)
        }) {
      KApi.instance.netPageService.googleLogin2(
          LanguageManager.get().selectedLanguageValueForWeb,
          id,
          type,
          noticeId,
          dataMap,
          inviteCode
      )
    }
  }

  /**
   * No onError is supplied, so failure handling is whatever request does without one. Unlike the
   * sign-in calls, no language value is sent.
   */
  fun copyWriting(type: String, onSuccess: (data: CopyWritingBeanData) -> Unit) {
    request(scope,
        onSuccess = { success ->
          onSuccess.invoke(success.data)
        }) {
      KApi.instance.netPageService.copyWriting(type = type)
    }
  }

  /**
   * The data is a nullable List<String>, so the callback must handle null as well as an empty
   * list.
   */
  fun getThirdPartySwitch(onSuccess: (data: List<String>?) -> Unit) {
    request(scope,
        onSuccess = { success ->
          onSuccess.invoke(success.data)
        }) {
      KApi.instance.netPageService.getThirdPartySwitch()
    }
  }

  /**
   * As with getThirdPartySwitch, the MailTips data may be null.
   */
  fun getMailTips(onSuccess: (data: MailTips?) -> Unit) {
    request(scope,
        onSuccess = { success ->
          onSuccess.invoke(success.data)
        }) {
      KApi.instance.netPageService.getRegisterMailTip()
    }
  }

}
