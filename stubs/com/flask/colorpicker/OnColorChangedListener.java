// Stand-in for the QuadFlask colour picker's listener (com.flask.colorpicker, JitPack-only, not served here).
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
