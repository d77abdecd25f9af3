/*
 * Builds the context a Material view inflates with. It reads the view's materialThemeOverlay
 * attribute and wraps the incoming context in a ContextThemeWrapper themed by that overlay. It
 * then reapplies the view's own android:theme or app:theme on top of the overlay. wrap is the
 * entry point; the two private readers each obtain and recycle a TypedArray and keep no state, so
 * they can be called in any order.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class MaterialThemeOverlay {
    /**
     * Index 0 is android:theme and index 1 is the app theme attribute; obtainThemeId reads them by
     * these positions, so the order must not change.
     */
    private static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    private static final int[] MATERIAL_THEME_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    /**
     * Returns the first attribute's resource id, or the second's when the first is unset; 0 when
     * neither is set.
     */
    private static int obtainThemeId(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        // A missing attribute yields the default 0, which is how an unset value is detected below.
        int androidThemeId = typedArray.getResourceId(0, 0);
        int appThemeId = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        if (androidThemeId == 0) {
            return appThemeId;
        }
        return androidThemeId;
    }

    /**
     * Resolves the single attribute from the view attributes, then defStyleAttr, then defStyleRes;
     * 0 when none sets it.
     */
    private static int obtainMaterialThemeOverlayId(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return resourceId;
    }

    /**
     * Returns either the caller's context or a new wrapper; defStyleAttr and defStyleRes only
     * affect the overlay lookup, not the theme lookup.
     */
    public static Context wrap(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        boolean alreadyOverlaid;
        int overlayId = obtainMaterialThemeOverlayId(context, attributeSet, defStyleAttr, defStyleRes);
        // Skip wrapping when the context already carries this overlay.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == overlayId) {
            alreadyOverlaid = true;
        } else {
            alreadyOverlaid = false;
        }
        // A zero overlay, or one the wrapper already uses, returns the caller's context unchanged.
        if (overlayId != 0 && !alreadyOverlaid) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, overlayId);
            // The theme is read from the original context and attribute set, not from the new
            // wrapper.
            int themeId = obtainThemeId(context, attributeSet);
            if (themeId != 0) {
                // force=true lets this style override values the overlay already set.
                contextThemeWrapper.getTheme().applyStyle(themeId, true);
            }
            return contextThemeWrapper;
        }
        return context;
    }
}
