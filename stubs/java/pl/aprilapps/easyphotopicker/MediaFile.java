// Stand-in for EasyImage: a picked image, its source Uri and its copy in the app cache.
package pl.aprilapps.easyphotopicker;

import android.net.Uri;
import java.io.File;

public class MediaFile {
    private final Uri uri;
    private final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public File getFile() {
        return file;
    }
}
