package android.databinding;

/**
 * The merged mapper that DataBindingUtil reads; a real build generates it per app. It names the
 * app's mapper, which brings in the base module's mapper and the adapters' mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new vn.telladex.blackpink_wallpaper.DataBinderMapperImpl());
    }
}
