// Stand-in for the User Messaging Platform's FormError: a holds the message.
package com.google.android.ump;

public class FormError {
    public String a;
}
