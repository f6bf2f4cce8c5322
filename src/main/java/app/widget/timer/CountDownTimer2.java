/*
 * Runs an abstract countdown on a Handler. start fixes a deadline on the elapsedRealtime clock and
 * posts one MSG_TICK. Each handled tick either calls onFinish once the deadline has passed, or
 * calls onTick with the time left and posts the next tick, minus the time onTick itself took so
 * that ticks do not drift. start, cancel and the tick handler all lock the timer object and share
 * the cancelled flag.
 */
package app.widget.timer;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import app.util.Logger;

public abstract class CountDownTimer2
{
    /**
     * Total countdown duration in millis.
     */
    public final long millisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    public final long countDownInterval;

    /**
     * The absolute deadline on the elapsedRealtime clock, set by start; every tick measures the
     * time left against it.
     */
    public long stopTimeInFuture;
    public   String            tag;

    /**
     * Checked under the lock at the top of each tick, so a message already being handled when
     * cancel runs still does nothing.
     */
    public boolean cancelled = false;

    public static final int MSG_TICK = 1;

    public CountDownTimer2(long millisInFuture, long countDownInterval)
    {
        this.tag = "CountDownTimer-26";
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Created with the no-argument Handler constructor, so ticks, onTick and onFinish run on the
     * looper of the thread that constructs the timer.
     */
    @SuppressLint("HandlerLeak")
    public    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            synchronized (CountDownTimer2.this)
            {
                if (cancelled)
                {
                    return;
                }

                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                Logger.info(tag, "handleMessage → elapsedRealtime = " + SystemClock.elapsedRealtime());
                Logger.info(tag, "handleMessage → millisLeft = " + millisLeft + ", seconds = " + millisLeft / 1000);

                // No message is posted after onFinish, which ends the chain.
                if (millisLeft <= 0)
                {
                    Logger.info(tag, "onFinish → millisLeft = " + millisLeft);
                    CountDownTimer2.this.onFinish();
                }
                else
                {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    Logger.info(tag, "before onTick → lastTickStart = " + lastTickStart);
                    Logger.info(tag, "before onTick → millisLeft = " + millisLeft + ", seconds = " + millisLeft / 1000);
                    CountDownTimer2.this.onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay;
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;

                    Logger.info(tag, "after onTick → lastTickDuration = " + lastTickDuration);
                    Logger.info(tag, "after onTick → elapsedRealtime = " + SystemClock.elapsedRealtime());

                    // With less than one interval left, the next tick is aimed at the deadline.
                    // For example, 400 ms left and a 30 ms onTick give a delay of 370 ms, so the
                    // following tick normally finds no time left and finishes.
                    if (millisLeft < countDownInterval)
                    {
                        // just delay until done
                        delay = millisLeft - lastTickDuration;
                        Logger.info(tag, "millisLeft < mCountdownInterval!");
                        Logger.info(tag, "after onTick → delay1 = " + delay);
                        // special case: user's onTick took longer than the time left, send at once
                        if (delay < 0)
                        {
                            delay = 0;
                        }
                        Logger.info(tag, "after onTick → delay2 = " + delay);
                    }
                    else
                    {
                        // countDownInterval must be positive for the loop below to end. With a
                        // 1000 ms interval and a 2300 ms onTick, delay goes -1300, -300, then 700,
                        // so missed ticks are skipped rather than sent in a burst.
                        delay = countDownInterval - lastTickDuration;
                        Logger.info(tag, "after onTick → delay1 = " + delay);
                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0)
                        {
                            delay += countDownInterval;
                        }
                        Logger.info(tag, "after onTick → delay2 = " + delay);
                    }

                    Logger.info(tag, "before send msg → elapsedRealtime = " + SystemClock.elapsedRealtime());
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };


    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel()
    {
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }

    /**
     * Start the countdown.
     */
    public final synchronized CountDownTimer2 start()
    {
        cancelled = false;
        // A zero or negative duration calls onFinish at once, on the caller's thread, and posts no
        // tick.
        if (millisInFuture <= 0)
        {
            onFinish();
            return this;
        }

        Logger.info(tag, "start → mMillisInFuture = " + millisInFuture + ", seconds = " + millisInFuture / 1000);

        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        Logger.info(tag, "start → mStopTimeInFuture = " + stopTimeInFuture);

        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }


    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();
}
