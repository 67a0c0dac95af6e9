// Stands in for App Inventor's AndroidViewComponent.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component
{
  public final View view;
  private int backgroundColor;

  protected AndroidViewComponent(ComponentContainer container, View view)
  {
    this.view = view;
    container.$add(this);
  }

  public int BackgroundColor()
  {
    return backgroundColor;
  }

  public void BackgroundColor(int argb)
  {
    backgroundColor = argb;
    view.setBackgroundColor(argb);
  }

  public void Width(int length)
  {
    length(true, length);
  }

  public void Height(int length)
  {
    length(false, length);
  }

  // Filling takes the room left along the container's direction, and all of it across.
  private void length(boolean width, int length)
  {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
    boolean along = width == (((LinearLayout)view.getParent()).getOrientation() == LinearLayout.HORIZONTAL);
    if (length == LENGTH_FILL_PARENT && along)
    {
      params.weight = 1;
      length = 0;
    }
    else if (length == LENGTH_FILL_PARENT)
      length = LinearLayout.LayoutParams.MATCH_PARENT;
    // Other negatives pass unchanged; App Inventor reads them as automatic or percent sizes.
    if (width)
      params.width = length;
    else
      params.height = length;
    view.setLayoutParams(params);
  }
}
