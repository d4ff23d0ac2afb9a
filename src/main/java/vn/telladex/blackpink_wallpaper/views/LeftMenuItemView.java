/*
 * Menu row with an icon, a label and a count badge, filled from XML attributes and updated through
 * the activated and number binding attributes. The activated state is passed down to the inflated
 * children and tints the icon orange or gray. The badge hides itself for zero and shows at most
 * 99+.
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

public class LeftMenuItemView extends FrameLayout {

    public LeftMenuItemView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public LeftMenuItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LeftMenuItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    ImageView ivIcon;
    TextView tvText;
    TextView tvNumber;

    private void init(AttributeSet attrs) {
        // Inflation comes first so that the three lookups can find the children.
        ViewUtils.bindView(R.layout.view_left_menu_item, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        tvText = findViewById(R.id.tv_name);
        tvNumber = findViewById(R.id.tv_number);
        // When the view is built from code, no attributes are applied and the label and icon keep
        // their layout defaults.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LeftMenuItemView);
            String text = array.getString(R.styleable.LeftMenuItemView_text);
            Drawable icon = array.getDrawable(R.styleable.LeftMenuItemView_icon);
            if (!TextUtils.isEmpty(text)) {
                tvText.setText(text);
            }
            if (icon != null) {
                ivIcon.setImageDrawable(icon);
            }
            array.recycle();
        }
    }

    @Override
    public void setActivated(boolean activated) {
        tvText.setActivated(activated);
        tvNumber.setActivated(activated);
        // A color filter is applied in both states, so deactivating replaces the orange tint with
        // gray rather than removing it.
        ivIcon.setColorFilter(ViewUtils.getColor(activated ? R.color.orange : R.color.gray));
        // Child 0, the first view placed in this frame, receives the same state.
        getChildAt(0).setActivated(activated);
    }

    public void setNumber(int num) {
        // Zero or a negative count hides the badge; for example, 5 shows "5" and 150 shows "99+".
        tvNumber.setVisibility(num > 0 ? VISIBLE : GONE);
        // The text is set even when the badge is hidden, so it is already correct when the badge
        // reappears.
        String txt = num > 99 ? "99+" : String.valueOf(num);
        tvNumber.setText(txt);
    }

    /**
     * Binding entry point for the activated attribute on this view type; it calls the override
     * above.
     */
    @BindingAdapter("activated")
    public static void setActivated(LeftMenuItemView view, boolean activated) {
        view.setActivated(activated);
    }

    /**
     * Binding entry point for the number attribute; hiding and capping follow the rules in
     * setNumber.
     */
    @BindingAdapter("number")
    public static void setNumber(LeftMenuItemView view, int num) {
       view.setNumber(num);
    }
}
