/*
 * Holds the integer ids that data binding uses to name bindable properties. A binding or
 * observable object passes one of these ids to report which property changed, and _all (0) stands
 * for every property at once, so notifying with it makes bindings re-read all their values.
 */
package com.example.basemodule;

/**
 * <p>自动生成，请勿修改</p>
 *
 */
public class BR
{
    public static final int _all = 0x0;
    public static final int emptyVisible = 0x1;
    public static final int emptyMode = 0x2;
    public static final int activeAbout = 0x3;
    public static final int data = 0x4;
    public static final int searching = 0x5;
    public static final int progressBarVisible = 0x6;
    public static final int activeHome = 0x7;
    public static final int title = 0x8;
    public static final int searchText = 0x9;
    public static final int selectedImage = 0xa;
    public static final int selecting = 0xb;
    public static final int email = 0xc;
    public static final int activeFeedback = 0xd;
    public static final int image = 0xe;
    public static final int selectedAll = 0xf;
    public static final int buildVersion = 0x10;
    public static final int appName = 0x11;
    public static final int activateFavorites = 0x12;
    public static final int shouldRefreshSpan = 0x13;
    public static final int activateCategories = 0x14;
    /**
     * Ids are matched by value, not by position, so listing activeRateUs (0x16) before fullScreen
     * (0x15) changes nothing; each value from 0x0 to 0x1e appears exactly once.
     */
    public static final int activeRateUs = 0x16;
    public static final int fullScreen = 0x15;
    public static final int bottomToolVisible = 0x17;
    public static final int vm = 0x18;
    public static final int shareVisible = 0x19;
    public static final int swipeRefreshing = 0x1a;
    public static final int activeDownload = 0x1b;
    public static final int downloadCount = 0x1c;
    public static final int activeMoreApp = 0x1d;
    public static final int favoriteCount = 0x1e;
}
