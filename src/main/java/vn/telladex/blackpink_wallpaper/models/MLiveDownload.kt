/*
 * Records which live wallpapers have a downloaded file on disk, as Realm objects with a random
 * primary key. Reads drop records whose file FileUtils no longer reports as valid. findAll() then
 * turns the surviving liveId values into a second async query for MLiveWallpaper rows.
 */
package vn.telladex.blackpink_wallpaper.models

import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.RealmUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.Case
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class MLiveDownload(
    liveId: Int = 0,
    filePath: String = ""
) : RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var liveId: Int = liveId
    var filePath: String = filePath

    init {
        // Every new instance, including ones built with default arguments, gets a random Int id
        // from a UUID's hash, which may be negative.
        this.id = UUID.randomUUID().hashCode()
    }

    fun isFileValid(): Boolean {
        return FileUtils.isFileValid(filePath)
    }

    companion object {
        fun findAllBinding() = RealmUtils.findAllBinding(MLiveDownload::class.java, null)

        fun count(): Int {
            return RealmUtils.count(MLiveDownload::class.java, null)
        }

        fun findAll(): Observable<List<MLiveWallpaper>> {
            return RealmUtils.findAllAsync(MLiveDownload::class.java, null)
                // Keep only downloads whose file still exists
                .map { downloads ->
                    downloads.filter {
                        FileUtils.isFileValid(it.filePath)
                    }
                }
                .flatMap { downloads ->
                    val ids = arrayListOf<Int>()
                    downloads.forEach {
                        ids.add(it.liveId)
                    }

                    // Wallpapers are matched by id against the collected liveIds, so a download
                    // whose wallpaper is no longer stored yields nothing and the result can be
                    // shorter than the download list.
                    RealmUtils.findAllAsync(MLiveWallpaper::class.java, {
                        it.`in`(
                            "id",
                            ids.toTypedArray()
                        )
                    })
                }
        }

        fun findAll(ids: Array<Int>): List<MLiveDownload> {
            return RealmUtils.findAll(MLiveDownload::class.java, { it.`in`("liveId", ids) })
                .filter {
                    FileUtils.isFileValid(it.filePath)
                }
        }

        fun delete(ids: Array<Int>) {
            // An empty ids array returns early without touching Realm.
            if (ids.isNotEmpty())
                RealmUtils.delete(MLiveDownload::class.java, { it.`in`("liveId", ids) })
        }

        fun insert(liveId: Int, filePath: String?) {
            if (liveId > 0 && !filePath.isNullOrEmpty()
                && RealmUtils.count(MLiveDownload::class.java, {
                    // A record with the same liveId and the same path, ignoring letter case,
                    // counts as a duplicate and stops the save.
                    it.equalTo("liveId", liveId).equalTo("filePath", filePath, Case.INSENSITIVE)
                }) <= 0
            ) {
                // The save runs on the io scheduler and nothing here observes its completion or
                // errors.
                RealmUtils.saveAsync(MLiveDownload(liveId, filePath))
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }
        }
    }
}
