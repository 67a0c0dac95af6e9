// Stands in for App Inventor's ComponentContainer.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer
{
  Activity $context();

  void $add(AndroidViewComponent component);
}
