/*
 * Runs a background service that puts the app's own lock screen in place of the system keyguard.
 * On creation it disables the keyguard, registers a screen-state receiver and a call-state
 * listener, and may open LockScreenActivity straight away. Both lock paths read the lock switch
 * and the password from shared preferences, and both skip while isCallPhone is set; the call
 * listener keeps that flag up to date. An optional foreground notification is shown or removed
 * through onStartCommand extras. On destruction it restores the keyguard, unregisters both
 * callbacks and starts itself again.
 */
package com.zalvabex.ilt.service;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.zalvabex.ilt.R;
import com.zalvabex.ilt.app.AppSpContact;
import com.zalvabex.ilt.log.LogUtil;
import com.zalvabex.ilt.ui.HomeActivity;
import com.zalvabex.ilt.ui.LockScreenActivity;
import com.zalvabex.ilt.utils.FileHelper;
import com.zalvabex.ilt.utils.SharedPreferencesHelper;
import com.zalvabex.ilt.utils.StringHelper;
import com.zalvabex.ilt.view.LockScreenFloatView;

public class LockerService extends Service {
    private static final String TAG = LockerService.class.getSimpleName();

    /**
     * Holds the most recently created instance; nothing in this class clears it.
     */
    public static Context sContext;

    private KeyguardManager mKeyguardManager;
    /**
     * Held for the service's lifetime: it is disabled in onCreate, then re-enabled and dropped in
     * onDestroy.
     */
    private KeyguardManager.KeyguardLock mKeyguardLock;
    /**
     * True while the phone is ringing or in a call. Only StateListener writes it, and both lock
     * paths read it so the lock screen does not cover a call.
     */
    private boolean isCallPhone;
    private StateListener phoneStateListener;



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // a sticky restart delivers a null intent
        boolean isStop = intent != null && intent.getBooleanExtra("isStop", false);
        // An intent with isStop set to true removes the notification. Otherwise the notification
        // is shown only when the preference is on, and an unset preference counts as off here,
        // while onCreate treats an unset preference as on.
        if (isStop) {
            stopServiceNotification();
        } else {
            boolean isOn = SharedPreferencesHelper.getInstance().getBoolean(AppSpContact.IS_OPEN_SCREEN_NOTIFICATION, false);
            if (isOn) {
                setServiceNotification();
            }
        }
        flags = START_STICKY;
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds a notification that opens HomeActivity and promotes the service to the foreground
     * with it. Below Jelly Bean it uses the support builder; otherwise it uses the platform
     * builder.
     */
    private void setServiceNotification() {

        Intent intent = new Intent(this, HomeActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        Notification notification = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notification = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.ic_launcher)
                    .setTicker(getResources().getString(R.string.notification_ticker)).setContentTitle(getString(R.string.notification_title))
                    .setContentText(getString(R.string.notification_text)).setContentIntent(pendingIntent).build();
        } else {
            notification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_launcher)
                    .setTicker(getResources().getString(R.string.notification_ticker)).setContentTitle(getString(R.string.notification_title))
                    .setContentText(getString(R.string.notification_text)).setContentIntent(pendingIntent).build();
        }
        // The id is the same on every call, so repeated calls replace the notification instead of
        // adding another.
        startForeground(1235, notification);
    }

    private void stopServiceNotification() {
        // Passing true also removes the notification. Any exception is only printed, so
        // onStartCommand and onDestroy carry on.
        try {
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        LogUtil.e(TAG, "--> onCreate");
        mKeyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        mKeyguardLock = mKeyguardManager.newKeyguardLock("FixLock");
        // While this lock stays disabled, the system keyguard is not shown, and the app's lock
        // screen appears in its place.
        mKeyguardLock.disableKeyguard();

        LockScreenFloatView.getInstance(this);

        String message = "LockerService --> onCreate! 服务被创建了\n";
        FileHelper.saveLog(message);

        // The receiver and listener are registered before onLockScreen, so later screen and call
        // events are caught; at this first check isCallPhone is still false.
        registerLockReceiver();
        registrationPhoneStateListener();
        onLockScreen();
        // Here an unset notification preference counts as on.
        if (SharedPreferencesHelper.getInstance().getBoolean(AppSpContact.IS_OPEN_SCREEN_NOTIFICATION, true)) {
            setServiceNotification();
        }
    }

    /**
     * Opens the lock screen at service start only when the lock switch is on (unset counts as on),
     * a password is stored, no call is active, IS_LOCK is false and the screen is off. For
     * example, if the service is created with the screen on, nothing opens, and the receiver
     * handles the next screen-off.
     */
    private void onLockScreen() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = powerManager.isScreenOn();

        SharedPreferencesHelper.getInstance().Builder(getApplicationContext());
        boolean isOnLock = SharedPreferencesHelper.getInstance().getBoolean(AppSpContact.IS_OPEN_SCREEN, true);
        boolean lastIsLockScreen = SharedPreferencesHelper.getInstance().getBoolean(AppSpContact.IS_LOCK, false);
        String password = SharedPreferencesHelper.getInstance().getString(AppSpContact.ENCRYPTION_PASSWORD);
        if (isOnLock && StringHelper.notEmpty(password) && !isCallPhone && !lastIsLockScreen && !isScreenOn) {
            LogUtil.e(TAG, "--> start activity");
            Intent lockIntent = new Intent(getApplicationContext(), LockScreenActivity.class);
            // A service is not an activity context, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            lockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(lockIntent);
        }
    }

    /**
     * Receives screen-on, screen-off and user-present broadcasts. It logs all of them, but only
     * screen-off can open the lock screen. Unlike onLockScreen, it treats an unset lock switch as
     * off and ignores IS_LOCK, so it opens the activity on every screen-off while the lock is on,
     * a password exists and no call is active.
     */
    private BroadcastReceiver lockScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d(TAG, "onReceive --> ");
            LogUtil.d(TAG, "onReceive --> action = " + intent.getAction());

            SharedPreferencesHelper.getInstance().Builder(context.getApplicationContext());
            boolean isOnLock = SharedPreferencesHelper.getInstance().getBoolean(AppSpContact.IS_OPEN_SCREEN, false);
            boolean lastIsLockScreen = SharedPreferencesHelper.getInstance().getBoolean(AppSpContact.IS_LOCK, false);
            String password = SharedPreferencesHelper.getInstance().getString(AppSpContact.ENCRYPTION_PASSWORD);

            LogUtil.d(TAG, "onReceive --> isOnLock = " + isOnLock);
            LogUtil.d(TAG, "onReceive --> hasPassword = " + StringHelper.notEmpty(password));
            String message = "onReceive --> action = " + intent.getAction() + "\nonReceive --> isOnLock = " + isOnLock + "\n";
            FileHelper.saveLog(message);
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                if (isOnLock && StringHelper.notEmpty(password) && !isCallPhone) {
                    LogUtil.e(TAG, "--> start activity");
                    Intent lockIntent = new Intent(context, LockScreenActivity.class);
                    lockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(lockIntent);
                }
            }
        }
    };

    private void registerLockReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        // Screen on and off broadcasts reach only receivers registered at runtime, which is why
        // the service registers this one itself.
        registerReceiver(lockScreenReceiver, filter);
    }

    @Override
    public void onDestroy() {
        LogUtil.e(TAG, "--> onDestroy");
        // The receiver and listener are removed before teardown so that neither calls into a
        // destroyed service; LISTEN_NONE stops call-state updates.
        unregisterReceiver(lockScreenReceiver);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                .listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);

        if (mKeyguardLock != null) {
            // Brings the system keyguard back while the service is down.
            mKeyguardLock.reenableKeyguard();
        }
        mKeyguardLock = null;
        stopServiceNotification();
        super.onDestroy();
        // A new start is requested after teardown, so a fresh instance runs onCreate and repeats
        // all the setup.
        startService(new Intent(getApplicationContext(), LockerService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works when started.
        return null;
    }


    private void registrationPhoneStateListener() {
        phoneStateListener = new StateListener();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Maps ringing and off-hook to the busy flag and idle to not busy; any other state leaves the
     * flag unchanged.
     */
    private class StateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    isCallPhone = false;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    isCallPhone = true;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    isCallPhone = true;
                    break;
                default:
                    break;
            }
        }
    }


}
