/*
 * Maps one live wallpaper to a Realm row: ids, category, file names, rating, view count and
 * timestamp, plus two fields that are kept only in memory, the selection flag and the download
 * status. The static finders build their queries through RealmUtils, with the field names passed
 * as strings. Favorite state is not a field here; it lives in separate MLiveFavorite rows keyed by
 * the same id, so isFavorite, addFavorite and removeFavorite each go to the database. Equality and
 * hashing depend on id alone.
 */
package vn.telladex.blackpink_wallpaper.models;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;

import com.example.basemodule.base.apis.IRealmCondition;
import com.example.basemodule.events.DownloadStatus;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.GsonUtils;
import com.example.basemodule.utils.RealmUtils;
import com.example.basemodule.utils.ViewUtils;

import io.reactivex.Observable;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import vn.telladex.blackpink_wallpaper.R;

public class MLiveWallpaper extends RealmObject {

    @Ignore
    private boolean selected;
    /**
     * Primary key, and also the sole input to equals and hashCode, so two instances with the same
     * id count as the same wallpaper.
     */
    @PrimaryKey
    private int id;
    /**
     * Category id; the value -1 marks an image stored on the device (see isLocalImage).
     */
    private int cId;
    private int appId;
    private String thumbName;
    private String gifName;
    private String fullName;
    private String originalThumbName;
    private String originalGifName;
    private String originalFullName;
    private String timestamp;
    private float rate;
    private long viewCount;
    /**
     * Not stored in Realm; the constructor starts it at DOWNLOAD_START, so a newly created
     * instance never holds null here.
     */
    @Ignore
    private DownloadStatus downloadStatus;

    public MLiveWallpaper() {
        downloadStatus = DownloadStatus.DOWNLOAD_START;
    }

    public static Observable<List<MLiveWallpaper>> findAllAsyncByCID(final int cId) {
        return RealmUtils.findAllAsync(MLiveWallpaper.class, new IRealmCondition<MLiveWallpaper>() {
            @Override
            public RealmQuery<MLiveWallpaper> makeCondition(RealmQuery<MLiveWallpaper> realmQuery) {
                // The string "cId" must match the field name exactly, so renaming the field breaks
                // this query.
                return realmQuery.equalTo("cId", cId);
            }
        });
    }

    public static Observable<List<MLiveWallpaper>> findAllAsync() {
        // Passing no condition asks for every stored wallpaper, in any category.
        return RealmUtils.findAllAsync(MLiveWallpaper.class, null);
    }

    public static MLiveWallpaper findById(final int id) {
        return RealmUtils.findFirst(MLiveWallpaper.class, new IRealmCondition<MLiveWallpaper>() {
            @Override
            public RealmQuery<MLiveWallpaper> makeCondition(RealmQuery<MLiveWallpaper> realmQuery) {
                // Since id is the primary key, at most one row can match.
                return realmQuery.equalTo("id", id);
            }
        });
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getThumbName() {
        return thumbName;
    }

    public void setThumbName(String thumbName) {
        this.thumbName = thumbName;
    }

    public String getGifName() {
        return gifName;
    }

    public void setGifName(String gifName) {
        this.gifName = gifName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getOriginalThumbName() {
        // Falls back to thumbName when the original is null or "", e.g. originalThumbName "" with
        // thumbName "a.jpg" gives "a.jpg"; the two getters below follow the same rule.
        return TextUtils.isEmpty(originalThumbName) ? this.thumbName : originalThumbName;
    }

    public void setOriginalThumbName(String originalThumbName) {
        this.originalThumbName = originalThumbName;
    }

    public String getOriginalGifName() {
        return TextUtils.isEmpty(originalGifName) ? this.gifName : originalGifName;
    }

    public void setOriginalGifName(String originalGifName) {
        this.originalGifName = originalGifName;
    }

    public String getOriginalFullName() {
        return TextUtils.isEmpty(originalFullName) ? this.fullName : originalFullName;
    }

    public void setOriginalFullName(String originalFullName) {
        this.originalFullName = originalFullName;
    }

    public boolean isFavorite() {
        // Queries the favorites table on each call, so the answer follows addFavorite and
        // removeFavorite right away.
        return MLiveFavorite.Companion.findById(id) != null;
    }

    public void addFavorite() {
        // Stores a new favorite row holding only this wallpaper's id.
        RealmUtils.save(new MLiveFavorite(this.id));
    }

    public void removeFavorite() {
        MLiveFavorite.Companion.delete(this.id);
    }

    public void save() {
        RealmUtils.save(this);
    }

    @SuppressLint("DefaultLocale")
    public String getDisplayRate() {
        // %.1f follows the default locale, so a comma separator is turned into a dot, e.g. 3.75
        // becomes "3,8" and then "3.8".
        return String.format("%.1f", this.rate).replace(",", ".");
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public String getDisplayViewCount() {
        return CommonUtils.formatInThousand(this.viewCount);
    }

    public int getDisplayViewCountIconColor() {
        // White for zero views, the app's yellow for any other count; the rate icon below uses the
        // same rule.
        return viewCount == 0 ? Color.WHITE : ViewUtils.getColor(R.color.yellow);
    }

    public int getDisplayRateIconColor() {
        return rate == 0 ? Color.WHITE : ViewUtils.getColor(R.color.yellow);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares ids only, which matches hashCode so these objects behave correctly as set and
        // map keys.
        return obj instanceof MLiveWallpaper && ((MLiveWallpaper) obj).getId() == this.getId();
    }

    @Override
    public int hashCode() {
        return getId();
    }

    public boolean isLocalImage() {
        return this.cId == -1;
    }

    @Override
    public String toString() {
        // Serializes the object's fields with the shared Gson instance, for logging or debugging.
        return GsonUtils.getInstance().toJson(this);
    }
}
