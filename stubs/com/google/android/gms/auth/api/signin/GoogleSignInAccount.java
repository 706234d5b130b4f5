// Stand-in for Google sign-in (play-services-auth 20.7.0): the sign-in service is not here. Only the
// members shujia/FragmentShujia.bindGoogle calls. The sign-in intent resolves to nothing here; the
// result intent carries the account as the extras "id" and "email" (no "id": sign-in failed).
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String id;
    private final String email;

    GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
