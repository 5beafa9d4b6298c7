package app.consent2;

/**
 * Runs on the UI thread after a consent info update: selector 0 loads and
 * shows the consent form, any other value requests the consent info again.
 */
public final class ConsentRunnable implements Runnable {

  public final int selector;
  public final TaskRunnable parent;

  public ConsentRunnable(TaskRunnable pc, int sel) {
    selector = sel;
    parent = pc;
  }

  @Override
  public final void run() {
    switch(selector) {
      case 0 -> {
        // Both branches cast the parent's payload, so the parent must have been built with a
        // ConsentInfoSuccessListener.
        ConsentInfoSuccessListener x = (ConsentInfoSuccessListener)parent.payload;
        ConsentManager.loadAndShowForm(x.consent, x.activity);
      }
      default -> {
        ConsentInfoSuccessListener x = (ConsentInfoSuccessListener)parent.payload;
        x.consent.requestConsentInfo(x.activity);
      }
    }
  }
}
