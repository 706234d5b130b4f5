// Stand-in for Google sign-in (play-services-auth 20.7.0): the sign-in service is not here. Only the
// members shujia/FragmentShujia.bindGoogle calls. The sign-in intent resolves to nothing here; the
// result intent carries the account as the extras "id" and "email" (no "id": sign-in failed).
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
