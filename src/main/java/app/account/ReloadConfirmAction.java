package app.account;

import a0.Z_2;

import android.util.Log;

public final class ReloadConfirmAction implements Cc.a_2 {
    public final int kind;
    public final rb.x_2 viewModel;
    public final Z_2 reloadRequested;

    public ReloadConfirmAction(rb.x_2 navigator, Z_2 mutableState, int kind) {
        this.kind = kind;
        this.viewModel = navigator;
        this.reloadRequested = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 sets the flag to TRUE before handing rb.w_2 to Nc.D_2.y.
            case 0:
                this.reloadRequested.setValue(Boolean.TRUE);
                rb.x_2 navigator = this.viewModel;
                Nc.D_2.y(navigator.a, null, new rb.w_2(navigator, null), 3);
                return nc.C_2.a;
            // Other kinds log, hand rb.w_2 to Nc.D_2.y on navigator.a first, and only then clear
            // the flag.
            default:
                Log.d("AppWebView", "AppWebView: User confirmed reload after camera permission granted");
                rb.x_2 confirmedNavigator = this.viewModel;
                Nc.D_2.y(confirmedNavigator.a, null, new rb.w_2(confirmedNavigator, null), 3);
                this.reloadRequested.setValue(Boolean.FALSE);
                return nc.C_2.a;
        }
    }
}
