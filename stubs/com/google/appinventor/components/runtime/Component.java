// Stands in for App Inventor's Component.
package com.google.appinventor.components.runtime;

public interface Component
{
  // As a width or height: fill the container.
  int LENGTH_FILL_PARENT = -2;
}
