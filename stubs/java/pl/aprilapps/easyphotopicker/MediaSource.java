// Stand-in for pl.aprilapps.easyphotopicker.MediaSource (EasyImage, not served).
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO,
    CHOOSER
}
