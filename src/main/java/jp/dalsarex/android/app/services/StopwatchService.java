/*
 * Keeps a foreground notification showing the stopwatch's accumulated time, and the material title
 * when there is one, for as long as this service exists. onCreate posts the notification at once,
 * starts ticking if the stored timer state is MOVE, and subscribes to the stopwatch bus. START
 * events start a Timer that broadcasts UPDATE_TIME and redraws the notification every 250 ms,
 * while STOP and RESET cancel the Timer and redraw once. The builder and large icon are built once
 * and reused for every redraw, and onDestroy stops the timer, the subscription and the foreground
 * notification.
 */
package jp.dalsarex.android.app.services;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.dalsarex.android.app.HomeFragmentActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.PendingIntentRequestCode;
import jp.dalsarex.android.app.enums.PushNotificationType;
import jp.dalsarex.android.app.enums.TimerState;
import jp.dalsarex.android.app.events.StopwatchEvent;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.utils.RxBusProvider;
import jp.dalsarex.android.app.utils.TimeFormatter;
import jp.dalsarex.android.app.utils.TimerUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class StopwatchService extends Service {

    /**
     * Created by startTimer; stopTimer and onDestroy cancel it when it is set.
     */
    private Timer timer;
    private CompositeSubscription compositeSubscription;
    private NotificationCompat.Builder notificationBuilder;
    private PendingIntent contentIntent;
    /**
     * Decoded once in createNotificationBuilder and kept, so redraws don't decode the resource
     * again.
     */
    private Bitmap largeIconBitmap;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The notification goes up first, so the service is in the foreground right after
            // creation even when the timer is not running.
            putNotification();

            if (TimerUtils.timerState(this) == TimerState.MOVE) {
                startTimer();
            }

            compositeSubscription = new CompositeSubscription();
            compositeSubscription.add(
                    RxBusProvider.stopwatchBus().toObservable()
                            .onBackpressureDrop()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(event -> {
                                if (event instanceof StopwatchEvent) {
                                    stopwatchEventListener((StopwatchEvent) event);
                                }
                            })
            );
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the base class's return value; this service reads nothing from the start intent.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (timer != null) {
                timer.cancel();
            }
            compositeSubscription.unsubscribe();
            // Passing true also removes the ongoing notification posted by startForeground.
            stopForeground(true);
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startTimer() {
        try {
            timer = new Timer();
            // Ticks run on the Timer's own thread, starting at once and then every 250 ms, so
            // listeners and the notification refresh about four times a second.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        RxBusProvider.stopwatchBus().send(
                                new StopwatchEvent(StopwatchEvent.EventType.UPDATE_TIME)
                        );
                        putNotification();
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                    }
                }
            }, 0, 250);
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    private void stopTimer() {
        try {
            if (timer != null) {
                timer.cancel();
            }
            // Redraws once after cancelling, so the notification shows the stored time as it
            // stands after the stop or reset.
            putNotification();
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    private void putNotification() {
        try {
            if (notificationBuilder == null) {
                createNotificationBuilder();
            }

            // The stored time is divided by 1000 with integer division before formatting, so 61500
            // becomes 61 and the remainder is dropped.
            long time = TimerUtils.stackedTime(this);
            BookshelfLearningMaterial material = TimerUtils.bookshelfLearningMaterial(this);
            if (material != null) {
                notificationBuilder.setContentText(String.format(
                        "%s:%s",
                        TimeFormatter.formatStopwatch(time / 1000),
                        material.materialTitle
                ));
            } else {
                notificationBuilder.setContentText(TimeFormatter.formatStopwatch(time / 1000));
            }
            // Calling startForeground again with the same STOPWATCH id updates the existing
            // notification in place.
            startForeground(
                    PushNotificationType.STOPWATCH.id(), notificationBuilder.build()
            );
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    private void createNotificationBuilder() {
        try {
            if (contentIntent == null) {
                contentIntent = PendingIntent.getActivity(
                        this,
                        PendingIntentRequestCode.STOPWATCH_SERVICE.getCode(),
                        new Intent(this, HomeFragmentActivity.class),
                        0
                );
            }

            // The notification is ongoing and not auto-cancelled, so the user cannot swipe it away
            // while the service holds the foreground.
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.ic_statesbar_24dp)
                    .setPriority(Integer.MAX_VALUE)
                    .setWhen(0)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setContentTitle("ストップウォッチ計測中")
                    .setContentIntent(contentIntent);

            if (largeIconBitmap == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    largeIconBitmap = BitmapFactory.decodeResource(
                            getResources(),
                            R.drawable.icon_notification_large
                    );
                } else {
                    largeIconBitmap = BitmapFactory.decodeResource(
                            getResources(),
                            R.drawable.icon_notification_large_square
                    );
                }
            }

            if (largeIconBitmap != null) {
                notificationBuilder.setLargeIcon(largeIconBitmap);
            }
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    private void stopwatchEventListener(StopwatchEvent event) {
        try {
            switch (event.type) {
                case START:
                    startTimer();
                    break;

                case STOP:
                    stopTimer();
                    break;

                // RESET is handled like STOP here: the timer is cancelled and the notification is
                // redrawn.
                case RESET:
                    stopTimer();
                    break;

                default:
                    break;
            }
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    /**
     * Scans the running services reported by ActivityManager for this class's name and returns
     * false when none matches. LocalPushService uses it to suppress reminders while the stopwatch
     * is up.
     */
    public static boolean isRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE
        );

        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(
                Integer.MAX_VALUE
        )) {
            if (info.service.getClassName().equals(StopwatchService.class.getName())) {
                return true;
            }
        }

        return false;
    }

}
