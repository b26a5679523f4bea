// Stand-in for EasyImage: callbacks whose error and cancel handlers do nothing.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {
    @Override public void onImagePickerError(Throwable error, MediaSource source) {
    }

    @Override public void onCanceled(MediaSource source) {
    }
}
