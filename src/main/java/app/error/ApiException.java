package app.error;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying a {@link Status}. The message is the status code followed by the status
 * message.
 */
public class ApiException extends Exception {

    protected final Status status;

    /**
     * Creates an ApiException with the given Status.
     *
     * @param status Status of the error.
     */
    public ApiException(Status status) {
        // A null status message yields an empty text after the colon, so the message always starts
        // with the code, e.g. "7: ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    /**
     * Returns the Status object for the error.
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Returns the integer status code.
     */
    public int getStatusCode() {
        return status.getStatusCode();
    }
}
