// Replaces the media library's comparator under the name the handler uses.
package B0;

import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import java.util.Comparator;

public final class CueStartTimeComparator implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((WebvttCueInfo) first).startTimeUs, ((WebvttCueInfo) second).startTimeUs);
    }
}
