/*
 * Stand-in for the centred-icon button library, which is not served here: a plain button that
 * layouts can hold.
 */
package com.omega_r.libs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class OmegaCenterIconButton extends Button {
    public OmegaCenterIconButton(Context context, AttributeSet attrs) {
        // Icons stay at the edges; the library centres them.
        super(context, attrs);
    }
}
