package contract;

import android.content.Context;
import android.content.Intent;

import p4.g_2;
import p4.k_2;

public final class StartIntentForResultContract extends ResultContract {

    public static final Companion Companion = new Companion(null);

    /**
     * An intent is returned unchanged.
     *
     * @param context the application context.
     * @param input the intent to be passed by this contract.
     */
    @Override
    public Intent createIntent(Context context, Object input) {
        // Input must be an Intent, or the cast throws ClassCastException.
        return passThroughIntent(context, (Intent) input);
    }

    public Intent passThroughIntent(Context context, Intent input){
        k_2.e(context, "context");
        k_2.e(input, "input");
        // The caller's own Intent instance is returned, so later changes to it affect what is
        // launched.
        return input;
    }

    /**
     * Wraps the result code and the returned intent.
     */
    @Override
    public androidx.activity.result.ActivityResult parseResult(int resultCode, Intent intent) {
        // The result code is not checked, so cancelled results are wrapped too, and the intent may
        // be null.
        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }

    public static final class Companion {
        public Companion(g_2 marker) {
            this();
        }

        private Companion() {}

    }
}
