// Stands in for App Inventor's HorizontalScrollArrangement.
package com.google.appinventor.components.runtime;

import android.widget.HorizontalScrollView;

public class HorizontalScrollArrangement extends HorizontalArrangement
{
  public HorizontalScrollArrangement(ComponentContainer container)
  {
    super(container, new HorizontalScrollView(container.$context()));
  }
}
