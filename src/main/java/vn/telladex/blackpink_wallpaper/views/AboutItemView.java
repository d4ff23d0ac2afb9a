/*
 * Compound row for an about screen that inflates an icon and two text lines into itself and fills
 * them from optional XML attributes. The second line can be changed later in code or through the
 * text2 binding attribute.
 */
package vn.telladex.blackpink_wallpaper.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.basemodule.utils.ViewUtils;

import vn.telladex.blackpink_wallpaper.R;

public class AboutItemView extends FrameLayout {

    public AboutItemView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public AboutItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AboutItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    ImageView ivIcon;
    TextView tv1;
    TextView tv2;

    private void init(AttributeSet attrs) {
        // The layout is inflated and attached to this frame before the lookups, because
        // findViewById searches the children that were just added.
        ViewUtils.bindView(R.layout.view_about_item, this, true);

        ivIcon = findViewById(R.id.iv_icon);
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);

        // When the view is created from code, attrs is null and the layout's own defaults stay in
        // place.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AboutItemView);
            Drawable icon = array.getDrawable(R.styleable.AboutItemView_icon);
            String text1 = array.getString(R.styleable.AboutItemView_text1);
            String text2 = array.getString(R.styleable.AboutItemView_text2);

            if (icon != null) {
                ivIcon.setImageDrawable(icon);
            }
            // A missing or empty text attribute leaves the layout's default text unchanged.
            if (!TextUtils.isEmpty(text1)) {
                tv1.setText(text1);
            }
            if (!TextUtils.isEmpty(text2)) {
                tv2.setText(text2);
            }
            // The TypedArray is released only after all three values have been read.
            array.recycle();
        }
    }

    public void setText2(String url) {
        tv2.setText(url);
    }

    /**
     * Lets layouts bind text2, for example a URL, to a changing value; it forwards to the instance
     * method.
     */
    @BindingAdapter("text2")
    public static void setText2(AboutItemView view, String url) {
        view.setText2(url);
    }
}
