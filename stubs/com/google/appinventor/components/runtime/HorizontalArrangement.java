// Stands in for App Inventor's HorizontalArrangement.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer
{
  private final LinearLayout layout;

  public HorizontalArrangement(ComponentContainer container)
  {
    super(container, new LinearLayout(container.$context()));
    layout = (LinearLayout)view;
  }

  // The row inside another view, such as one that scrolls.
  HorizontalArrangement(ComponentContainer container, ViewGroup frame)
  {
    super(container, frame);
    layout = new LinearLayout(container.$context());
    frame.addView(layout);
  }

  public Activity $context()
  {
    return (Activity)view.getContext();
  }

  public void $add(AndroidViewComponent component)
  {
    layout.addView(component.view);
  }
}
