// Stand-in for the Google User Messaging Platform (consent) SDK, which no registry here serves: only
// the members the app calls, no network. Consent is always given: updates succeed, forms close at
// once with no error, and ads may be requested.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
