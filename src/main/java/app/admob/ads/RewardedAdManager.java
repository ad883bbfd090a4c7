package app.admob.ads;

import Nc.D_2;
import Nc.N_2;
import Nc.p0_2;
import Nc.w0_2;

import Qc.Q;
import Qc.V_2;
import Qc.f0_2;

import Sc.m_2;

import android.content.Context;
import android.util.Log;

import data.SettingsRepository;

import model.AppSettings;

/**
 * Owns the rewarded ad state and the single load job.
 */
public final class RewardedAdManager {
    public final f0_2 adState;
    public final Context context;
    public w0_2 loadJob;
    public final Q settings;
    public final Q state;

    public RewardedAdManager(Context context, SettingsRepository settings) {
        this.context = context;
        this.adState = V_2.b(new AdmobRewardedAdState(null, false, false, "", 0));
        // state wraps the same adState flow in Q; updates go through adState.
        this.state = new Q(this.adState);
        this.settings = settings.settingsFlow;
        // Loading starts at construction, subject to the admob setting.
        loadRewardedAd();
    }

    public final void loadRewardedAd() {
        // Reads the current settings each call, so disabling Admob stops later loads but leaves a
        // running job alone.
        if (!((AppSettings) this.settings.a.getValue()).admobEnabled) {
            Log.d("[ADMOB] - [AdmobRewardAdHandler]", "loadRewardedAd: Admob is disabled");
            return;
        }
        p0_2 job = this.loadJob;
        // A previous load job goes through g(null) before being replaced, so only one job is
        // tracked.
        if (job != null) {
            job.g(null);
        }
        // Touches the dispatchers holder before launching.
        Uc.e_2 defaultDispatcher = N_2.a;
        // Dismissal and show failure call back here for the next load.
        this.loadJob = D_2.y(D_2.c(m_2.a), null, new RewardLoader(this, null), 3);
    }
}
