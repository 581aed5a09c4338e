/*
 * Declares suspending operations that fetch the available OTA content or one by id and turn an
 * OTAContent into a Content, each bounded by a Duration.
 */
package app.ota;

import kotlin.coroutines.Continuation;

import com.allevan.core.content.manager.Content;
import com.allevan.core.content.ota.OTAContent;

import java.time.Duration;

public interface OTAContentSource {
    Object fetchAvailable(Duration duration, Continuation<? super OTAContent> continuation);

    Object fetchById(String id, Duration duration, Continuation<? super OTAContent> continuation);

    Object prepareContent(OTAContent otaContent, boolean force, Duration duration, Continuation<? super Content> continuation);
}
