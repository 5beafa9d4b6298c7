/*
 * Wraps the UMP ConsentInformation for a context and drives the consent flow. requestConsentInfo
 * starts it, and its listeners hand off to TaskRunnable and ConsentRunnable, which call
 * loadAndShowForm. The dismiss listener repeats the flow until isConsentNeeded turns false or
 * retries run out, which ends in onConsentFinished. retriesLeft is shared mutable state: the
 * info-failure listener, the form-failure listener and TaskRunnable selector 0 all decrement it.
 * Several methods cast this to AppConsentManager, so instances must be of that subclass.
 */
package app.consent2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import es.renlarel.ApplicationBase;

import appconsent.AppConsentManager;
import base.ManagerBase;
import billing.BillingPurchaseStore;

public abstract class ConsentManager extends ManagerBase
{
    /**
     * Obtained once in the constructor and read by the listeners and by TaskRunnable through this
     * field.
     */
    public final ConsentInformation consentInformation;
    // Requests and form loads that may still be retried before the flow is finished.
    public int retriesLeft = 3;

    public ConsentManager(Context context)
    {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Each call creates new load listeners carrying consent and activity, so retries and the
     * dismiss handler can reach both.
     */
    public static void loadAndShowForm(ConsentManager consent, Activity activity)
    {

        ConsentFormLoadSuccessListener successListener = new ConsentFormLoadSuccessListener(consent, activity);
        ConsentFormLoadFailureListener failureListener = new ConsentFormLoadFailureListener(consent, activity);

        UserMessagingPlatform.loadConsentForm(activity, successListener, failureListener);
    }

    /**
     * Leans toward needing consent: a null ConsentInformation or a throwing getConsentStatus both
     * return true, so the flow keeps going rather than finishing early. For example, a status of
     * REQUIRED or UNKNOWN gives true, and OBTAINED gives false.
     */
    public final boolean isConsentNeeded() 
    {
        final ConsentInformation information = consentInformation;
        if (information != null) {
          int status;
          try {
            status = information.getConsentStatus();
          } catch (Throwable t) {
            return true;
          }
          // statuses NOT_REQUIRED and OBTAINED need no consent form
          return status != ConsentStatus.NOT_REQUIRED && status != ConsentStatus.OBTAINED;
        }
        return true;
    }

    public final void requestConsentInfo(Activity activity)
    {
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
       
        ((ApplicationBase) ((AppConsentManager) this).host.application).getPurchaseStore();
        BillingPurchaseStore instance = BillingPurchaseStore.getInstance();
        // The app id comes from the purchase store's consentSettings, and under-age tagging is set
        // to false on every request.
        builder.adMobAppId = instance.consentSettings;
        builder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters parameters = new ConsentRequestParameters(builder);

        // Fresh listeners are made for each request, so a retry through TaskRunnable selector 1
        // builds new ones bound to the same manager and activity.
        ConsentInfoSuccessListener successListener =
          new ConsentInfoSuccessListener(this, activity);

        ConsentInfoFailureListener failureListener =
          new ConsentInfoFailureListener(this, activity);

        // Results arrive in ConsentInfoSuccessListener or ConsentInfoFailureListener, both bound
        // to this manager and activity.
        consentInformation.requestConsentInfoUpdate(
            activity,
            parameters,
            successListener,
            failureListener
        );
    }

    /**
     * Opens privacyPolicyUrl with a VIEW intent in a new task. Any error, such as a failed cast or
     * no activity able to handle the intent, is swallowed so the caller carries on.
     */
    public final void openPrivacyPolicy(FragmentActivity activity) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            final AppConsentManager cm = (AppConsentManager)this;
            ApplicationBase fragment = (ApplicationBase) cm.host.application;
            fragment.getPurchaseStore();
            BillingPurchaseStore object = BillingPurchaseStore.getInstance();
            intent.setData(Uri.parse(object.privacyPolicyUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Throwable t) {
        }
    }
}
