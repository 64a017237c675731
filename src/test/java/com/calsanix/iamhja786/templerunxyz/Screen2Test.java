/*
 * Runs Screen2 under Robolectric and checks the title and the first interstitial, the one-minute
 * timer that shows rewarded videos, the outcomes of the back dialog, and dispatchEvent's refusals.
 * Each test gets a fresh activity whose setup runs onCreate, so $define and Initialize have run
 * before any assertion.
 */
package com.calsanix.iamhja786.templerunxyz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import com.google.appinventor.components.runtime.Notifier;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(manifest = "src/main/AndroidManifest.xml")
public class Screen2Test
{
  private final Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();

  @Test
  public void opensWithTitleAndShowsTheInterstitial()
  {
    assertEquals("Screen2", screen.getTitle().toString());
    // AdMobInterstitial.LoadAd dispatches AdLoaded at once, and that handler calls ShowAd, so one
    // ad is shown during setup.
    assertEquals(1, screen.AdMobInterstitial1.adsShown);
  }

  @Test
  public void clockShowsARewardedVideoEveryMinute()
  {
    // At 60 s Timer calls ShowAd on the video loaded by Initialize, giving a count of 1. AdClosed
    // then reloads it, so the tick at 120 s makes the count 2.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    assertEquals(1, screen.RewardedVideo1.adsShown);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    assertEquals(2, screen.RewardedVideo1.adsShown);
  }

  @Test
  public void backAsksAndOnlyYesFinishes()
  {
    // "No" reaches AfterChoosing but leaves the screen open. A second Back and "Yes" then finish
    // it.
    choose(DialogInterface.BUTTON_NEGATIVE);
    assertFalse(screen.isFinishing());
    choose(DialogInterface.BUTTON_POSITIVE);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void refusedEventsRunNoHandler()
  {
    // A new Notifier is not the instance bound to "Notifier1", so the handler is not run and "Yes"
    // does not finish the screen.
    assertFalse(screen.dispatchEvent(new Notifier(screen), "Notifier1", "AfterChoosing", new Object[] {"Yes"}));
    assertFalse(screen.isFinishing());
    // This is the right instance but with no arguments. The test expects the call to fail and to
    // be reported through processException's Toast.
    assertFalse(screen.dispatchEvent(screen.Notifier1, "Notifier1", "AfterChoosing", new Object[0]));
    assertNotNull(ShadowToast.getTextOfLatestToast());
  }

  private void choose(int button)
  {
    // BackPressed is handled by Screen2, so the choice dialog opens instead of the activity
    // closing.
    screen.onBackPressed();
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    // Lets queued main-looper work run after the click before the test checks isFinishing.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
