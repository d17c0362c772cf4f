package contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class StartIntentForResultContract extends ResultContract {

    public static final Companion Companion = new Companion();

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
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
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
        private Companion() {}

    }
}
