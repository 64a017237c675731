// Stand-in for the rewarded video ad: no ad service is reached (the unit ID goes nowhere); shown ads are counted and closed.
package com.google.appinventor.components.runtime;

public class RewardedVideo implements Component
{
  private final Form form;
  private boolean loaded;
  public int adsShown;

  public RewardedVideo(Form container)
  {
    form = container;
  }

  public void AdUnitID(String adUnitId)
  {
  }

  public void LoadAd()
  {
    loaded = true;
  }

  public void ShowAd()
  {
    if (loaded) {
      loaded = false;
      adsShown++;
      form.dispatch(this, "AdClosed");
    }
  }
}
