// Stand-in for the User Messaging Platform's ConsentRequestParameters (+Builder with the fields the app sets).
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
        public String adMobAppId;
    }
}
