/*
 * A Realm-stored category with an id, a display name and an image string. The id is the primary
 * key, so no two stored categories can share it.
 */
package vn.telladex.blackpink_wallpaper.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MLiveCategory extends RealmObject {
    @PrimaryKey
    private int cId;
    private String name;
    private String image;

    public int getcId() {
        return cId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }
}
