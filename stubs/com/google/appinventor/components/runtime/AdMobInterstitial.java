// Stand-in for the AdMob interstitial ad: no ad service is reached (the unit ID goes nowhere); shown ads are counted.
package com.google.appinventor.components.runtime;

public class AdMobInterstitial implements Component
{
  private final Form form;
  private boolean loaded;
  public int adsShown;

  public AdMobInterstitial(Form container)
  {
    form = container;
  }

  public void AdUnitID(String adUnitId)
  {
  }

  public void LoadAd()
  {
    loaded = true;
    form.dispatch(this, "AdLoaded");
  }

  public void ShowAd()
  {
    if (loaded) {
      loaded = false;
      adsShown++;
    }
  }
}
