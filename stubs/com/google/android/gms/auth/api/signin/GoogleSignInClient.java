// Stand-in for Google sign-in (play-services-auth 20.7.0): the sign-in service is not here. Only the
// members shujia/FragmentShujia.bindGoogle calls. The sign-in intent resolves to nothing here; the
// result intent carries the account as the extras "id" and "email" (no "id": sign-in failed).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
    }
}
