/*
 * Runs one of two requests through a shared ActivityResultLauncher<String>, picked by the kind
 * given at construction, and returns Unit so it can serve as a no-argument callback.
 */
package app.account;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0<Object> {
    public final int kind;
    public final ActivityResultLauncher<String> activity;

    public PermissionRequestAction(ActivityResultLauncher<String> launcher, int kind) {
        this.kind = kind;
        this.activity = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            default:
                this.activity.launch("image/*");
                break;
        }
        return Unit.INSTANCE;
    }
}
