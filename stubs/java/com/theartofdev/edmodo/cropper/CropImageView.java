// Stand-in for the edmodo image cropper's CropImageView (not served by any registry): only its
// CropShape choice is used by the app, so the view itself is left out.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
