package app.account;

public final class PermissionRequestAction implements Cc.a_2 {
    public final int kind;
    public final e.g_2 activity;

    public PermissionRequestAction(e.g_2 launcher, int kind) {
        this.kind = kind;
        this.activity = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.I("android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            default:
                this.activity.I("image/*");
                break;
        }
        return nc.C_2.a;
    }
}
