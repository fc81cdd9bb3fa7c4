/*
 * Shows elapsed or remaining time as text, refreshed once a second while the view is attached to a
 * window. A background thread posts a message every second to a Handler, whose handleMessage asks
 * TimeHelper for the interval between now and mDate and calls setText. onAttachedToWindow starts
 * the ticking and onDetachedFromWindow stops it. setDown picks the direction and setTime the
 * reference date, and each tick reads both.
 */
package com.zalvabex.ilt.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalvabex.ilt.utils.TimeHelper;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TimerView extends TextView {

    private static final int TIME_MSG = 1;
    private static final long TIME_OUT = 1000L;

    private Date mDate;
    /**
     * The thread that ticks; a thread ticks only while it is this one, so stopTime or a newer
     * startTime ends it.
     */
    private volatile Thread mTimeThread;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * True swaps the argument order to TimeHelper.getIntervalDays, so it measures from now to
     * mDate instead of from mDate to now.
     */
    private boolean isDown = false;


    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    /**
     * The display changes only on the next tick, about a second later at most.
     */
    public void setTime(Date date) {
        mDate = date;
    }

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the view; handleMessage, and with it setText, runs there and not on the ticking
     * thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIME_MSG) {
                updateTimeDisplay();
            } else {
                super.handleMessage(msg);
            }
        }
    };

    public void startTime() {
        // Every call starts a new thread. Its loop keeps posting one tick per second while it is
        // mTimeThread.
        mTimeThread = new Thread() {
            @Override
            public void run() {
                while (mTimeThread == this) {
                    try {
                        if (handler != null) {
                            handler.sendEmptyMessage(TIME_MSG);
                        }
                        // An interrupt is only logged; the loop then checks mTimeThread again and
                        // keeps going if this thread is still current.
                        sleep(TIME_OUT);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        mTimeThread.start();
    }

    /**
     * Clearing the field makes the running loop exit after its current sleep, and removing queued
     * TIME_MSG drops ticks that were already posted.
     */
    public void stopTime() {
        mTimeThread = null;
        if (handler != null) {
            handler.removeMessages(TIME_MSG);
        }
    }

    private void updateTimeDisplay() {
        String time;
        Date currentDate = new Date();

        if (isDown) {
            // A null date falls back to a fixed default date in each direction.
            if (mDate == null) {
                mDate = new Date(1426982400000L);
            }

            time = TimeHelper.getIntervalDays(currentDate, mDate);
        } else {
            if (mDate == null) {
                mDate = new Date(1395446400000L);
            }

            time = TimeHelper.getIntervalDays(mDate, currentDate);
        }

        setText(time);
    }

    private void upClock() {

    }

    private void downClock() {

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTime();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTime();
    }

}
