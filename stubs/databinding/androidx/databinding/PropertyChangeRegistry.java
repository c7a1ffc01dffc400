// Stand-in for androidx.databinding.PropertyChangeRegistry of databinding-runtime (not served by any registry).
package androidx.databinding;

/** Callback list of an {@link Observable}: tells each callback which property changed. */
public class PropertyChangeRegistry
    extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
  private static final NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>
      NOTIFIER_CALLBACK =
          new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
            @Override
            public void onNotifyCallback(Observable.OnPropertyChangedCallback callback,
                Observable sender, int arg, Void notUsed) {
              callback.onPropertyChanged(sender, arg);
            }
          };

  public PropertyChangeRegistry() {
    super(NOTIFIER_CALLBACK);
  }

  /** Tells every callback that property {@code propertyId} of {@code observable} changed (0: all). */
  public void notifyChange(Observable observable, int propertyId) {
    notifyCallbacks(observable, propertyId, null);
  }
}
