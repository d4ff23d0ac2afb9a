/*
 * Seven plain constants naming event kinds; the enum holds no fields or behavior.
 */
package com.example.basemodule.events;

public enum  EventType {
    RELOAD_FAVORITE,
    RELOAD_FAVORITE_SELECTION,
    RELOAD_RATING,
    RELOAD_VIEW_COUNT,
    RELOAD_DOWNLOADED,
    LEFT_MENU_DOWNLOAD_COUNT,
    LEFT_MENU_FAVORITE_COUNT
}
