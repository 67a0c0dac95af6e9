// Stands in for App Inventor's Form: the screen, with its components in a column.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component, ComponentContainer
{
  private LinearLayout layout;

  // Lays out the column, defines the screen, then dispatches Initialize.
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public Activity $context()
  {
    return this;
  }

  public void $add(AndroidViewComponent component)
  {
    layout.addView(component.view);
  }

  public void Title(String title)
  {
    setTitle(title);
  }
}
