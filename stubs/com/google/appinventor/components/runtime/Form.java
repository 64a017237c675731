// Stand-in for App Inventor's Form: the Activity of a screen, which delegates the events it registers.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component
{
  private static Form activeForm;
  private final List<String[]> registrations = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    activeForm = this;
    $define();
    dispatch(this, "Initialize");
  }

  @Override
  public void onBackPressed()
  {
    if (!dispatch(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public static Form getActiveForm()
  {
    return activeForm;
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public void Title(String title)
  {
    setTitle(title);
  }

  public void registerEventForDelegation(String componentName, String eventName)
  {
    registrations.add(new String[] {componentName, eventName});
  }

  public boolean dispatch(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (String[] registration : registrations) {
      if (registration[1].equals(eventName) && dispatchEvent(component, registration[0], eventName, args)) {
        handled = true;
      }
    }
    return handled;
  }
}
