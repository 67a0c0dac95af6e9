// Stands in for App Inventor's Button.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent
{
  public Button(ComponentContainer container)
  {
    super(container, new android.widget.Button(container.$context()));
    // Sized to its text, as App Inventor's automatic width is.
    ((android.widget.Button)view).setMinWidth(0);
    view.setMinimumWidth(0);
    // Only Click is raised here; App Inventor's Button also raises LongClick.
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text)
  {
    ((android.widget.Button)view).setText(text);
  }
}
