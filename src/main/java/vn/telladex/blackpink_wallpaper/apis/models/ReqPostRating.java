/*
 * Immutable holder of a device id, an image id and a rating. ApiPostImageRating reads it to fill
 * the three form fields of the rating post, and the constructor stores the values as given.
 */
package vn.telladex.blackpink_wallpaper.apis.models;

/**
 * One device's rating of one wallpaper.
 */
public class ReqPostRating {
    private final String deviceId;
    private final int imageId;
    private final float rating;

    public ReqPostRating(String deviceId, int imageId, float rating) {
        this.deviceId = deviceId;
        this.imageId = imageId;
        this.rating = rating;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getImageId() {
        return imageId;
    }

    public float getRating() {
        return rating;
    }
}
