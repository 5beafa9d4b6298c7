package app.consent2;

/**
 * Runs on the UI thread after a consent info update: selector 0 loads and
 * shows the consent form, any other value requests the consent info again.
 */
public final class ConsentRunnable implements Runnable {

  public final int selector;
  public final TaskRunnable parent;

  public ConsentRunnable(TaskRunnable parent, int selector) {
    this.selector = selector;
    this.parent = parent;
  }

  @Override
  public final void run() {
    switch(selector) {
      case 0 -> {
        // Both branches cast the parent's payload, so the parent must have been built with a
        // ConsentInfoSuccessListener.
        ConsentInfoSuccessListener listener = (ConsentInfoSuccessListener)parent.payload;
        ConsentManager.loadAndShowForm(listener.consent, listener.activity);
      }
      default -> {
        ConsentInfoSuccessListener listener = (ConsentInfoSuccessListener)parent.payload;
        listener.consent.requestConsentInfo(listener.activity);
      }
    }
  }
}
