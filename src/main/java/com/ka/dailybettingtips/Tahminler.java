/*
 * Holds one tip's teams, odds, time, date and predicted result as strings. The constructor sets
 * them once, and the six getters read them back; no setter is shown.
 */
package com.ka.dailybettingtips;

/**
 * One tip of the feed, as the tips screens build it and their adapters show it.
 */
public class Tahminler {

    private String tahmin_id;
    private String takim1;
    private String takim2;
    private String oran;
    private String saat;
    private String tarih;
    private String sonucTahmin;

    /**
     * All seven parameters are Strings, so swapping two arguments still compiles and only shows up
     * as a wrong text on a card. TipsScreensTest catches that by giving every feed key its own
     * value.
     */
    public Tahminler(String tahmin_id, String takim1, String takim2, String oran, String saat, String tarih, String sonucTahmin) {
        this.tahmin_id = tahmin_id;
        this.takim1 = takim1;
        this.takim2 = takim2;
        this.oran = oran;
        this.saat = saat;
        this.tarih = tarih;
        this.sonucTahmin = sonucTahmin;
    }

    public String getTakim1() {
        return takim1;
    }

    public String getTakim2() {
        return takim2;
    }

    public String getOran() {
        return oran;
    }

    public String getSaat() {
        return saat;
    }

    public String getTarih() {
        return tarih;
    }

    public String getSonucTahmin() {
        return sonucTahmin;
    }
}
