// Stand-in for EasyImage's file provider (com.github.jkwiecien:EasyImage, not served): shares the
// camera's output file under the authority <applicationId>.easyphotopicker.fileprovider. A subclass,
// so its manifest entry cannot clash with other FileProvider entries.
package pl.aprilapps.easyphotopicker;

import androidx.core.content.FileProvider;

public class ExtendedFileProvider extends FileProvider {
}
