// Stand-in for the ads SDK (com.google.android.gms.ads): what initialization reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
