/*
 * Keeps favourited live wallpapers in Realm, one record per wallpaper because liveId is the
 * primary key. findAll() reads the favourites asynchronously and queries MLiveWallpaper for their
 * ids, so favourites whose wallpaper is gone drop out. The list form of delete collects wallpaper
 * ids and passes them to the array form, which skips empty input.
 */
package vn.telladex.blackpink_wallpaper.models

import com.example.basemodule.utils.RealmUtils
import io.reactivex.Observable
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey

open class MLiveFavorite(
    liveId: Int = 0
) : RealmObject() {

    @PrimaryKey
    var liveId: Int = liveId

    companion object {
        fun findById(liveId: Int): MLiveFavorite? {
            return RealmUtils.findFirst(MLiveFavorite::class.java, { it.equalTo("liveId", liveId) })
        }

        fun findAllBinding(): RealmResults<MLiveFavorite>? {
            return RealmUtils.findAllBinding(MLiveFavorite::class.java, null)
        }

        fun count(): Int {
            return RealmUtils.count(MLiveFavorite::class.java, null)
        }

        fun findAll(): Observable<List<MLiveWallpaper>> {
            return RealmUtils.findAllAsync(MLiveFavorite::class.java, null)
                .flatMap { favorites ->
                    val ids = arrayListOf<Int>()
                    favorites.forEach {
                        ids.add(it.liveId)
                    }
                    RealmUtils.findAllAsync(MLiveWallpaper::class.java, {
                        it.`in`(
                            "id",
                            ids.toTypedArray()
                        )
                    })
                }
        }

        fun delete(imageId: Int) {
            // Looks up by primary key first, so an unknown id does nothing.
            val realmObject = findById(imageId)
            if (realmObject != null) {
                RealmUtils.delete(realmObject)
            }
        }

        fun delete(ids: Array<Int>) {
            if (ids.isNotEmpty())
                RealmUtils.delete(MLiveFavorite::class.java, { it.`in`("liveId", ids) })
        }

        fun delete(images: List<MLiveWallpaper>) {
            if (images.isNotEmpty()) {
                val ids = arrayListOf<Int>()
                images.forEach {
                    // A wallpaper's id is what a favourite stores as liveId, so these ids match
                    // the liveId field that the array overload queries.
                    ids.add(it.id)
                }
                delete(ids.toTypedArray())
            }
        }
    }
}
