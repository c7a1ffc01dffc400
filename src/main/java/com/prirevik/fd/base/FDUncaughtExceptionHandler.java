/*
 * Process-wide crash handler kept as one eagerly created singleton. init schedules clearing of a
 * crash-count file and clears the HTTP cache when the count left by earlier runs is 2 or more. It
 * then installs itself as the default uncaught exception handler and reports any crash trace saved
 * by a previous run. On a crash it bumps the count, writes the stack trace to the "crash" cache,
 * then passes the crash on to the handler it replaced.
 */
package com.prirevik.fd.base;

import android.text.TextUtils;
import android.util.Log;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.FileIOUtils;
import com.prirevik.common.util.FileUtils;
import com.prirevik.common.util.L;
import com.prirevik.fd.utils.ExceptionUtils;
import com.prirevik.fd.utils.KFileUtils;
import com.prirevik.fd.utils.StringUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 统一异常处理类
 */
public class FDUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler
{
  private static final String TAG = FDUncaughtExceptionHandler.class.getSimpleName();
  private static FDUncaughtExceptionHandler mInstance = new FDUncaughtExceptionHandler();
  private Thread.UncaughtExceptionHandler mDefaultHandler;
  private boolean mDefaultHandlerKept;

  private FDUncaughtExceptionHandler()
  {
  }

  public void init()
  {
    // All of init sits under a Throwable catch, so a setup failure is only logged and never breaks
    // app startup.
    try
    {
      // The delete reaches the disk executor only 3000 ms after being posted to the main thread,
      // while the read below is queued at once, so the read sees the count left by earlier runs
      // first.
      DispatcherManager.get().postToMainThread(() -> DispatcherManager.get().executeOnDiskIO(() -> {
        L.d("清空crash计数");
        FileUtils.deleteFile(Constant.Path.CRASH_COUNT_FILE_NAME);
      }), 3000);
      DispatcherManager.get().executeOnDiskIO(() -> {
        String crashCount = FileIOUtils.readFile2String(Constant.Path.CRASH_COUNT_FILE_NAME, "utf-8");
        // Example: a file holding "2" or more clears HTTP_CACHE; a missing file or "1" leaves it
        // alone.
        if(crashCount != null && StringUtils.toInt(crashCount.trim()) >= 2){
          FileUtils.deleteAllInDir(Constant.Path.HTTP_CACHE);
        }
      });
      setUncaughtExceptionHandler();

      uploadError();
    }
    catch (Throwable e)
    {
      L.e(TAG, e);
    }
  }

  private void uploadError(){

    // Reads the trace that saveCrashInfo2File wrote under the same "crash" keys, so a crash is
    // reported on the next launch.
    String crash = KFileUtils.INSTANCE.readCache("crash","crash");

    if(!TextUtils.isEmpty(crash)){
      ExceptionUtils.INSTANCE.handleException(crash);
    }
  }

  public static FDUncaughtExceptionHandler getInstance()
  {
    return mInstance;
  }

  private void setUncaughtExceptionHandler()
  {
    // Keeps the previous handler so the platform's default crash handling still runs after the
    // crash is recorded.
    // A later init (a new Application in the same process) keeps the handler found at the first,
    // so the chain never leads back to this one.
    if (!mDefaultHandlerKept) {
      mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      mDefaultHandlerKept = true;
    }
    Thread.setDefaultUncaughtExceptionHandler(this);
  }


  @Override
  public void uncaughtException(Thread thread, Throwable throwable)
  {
    handleException(throwable);

    if (mDefaultHandler != null)
    {
      mDefaultHandler.uncaughtException(thread, throwable);
    }
  }

  private void handleException(Throwable exception)
  {
    String crash = FileIOUtils.readFile2String(Constant.Path.CRASH_COUNT_FILE_NAME, "utf-8");
    // The count only grows when the file already holds text other than "null"; e.g. "1" becomes
    // "2", while a missing or empty file stays as it is.
    if(!TextUtils.isEmpty(crash) && !TextUtils.equals("null",crash)){
      int count = StringUtils.toInt(crash);
      FileIOUtils.writeFileFromString(Constant.Path.CRASH_COUNT_FILE_NAME, (++count) + "");
      L.d("记录crash数据 " + count);
    }

    // A null throwable still bumps the count but writes no trace.
    if (exception == null)
    {
      return;
    }
    saveCrashInfo2File(exception);
  }

  private void saveCrashInfo2File(Throwable ex)
  {
    try
    {
      StringBuilder sb = new StringBuilder();

      StringWriter writer = new StringWriter();
      PrintWriter printWriter = new PrintWriter(writer);
      // The string gets ex's full trace and then each cause's trace again in turn, all in one
      // piece.
      ex.printStackTrace(printWriter);
      Throwable cause = ex.getCause();
      while (cause != null)
      {
        cause.printStackTrace(printWriter);
        cause = cause.getCause();
      }
      printWriter.close();
      String result = writer.toString();
      sb.append(result);

      KFileUtils.INSTANCE.writeCache(sb.toString(),"crash","crash");

    }
    catch (Exception e)
    {
      // Errors here are logged and not rethrown, so uncaughtException still reaches the previous
      // handler.
      Log.e(TAG, "an error occured while writing file...", e);
    }
  }


}
