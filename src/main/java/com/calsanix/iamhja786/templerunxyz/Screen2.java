/*
 * Builds one App Inventor-style screen whose four components are created by reflection, configured
 * by init thunks and wired to the handler methods below. The constructor wraps each named
 * procedure in a ModuleMethod kept by name. $define, which Form.onCreate calls, fills the form
 * environment, the component list, the event list and the after-creation thunks, then runs them in
 * a fixed order. Events come back through dispatchEvent, which runs a handler only when the form
 * environment binds the component name to the very instance that raised the event. At run time
 * Initialize loads both ads, the interstitial shows once loaded, the clock shows a rewarded video
 * each interval and closing it loads the next, and Back asks before finishing.
 */
package com.calsanix.iamhja786.templerunxyz;

import android.util.Log;
import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Screen2 extends Form
{
  /**
   * These component fields are filled in $define through getClass().getField, which finds only
   * public fields, so each must stay public and keep the exact component name.
   */
  public AdMobInterstitial AdMobInterstitial1;
  public RewardedVideo RewardedVideo1;
  public Notifier Notifier1;
  public Clock Clock1;
  /**
   * Binds the form, each component and each event handler under a Symbol. Keys come from
   * Symbol.valueOf, so every lookup of one name reaches one key.
   */
  private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  private final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Pairs of {component name, event name}, handed to registerEventForDelegation in $define.
   */
  private final List<Object[]> events = new ArrayList<>();
  /**
   * Entries of {container name, runtime class simple name, field name, init thunk}, read by index
   * in $define's loops.
   */
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();
  /**
   * Procedure name to ModuleMethod, whose selector is 15 plus the name's position in the
   * constructor's array.
   */
  private final HashMap<String, ModuleMethod> procedures = new HashMap<>();

  public Screen2()
  {
    // Every ModuleMethod built below runs on this frame, which is given this screen before any
    // method is created.
    Screen2$frame frame = new Screen2$frame();
    frame.$main = this;
    String[] names = {"lambda2", null, "lambda3", "Screen2$BackPressed", "Screen2$Initialize", "lambda4", "lambda5",
        "lambda6", "lambda7", "AdMobInterstitial1$AdLoaded", "lambda8", "lambda9", "RewardedVideo1$AdClosed",
        "Notifier1$AfterChoosing", "lambda10", "lambda11", "lambda12", "lambda13", "Clock1$Timer"};
    // The selector counts every position, nulls included, so "Screen2$Initialize" at index 4 gets
    // 19 and "Clock1$Timer" at index 18 gets 33. The null at index 1 makes no entry, so no
    // procedure has selector 16.
    for (int i = 0; i < names.length; i++) {
      if (names[i] != null) {
        procedures.put(names[i], new ModuleMethod(frame, 15 + i, names[i]));
      }
    }
  }

  public void $define()
  {
    try {
      // Must come first: each component's container name "Screen2" is looked up in the first loop
      // below, and dispatchEvent checks this binding before running BackPressed or Initialize.
      addToFormEnvironment(Symbol.valueOf("Screen2"), this);
      // Queues the title-setting thunk to run last, after every component exists and every event
      // is registered.
      addToFormDoAfterCreation(procedures.get("lambda3"));
      // A null type adds no component, because the form already exists. Only its BackPressed and
      // Initialize handlers are bound and listed.
      define(null, "Screen2", null, "BackPressed", "Initialize");
      define("AdMobInterstitial", "AdMobInterstitial1", "lambda7", "AdLoaded");
      define("RewardedVideo", "RewardedVideo1", "lambda9", "AdClosed");
      define("Notifier", "Notifier1", "lambda2", "AfterChoosing");
      define("Clock", "Clock1", "lambda13", "Timer");
      // First pass: creates each component. An unbound container name looks up as Boolean.FALSE,
      // and newInstance then throws, which lands in processException.
      for (Object[] component : components) {
        Object container = lookupInFormEnvironment(Symbol.valueOf((String) component[0]));
        // The simple name picks the runtime class, so "Clock" becomes
        // com.google.appinventor.components.runtime.Clock. That class needs a public constructor
        // taking a Form.
        Object instance = Class.forName("com.google.appinventor.components.runtime." + component[1])
            .getConstructor(Form.class).newInstance(container);
        getClass().getField((String) component[2]).set(this, instance);
        addToFormEnvironment(Symbol.valueOf((String) component[2]), instance);
      }
      // Second pass, after all fields are set, because the init thunks reach the components
      // through those fields. lambda13, for example, sets Clock1's interval.
      for (Object[] component : components) {
        call(component[3]);
      }
      // Registration comes after the init thunks, so an event raised while they run finds no
      // registration and reaches no handler.
      for (Object[] event : events) {
        registerEventForDelegation((String) event[0], (String) event[1]);
      }
      // Each global's value thunk runs once, and its result is stored under the global's symbol.
      for (Object[] var : globalVars) {
        addToGlobalVarEnvironment((Symbol) var[0], call(var[1]));
      }
      for (Object thunk : formDoAfterCreation) {
        call(thunk);
      }
    } catch (Throwable e) {
      processException(e);
    }
  }

  /**
   * The handler key is componentName + "$" + eventName and must match a name in the constructor's
   * array. Otherwise procedures.get binds null, and a later dispatch fails inside dispatchEvent's
   * try.
   */
  private void define(String componentType, String componentName, String initThunk, String... eventNames)
  {
    if (componentType != null) {
      addToComponents("Screen2", componentType, componentName, procedures.get(initThunk));
    }
    for (String eventName : eventNames) {
      String handler = componentName + "$" + eventName;
      addToFormEnvironment(Symbol.valueOf(handler), procedures.get(handler));
      addToEvents(componentName, eventName);
    }
  }

  private static Object call(Object thunk)
    throws Throwable
  {
    return ((ModuleMethod) thunk).applyN(new Object[0]);
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name yields Boolean.FALSE, not null, which dispatchEvent's identity check relies
    // on.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    globalVars.add(new Object[] {var, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void androidLogForm(Object message)
  {
    Log.i("Screen2", String.valueOf(message));
  }

  public void sendError(Object error)
  {
    Log.e("Screen2", String.valueOf(error));
  }

  public void processException(Object exception)
  {
    // The argument must be a Throwable. Its message is shown to the user in a Notifier Toast.
    Log.e("Screen2", "Unexpected exception", (Throwable) exception);
    new Notifier(this).ShowAlert(((Throwable) exception).getMessage());
  }

  /**
   * ("Clock1", "Timer") looks up "Clock1$Timer". An unbound pair gives Boolean.FALSE, which fails
   * the cast in dispatchEvent.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Form.dispatch offers the event once per registration with the same event name. This identity
    // check keeps only the one whose name is bound to the raising instance, so a second Notifier
    // built on this form is refused.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    } catch (Throwable e) {
      processException(e);
      // A failed handler counts as not handled. For BackPressed, that lets Form run the default
      // back action.
      return false;
    }
  }

  public Object Screen2$Initialize()
  {
    // Only the interstitial is shown as soon as AdLoaded fires. The video waits, loaded, for the
    // next Clock1$Timer.
    AdMobInterstitial1.LoadAd();
    RewardedVideo1.LoadAd();
    return Values.empty;
  }

  public Object Screen2$BackPressed()
  {
    // The dialog is not cancelable. The chosen button's text comes back through
    // Notifier1$AfterChoosing, and returning normally marks BackPressed handled, so the activity
    // is not closed by default.
    Notifier1.ShowChooseDialog("Do you want to exit?", "Exit", "Yes", "No", false);
    return Values.empty;
  }

  public Object AdMobInterstitial1$AdLoaded()
  {
    AdMobInterstitial1.ShowAd();
    return Values.empty;
  }

  public Object RewardedVideo1$AdClosed()
  {
    // Reloads after each close, so the next timer tick finds an ad ready to show.
    RewardedVideo1.LoadAd();
    return Values.empty;
  }

  public Object Notifier1$AfterChoosing(Object choice)
  {
    // Only the exact first-button text "Yes" finishes the screen. "No", or any other value, leaves
    // it open.
    if ("Yes".equals(choice)) {
      finish();
    }
    return Values.empty;
  }

  public Object Clock1$Timer()
  {
    // Runs every TimerInterval milliseconds, which lambda13 sets to 60000.
    RewardedVideo1.ShowAd();
    return Values.empty;
  }

  /**
   * Notifier1's init thunk: the notifier needs no setup.
   */
  static Object lambda2()
  {
    return null;
  }

  static Object lambda3()
  {
    // Reaches the screen through getActiveForm, which Form.onCreate sets before $define runs these
    // thunks.
    getActiveForm().Title("Screen2");
    return Values.empty;
  }

  static Object lambda4()
  {
    return null;
  }

  static Object lambda5()
  {
    return null;
  }

  static Object lambda6()
  {
    return lambda7();
  }

  /**
   * AdMobInterstitial1's init thunk. It needs the field already set by the first component loop in
   * $define.
   */
  static Object lambda7()
  {
    ((Screen2) getActiveForm()).AdMobInterstitial1.AdUnitID("ca-app-pub-3940256099942544/1033173712");
    return Values.empty;
  }

  static Object lambda8()
  {
    return lambda9();
  }

  /**
   * RewardedVideo1's init thunk, which likewise depends on the field having been set.
   */
  static Object lambda9()
  {
    ((Screen2) getActiveForm()).RewardedVideo1.AdUnitID("ca-app-pub-3940256099942544/5224354917");
    return Values.empty;
  }

  static Object lambda10()
  {
    return null;
  }

  static Object lambda11()
  {
    return null;
  }

  static Object lambda12()
  {
    return lambda13();
  }

  /**
   * Clock1's init thunk. An interval of 60000 ms means Timer fires once a minute.
   */
  static Object lambda13()
  {
    ((Screen2) getActiveForm()).Clock1.TimerInterval(60000);
    return Values.empty;
  }
}
