/*
 * Declares one fetch of a file from a content archive, given the file's index out of a total, the
 * target File and a continuation.
 */
package app.archive;

import com.allevan.core.content.archive.ContentArchive;

import java.io.File;

/**
 * Fetches a file from a content archive.
 */
public interface ArchiveFileFetcher {
    Object fetch(ContentArchive archive, int index, int total, File file, kotlin.coroutines.Continuation<? super File> continuation);
}
