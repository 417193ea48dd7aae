/*
 * Visits a file tree for Files.walkFileTree and adds each non-directory entry it reaches to the
 * shared zip stream through ScreenComposables.addToZip.
 */
package app.zip;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.zip.ZipOutputStream;
import app.ui.screens.ScreenComposables;
public final class ZipTreeVisitor extends SimpleFileVisitor {
    public final File root;
    public final ZipOutputStream zipStream;

    public ZipTreeVisitor(ZipOutputStream zipOutputStream, File file) {
        this.zipStream = zipOutputStream;
        this.root = file;
    }

    @Override
    public final FileVisitResult preVisitDirectory(Object obj, BasicFileAttributes attrs) {
        return FileVisitResult.CONTINUE;
    }

    @Override
    public final FileVisitResult visitFile(Object obj, BasicFileAttributes attrs) throws IOException {
        ScreenComposables.addToZip(this.zipStream, ((Path) obj).toFile());
        return FileVisitResult.CONTINUE;
    }
}
