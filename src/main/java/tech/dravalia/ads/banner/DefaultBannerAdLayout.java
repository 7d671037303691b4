/*
 * A FrameLayout for banner ads that must be given a style name through its theme attributes, and
 * that supplies a theme-dependent background when none is set. Its two getters look up child views
 * by id, so they only return views once the children are added.
 */
package tech.dravalia.ads.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.BannerStyles;

import admob.AdmobBannerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.shape.MaterialShapeDrawable;

import ru.eeteam.sendcontactsfree.R;

public final class DefaultBannerAdLayout extends FrameLayout {
    public final String styleName;

    public DefaultBannerAdLayout(Context context, AttributeSet attrs) {
        // The same default style resource goes to the superclass and to obtainStyledAttributes, so
        // both read the same defaults.
        super(context, attrs, 0, R.style.DefaultBannerAdLayoutStyle);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, BannerStyles.attrs, 0, R.style.DefaultBannerAdLayoutStyle);
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
        // Index 0 is the first attribute in BannerStyles.attrs. A missing value
        // fails construction with IllegalStateException.
        String string = attributes.getString(0);
        if (string == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        this.styleName = string;
        attributes.recycle();
        // A background from XML or the style wins, and a default is applied only when none was
        // set.
        if (getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.isMaterial3Theme, typedValue, true);
            // An attribute that does not resolve leaves data at 0, which selects the plain color
            // background.
            boolean isMaterial3 = typedValue.data != 0;
            if (isMaterial3) {
                setBackground(MaterialShapeDrawable.createWithElevationOverlay(context, getElevation(), null));
            } else {
                setBackgroundResource(R.color.banner_layout_bg);
            }
        }
    }

    /**
     * Returns null when no child has this id, and throws ClassCastException when the child is
     * another type.
     */
    public final AdmobBannerView getAdmob() {
        View view = findViewById(R.id.bannerLayoutAdmob);
        return (AdmobBannerView) view;
    }

    /**
     * Same lookup rule as getAdmob, cast to ViewGroup.
     */
    public final ViewGroup getHome() {
        View view = findViewById(R.id.bannerLayoutHomeRoot);
        return (ViewGroup) view;
    }
}
