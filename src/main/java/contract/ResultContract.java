package contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Defines a generic contract for processing a particular result type.
 *
 */
public abstract class ResultContract {

    /**
     * Creates the intent to launch for the given input.
     *
     * @param context a `Context` of the package implementing this contract.
     * @param input an input used to create the intent.
     */
    public abstract Intent createIntent(Context context, Object input);

    /**
     * Creates a synchronous [ContractResult] when launching an activity can be avoided
     * for the given input. By default there is none.
     *
     * @param context a `Context` of the package implementing this contract.
     * @param input an input used to create the intent
     */
    public ContractResult getSynchronousResult(Context context, Object input){
        // The default returns null, which tells the caller that an activity must be launched.
        // The context is still checked for null before that.
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    /**
     * Parses the result code and the returned intent into this contract's result.
     *
     * @param resultCode the result code returned with the result
     * @param intent the intent returned with the result, which may be `null`.
     */
    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * Holds a result produced without launching an activity.
     */
    public static final class ContractResult {
        /**
         * May be null, because the constructor accepts any value.
         */
        private final Object value;

        /**
         * Constructs a synchronous result holding the given value.
         *
         * @param value the result value.
         */
        public ContractResult(Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return value;
        }
    }
}
