/*
 * Turns incoming Firebase push messages into system notifications, and logs in again when Firebase
 * issues a new token. A message is shown only if it carries a notification payload. When its data
 * also names an image, the image is fetched on a network IO thread. The result then goes to a
 * main-looper Handler, which posts a custom big-picture notification, or a plain one if the bitmap
 * is null. Both notification builders share one channel and take their ids from nextNotifyId. On a
 * new token, the stored credentials are used to log in with that token, and the token is also sent
 * as a startup call. Any result other than a successful login is ignored.
 */
package com.prirevik.fd.third.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;
import com.prirevik.fd.api.ApiTransformer;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.kotlin.module.push.PushActionActivity;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.fd.utils.StringUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FdFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Last notification id handed out; nextNotifyId cycles it through 1 to 10 and then 0, so at
     * most eleven distinct ids are used.
     */
    private int notify_id = 0;


    /**
     * Channel id shared by both notification builders on Android O and later; name is the label
     * the system shows for that channel.
     */
    private final String id_2 = "channel_1";
    private final String name = "prirevik_channel";
    /**
     * Main-looper handler, created lazily by initHandler from the image-download thread, that
     * carries finished image notifications back to the main thread.
     */
    private Handler mHandler;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        //解析收到推送的参数
        Map<String, String> data = remoteMessage.getData();
        // Data-only messages are received but produce nothing. The image URL and its width and
        // height are read from the data map.
        if (remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody(),
                    data.get("image"),
                    StringUtils.toInt(data.get("width")),
                    StringUtils.toInt(data.get("height")),
                    remoteMessage);
        }
    }

    /**
     * Posts a plain notification at once when there is no image. Otherwise it loads the bitmap on
     * a network IO thread first. A width of zero or less falls back to the default width, which
     * leaves the height unchanged in the scaling step.
     */
    private void sendNotification(String title, String content, String image, int width, int height, RemoteMessage remoteMessage) {
        if (TextUtils.isEmpty(image)) {
            sendStandardNotification(title, content, remoteMessage);
        } else {
            int defaultWidth = (int) CommonUtil.getDimension(R.dimen.px_979);
            if (width <= 0) {
                width = defaultWidth;
            }
            NotificationData notificationData = new NotificationData();
            notificationData.title = title;
            notificationData.content = content;
            notificationData.remoteMessage = remoteMessage;
            notificationData.bigBitmap = null;
            //按比例压缩图片高度
            height = (int) (height / (width / (defaultWidth * 1.0f)));
            // Height has just been scaled by defaultWidth/width. For example, a width twice the
            // default and a height of 600 give 300. The bitmap is then requested at the unscaled
            // width with that height. The copies exist because the lambda can capture only
            // effectively final locals.
            int finalWidth = width;
            int finalHeight = height;
            // The handler is created inside this task, so the first image message both builds it
            // and then uses it.
            DispatcherManager.get().executeOnNetIO(() -> {
                // If this returns null, the handler posts a standard notification instead of the
                // image one.
                notificationData.bigBitmap = PictureUtil.getBitmapWithWidHeight(Utils.getApp(), image, finalWidth, finalHeight);
                initHandler();
                sendTargetMessage(notificationData);
            });
        }
    }

    /**
     * Hands the data to the main thread under code 65, the only code handleMessage acts on.
     * mHandler must already exist, which is why initHandler runs before this.
     */
    private void sendTargetMessage(NotificationData notificationData) {
        Message message = mHandler.obtainMessage(65);
        message.what = 65;
        message.obj = notificationData;
        mHandler.sendMessage(message);
    }


    /**
     * Firebase calls this when the registration token changes; the new token is sent to the
     * backend straight away.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        sendRegistrationToServer(s);
    }


    /**
     * Logs in with the email and password kept in SPUtils, sending the password as its MD5 hash
     * along with the selected web language and the new token. The startup post is issued right
     * after the login is subscribed, without waiting for its result.
     */
    private void sendRegistrationToServer(String token) {


        String user_email = SPUtils.getString("user_email");
        String user_password = SPUtils.getString("user_password");
        String md5_user_password = CommonUtil.md5(user_password);

        KApi.Companion.getInstance().getNetPageService().login(LanguageManager.get().getSelectedLanguageValueForWeb(), user_email, md5_user_password, token)
                .compose(ApiTransformer.defaultSchedulers())
                .subscribe(new MyObserver<BaseResponse<Authentication>>() {
                    @Override
                    public void onNext1(BaseResponse<Authentication> pushModelBaseResponse) {
                        // Credentials are saved only when the server answers with code 0 and a
                        // body; the plain password, not its hash, is passed to saveAuthentication.
                        if (pushModelBaseResponse.getCode() == 0) {

                            if (pushModelBaseResponse.getData() != null) {
                                saveAuthentication(user_email, user_password, pushModelBaseResponse.getData());
                            }
                        }
                    }

                    // Login failures are dropped without retry or logging.
                    @Override
                    public void onError1(int code, String msg) {

                    }
                });
        // The token is also reported through the startup call; both of its callbacks are empty, so
        // its outcome has no effect here.
        new FdNetPresenter().postStartup(token, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object t) {

            }

            @Override
            public void onError(int type, String errorMsg) {

            }
        });
    }

    /**
     * Stores the login result in UserInfoManager and keeps the authentication's uid as a string
     * user id.
     */
    private void saveAuthentication(String email, String password, Authentication authen) {
        UserInfoManager.get().updateUserInfo(email, password, authen);
        UserInfoManager.get().saveUserId(String.valueOf(authen.getUid()));
    }

    /**
     * Builds the image notification: bitmap, title and content fill a custom RemoteViews layout.
     * Tapping it opens PushActionActivity with the whole RemoteMessage as the push_jump_extra
     * extra.
     */
    private void sendCustomNotification(String title, String content, Bitmap icon, final RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, PushActionActivity.class);
        intent.putExtra("push_jump_extra", remoteMessage);
        // NEW_TASK is needed because a service has no activity task to start into; CLEAR_TOP
        // closes activities above an existing PushActionActivity in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification id is used as the request code, so each visible notification keeps
        // its own PendingIntent and extras.
        final int id = nextNotifyId();
        // A mutability flag is required when targeting Android 12 and later; FLAG_UPDATE_CURRENT
        // refreshes the extras when an id comes round again after the counter wraps.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            final Notification.Builder notificationBuilder;
            // Re-creating a channel that already exists keeps the user's settings for it, so doing
            // this for every notification only registers it the first time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //当targetSdk指定为26时， 必须定义渠道
                notificationManager.createNotificationChannel(new NotificationChannel(id_2, name, NotificationManager.IMPORTANCE_HIGH));
                notificationBuilder = new Notification.Builder(this, id_2);
            } else {
                notificationBuilder = new Notification.Builder(this);
            }

            notificationBuilder.setSmallIcon(R.drawable.notify_icon)
                    .setContentTitle(title)
                    .setWhen(System.currentTimeMillis())
                    .setStyle(new Notification.BigTextStyle().bigText(content))
                    .setShowWhen(true)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            notificationBuilder.setStyle(new Notification.BigPictureStyle());

            RemoteViews remoteViews = new RemoteViews(Utils.getApp().getPackageName(), R.layout.notification_bigimage_layout);
            remoteViews.setImageViewBitmap(R.id.iv_image, icon);
            remoteViews.setTextViewText(R.id.tv_title, title);
            remoteViews.setTextViewText(R.id.tv_content, content);

            // Before Android N there is no custom big view, so the layout replaces the normal
            // content view instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationBuilder.setCustomBigContentView(remoteViews);
            } else {
                notificationBuilder.setContent(remoteViews);
            }
            // Empty title or content rows are hidden instead of being left blank in the layout.
            remoteViews.setViewVisibility(R.id.tv_title, TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            remoteViews.setViewVisibility(R.id.tv_content, TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

            // Same id as the PendingIntent request code; a later notification with this id
            // replaces one still on screen.
            notificationManager.notify(id, notificationBuilder.build());

        }
    }

    /**
     * Posts a text-only notification with the same channel, sound, tap target and id scheme as the
     * image one. The content shows as one line when collapsed and in full through BigTextStyle
     * when expanded.
     */
    private void sendStandardNotification(String title, String content, RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, PushActionActivity.class);
        intent.putExtra("push_jump_extra", remoteMessage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final int id = nextNotifyId();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            final Notification.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //当targetSdk指定为26时， 必须定义渠道
                notificationManager.createNotificationChannel(new NotificationChannel(id_2, name, NotificationManager.IMPORTANCE_HIGH));
                notificationBuilder = new Notification.Builder(this, id_2);
            } else {
                notificationBuilder = new Notification.Builder(this);
            }

            notificationBuilder.setSmallIcon(R.drawable.notify_icon)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis())
                    .setStyle(new Notification.BigTextStyle().bigText(content))
                    .setShowWhen(true)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            notificationManager.notify(id, notificationBuilder.build());

        }
    }

    /**
     * Carries one pending image notification from the IO thread to the main-thread handler;
     * bigBitmap stays null when no image was loaded.
     */
    private class NotificationData {
        Bitmap bigBitmap;
        String title, content;
        RemoteMessage remoteMessage;
    }

    /**
     * For example, after 10 the next call sets 11, resets it to 0 and returns 0, and the call
     * after that returns 1. Synchronized because standard notifications may be posted from both
     * the messaging thread and the main thread.
     */
    private synchronized int nextNotifyId() {
        ++notify_id;
        if (notify_id > 10) {
            notify_id = 0;
        }
        return notify_id;
    }

    /**
     * Bound to the main looper, so image notifications are posted on the main thread whichever
     * thread calls this; an existing handler is reused.
     */
    private void initHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Ignores any message not built by sendTargetMessage; a null bitmap falls back
                    // to a text-only notification so the push is still shown.
                    if (msg.what == 65 && msg.obj instanceof NotificationData) {
                        if (((NotificationData) msg.obj).bigBitmap != null) {
                            sendCustomNotification(((NotificationData) msg.obj).title, ((NotificationData) msg.obj).content, ((NotificationData) msg.obj).bigBitmap, ((NotificationData) msg.obj).remoteMessage);
                        } else {
                            sendStandardNotification(((NotificationData) msg.obj).title, ((NotificationData) msg.obj).content, ((NotificationData) msg.obj).remoteMessage);
                        }
                    }

                }
            };
        }
    }
}
