/*
 * Converts a failed Play Services task into an ErrorResult sent into a ProducerScope through
 * ProducerScopes.send. The state fixed at construction chooses how the message is built. Most
 * states use the exception's localized message and fall back to Something Went Wrong when it is
 * null. State 3 always reports an invalid current password. States 4 to 6 first write the
 * exception to the Android log under the AuthRepositoryImpl tag, naming the step of account
 * deletion that failed. Each branch returns right after its single send.
 */
package app.briralix;

import kotlinx.coroutines.channels.ProducerScope;

import android.util.Log;

import briralix.flow.ErrorResult;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureHandler implements OnFailureListener {
    /**
     * Branch selector; 0 to 2, 7, 8 and any unlisted value share identical handling, and only 3 to
     * 6 differ.
     */
    public final int state;
    public final ProducerScope producerScope;

    public FailureHandler(ProducerScope producerScope, int state) {
        this.state = state;
        this.producerScope = producerScope;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (state) {
            case 0:
                {
                    // getLocalizedMessage may be null; an exception built without a message
                    // therefore yields the fallback text.
                    String description = e.getLocalizedMessage();
                    ErrorResult result = new ErrorResult(description == null ? "Something Went Wrong" : description);
                    ProducerScopes.send(producerScope, result);
                    return;
                }
            case 1:
                {
                    String description = e.getLocalizedMessage();
                    ErrorResult result = new ErrorResult(description == null ? "Something Went Wrong" : description);
                    ProducerScopes.send(producerScope, result);
                    return;
                }
            case 2:
                {
                    String description = e.getLocalizedMessage();
                    ErrorResult result = new ErrorResult(description == null ? "Something Went Wrong" : description);
                    ProducerScopes.send(producerScope, result);
                    return;
                }
            case 3:
                {
                    // The exception and its message are ignored here, so every failure in this
                    // state reports the same text.
                    ErrorResult result = new ErrorResult("Invalid current password");
                    ProducerScopes.send(producerScope, result);
                    return;
                }
            case 4:
                {
                    // Log.e records the stack trace as well as the message; the error is still
                    // sent afterwards.
                    Log.e("AuthRepositoryImpl", "deleteAccount: Firestore deletion failed", e);
                    String description = e.getLocalizedMessage();
                    ErrorResult result = new ErrorResult(description == null ? "Something Went Wrong" : description);
                    ProducerScopes.send(producerScope, result);
                    return;
                }
            case 5:
                {
                    Log.e("AuthRepositoryImpl", "deleteAccount: Auth deletion failed", e);
                    String description = e.getLocalizedMessage();
                    ErrorResult result = new ErrorResult(description == null ? "Something Went Wrong" : description);
                    ProducerScopes.send(producerScope, result);
                    return;
                }
            case 6:
                {
                    Log.e("AuthRepositoryImpl", "deleteAccount: Reauthentication failed", e);
                    String description = e.getLocalizedMessage();
                    // State 6 is the only branch with a different fallback, telling the user to
                    // sign in again when the exception has no localized message.
                    ErrorResult result = new ErrorResult(description == null
                            ? "Please sign in again to delete your account" : description);
                    ProducerScopes.send(producerScope, result);
                    return;
                }
            case 7:
                {
                    String description = e.getLocalizedMessage();
                    ErrorResult result = new ErrorResult(description == null ? "Something Went Wrong" : description);
                    ProducerScopes.send(producerScope, result);
                    return;
                }
            case 8:
                {
                    String description = e.getLocalizedMessage();
                    ErrorResult result = new ErrorResult(description == null ? "Something Went Wrong" : description);
                    ProducerScopes.send(producerScope, result);
                    return;
                }
            // Any state outside 0 to 8 lands here with the generic fallback.
            default:
                {
                    String description = e.getLocalizedMessage();
                    ErrorResult result = new ErrorResult(description == null ? "Something Went Wrong" : description);
                    ProducerScopes.send(producerScope, result);
                    return;
                }
        }
    }
}
