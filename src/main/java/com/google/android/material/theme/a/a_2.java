package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class a_2 {
    private static final int[] a = {16842752, R.attr.theme};
    private static final int[] b = {R.attr.materialThemeOverlay};

    /**
     * Returns the first attribute's resource id, or the second's when the first is unset; 0 when
     * neither is set.
     */
    private static int a(Context context, AttributeSet attributeSet) {
        TypedArray tt = context.obtainStyledAttributes(attributeSet, a);
        int i = tt.getResourceId(0, 0);
        int j = tt.getResourceId(1, 0);
        tt.recycle();
        if (i == 0) {
            return j;
        }
        return i;
    }

    /**
     * Resolves the single attribute from the view attributes, then defStyleAttr, then defStyleRes;
     * 0 when none sets it.
     */
    private static int b(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray tt = context.obtainStyledAttributes(attributeSet, b, defStyleAttr, defStyleRes);
        int resourceId = tt.getResourceId(0, 0);
        tt.recycle();
        return resourceId;
    }

    public static Context c(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        boolean bool;
        int i = b(context, attributeSet, defStyleAttr, defStyleRes);
        // Skip wrapping when the context already carries this overlay.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == i) {
            bool = true;
        } else {
            bool = false;
        }
        // A zero overlay, or one the wrapper already uses, returns the caller's context unchanged.
        if (i != 0 && !bool) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i);
            int j = a(context, attributeSet);
            if (j != 0) {
                // force=true lets this style override values the overlay already set.
                contextThemeWrapper.getTheme().applyStyle(j, true);
            }
            return contextThemeWrapper;
        }
        return context;
    }
}
