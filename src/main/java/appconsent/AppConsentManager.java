/*
 * Extends the shared consent manager with a Host that gives consent code the application and its
 * configuration through the ad loader handler. The constructor passes the context up and builds
 * the Host from the handler, so the handler must already have its owner set.
 */
package appconsent;

import android.app.Application;
import android.content.Context;

import app.ads.loader.AdLoaderHandler;
import app.consent2.ConsentManager;

import es.renlarel.json.configuration.Configuration;

/**
 * Consent manager bound to the app: host gives the application and its configuration.
 */
public class AppConsentManager extends ConsentManager {

    public final Host host;

    public AppConsentManager(final AdLoaderHandler handler, final Context context) {
        super(context);
        host = new Host(handler);
    }

    public static final class Host {
        public final AdLoaderHandler handler;
        public final Application application;

        public Host(final AdLoaderHandler handler) {
            this.handler = handler;
            // The cast assumes the handler's owner is the Application; any other owner throws
            // ClassCastException here, during construction.
            this.application = (Application) handler.owner;
        }

        /**
         * Read from the handler on each call, so it reflects whatever configuration the handler
         * holds at that moment.
         */
        public Configuration config() {
            return handler.getConfiguration();
        }
    }
}
