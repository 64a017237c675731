// Stand-in for App Inventor's Clock: a timer on the main looper that raises Timer every interval.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable
{
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval;

  /**
   * Unlike App Inventor's Clock, nothing is scheduled here.
   */
  public Clock(Form container)
  {
    form = container;
  }

  public void TimerInterval(int interval)
  {
    this.interval = interval;
    handler.removeCallbacks(this);
    handler.postDelayed(this, interval);
  }

  @Override
  public void run()
  {
    handler.postDelayed(this, interval);
    form.dispatch(this, "Timer");
  }
}
