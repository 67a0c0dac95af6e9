// Stands in for App Inventor's EventDispatcher.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher
{
  // Each registration: screen, component name, event name.
  private static final List<List<Object>> registry = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.add(List.of(form, componentName, eventName));
  }

  public static void unregisterEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.remove(List.of(form, componentName, eventName));
  }

  // Until a screen handles it; over a copy, as a screen may unregister meanwhile.
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    for (List<Object> entry : new ArrayList<>(registry))
      if (entry.get(2).equals(eventName)
        && ((Form)entry.get(0)).dispatchEvent(component, (String)entry.get(1), eventName, args))
        return true;
    return false;
  }
}
