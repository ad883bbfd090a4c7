// Stand-in for Google Mobile Ads' mediation adapter base (com.google.android.gms:play-services-ads),
// an ads service that is not rebuilt here: the type app/admob/ads/AdmobAdCallback.java's kinds
// other than 0 hand to a mediation listener. Nothing in the program makes one.
package com.google.ads.mediation

abstract class AbstractAdViewAdapter
