/*
 * Gives the file attribute (such as permissions) for new temporary files.
 */
package files;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

public interface FileAttributeSupplier {
    FileAttribute fileAttribute() throws IOException;
}
