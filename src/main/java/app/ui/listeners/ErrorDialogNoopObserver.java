/*
 * Shared singleton observer that casts each value to Status and does nothing else. Any non-Status
 * value throws ClassCastException.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.status.model.Status;

public final class ErrorDialogNoopObserver implements Observer {
  public static final ErrorDialogNoopObserver INSTANCE = new ErrorDialogNoopObserver();
  
  @Override
  public final void onChanged(Object value) {
    Status status = (Status) value;
  }
}
