/*
 * Exercises four further uses of VlcPlayerHandler, each chosen by its constructor: a listener
 * registry holding one set of listeners per event, a subtitle that picks its cues by time and
 * stacks the unpositioned ones, a holder of content URIs, and emoji segmentation followed by
 * span-aware deletion. The emoji tests share the found buffer and the scan helper. scan builds a
 * small metadata tree, runs segmentEmoji over TEXT and returns the spanned text. The delete helper
 * then edits that text.
 */
package app.vlc.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.KeyEvent;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import b0.MetadataRepoNode;
import b0.TypefaceEmojiRasterizer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextAndListenerJobsTest {
    private static final String E1 = "\uD83D\uDE00", MOD = "\uD83C\uDFFB", HEART = "\u2764";
    /**
     * Char offsets in TEXT: a 0, first E1 1–2, b 3, second E1 4–5, MOD 6–7, heart 8, c 9, heart
     * 10, U+FE0F 11, for a length of 12.
     */
    private static final String TEXT = "a" + E1 + "b" + E1 + MOD + HEART + "c" + HEART + "\uFE0F";
    /**
     * Collects "start-end " for every range the callback receives. scan clears it first, so each
     * scan reports only its own ranges.
     */
    private final StringBuilder found = new StringBuilder();

    @Test
    public void registerListenerKeepsOneSetPerEvent() {
        O4.ListenerRegistry registry = new O4.ListenerRegistry();
        M4.Listener first = new M4.Listener() {};
        M4.Listener second = new M4.Listener() {};
        register(first, "ev", registry);
        register(second, "ev", registry);
        // Registering the same listener for the same event again adds nothing, because each event
        // maps to a set.
        register(first, "ev", registry);
        register(second, "other", registry);
        // A null listener and an empty event name both leave the registry unchanged, as the
        // expected map shows.
        register(null, "ev", registry);
        register(first, "", registry);
        assertEquals(Map.of("ev", Set.of(first, second), "other", Set.of(second)), registry.listeners);
    }

    @Test
    public void subtitleCuesAndEventTimes() {
        // Equals Cue.DIMEN_UNSET, so these two cues have no line position of their own.
        float none = -Float.MAX_VALUE;
        List<WebvttCueInfo> cues = List.of(
                new WebvttCueInfo(new Cue.Builder().setText("top").setLine(0.5f, 0).build(), 0, 100),
                new WebvttCueInfo(new Cue.Builder().setText("late").setLine(none, 0).build(), 50, 60),
                new WebvttCueInfo(new Cue.Builder().setText("early").setLine(none, 0).build(), 20, 80));
        long[] times = {0, 10, 20, 60, 80, 100};
        // The second array holds a start and an end per cue, in cue order: top 0–100, late 10–60,
        // early 20–80. These times, not the WebvttCueInfo times, decide activity. A cue is active
        // from its start up to but not including its end, so at 60 late is gone and at 100 nothing
        // is left.
        VlcPlayerHandler subtitle = new VlcPlayerHandler(cues, new long[] {0, 100, 10, 60, 20, 80}, times);
        // Positioned cues keep their line and line type. Cues with an unset line are ordered by
        // their WebvttCueInfo start (early 20 before late 50) and numbered -1, -2 with line type
        // 1.
        assertEquals("top 0.5 0|early -1.0 1|late -2.0 1", describe(subtitle.getCues(30)));
        // At 10 late is the only active unset cue, so it takes -1.
        assertEquals("top 0.5 0|late -1.0 1", describe(subtitle.getCues(10)));
        assertEquals("top 0.5 0|early -1.0 1", describe(subtitle.getCues(60)));
        assertEquals("", describe(subtitle.getCues(100)));
        // getNextEventTimeIndex gives the index of the first event time strictly after the
        // argument: -1 gives 0, 10 gives 2 (time 20), and 100 gives -1 because no time follows.
        assertEquals(0, subtitle.getNextEventTimeIndex(-1));
        assertEquals(2, subtitle.getNextEventTimeIndex(10));
        assertEquals(-1, subtitle.getNextEventTimeIndex(100));
        assertEquals(20, subtitle.getEventTime(2));
        assertEquals(6, subtitle.getEventTimeCount());
        // Only indexes 0 to 5 are valid; either side throws.
        assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTime(-1));
        assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTime(6));
    }

    @Test
    public void contentInfoReturnsItsValues() {
        Uri content = Uri.parse("content://x/1");
        Uri link = Uri.parse("https://x/");
        ClipDescription description = new ClipDescription("l", new String[] {"image/png"});
        VlcPlayerHandler info = new VlcPlayerHandler(content, description, link);
        assertSame(content, info.getContentUri());
        assertSame(link, info.getLinkUri());
        assertSame(description, info.getDescription());
        // This constructor form keeps the three values as given, and getInputContentInfo gives
        // null.
        assertNull(info.getInputContentInfo());
    }

    @Test
    public void segmentEmojiReportsEachEmojiRange() {
        // The limit of 9 is above the three emoji in TEXT and no string has a glyph. The bare
        // heart at 8 is not reported, because its node is built with false; the heart followed by
        // U+FE0F at 10 is reported.
        scan(9, false, null);
        assertEquals("1-3 4-8 10-12 ", found.toString());
    }

    @Test
    public void drawableSequenceSkippedUnlessPrefetchAndCountLimit() {
        // The paint claims a glyph for E1 + MOD, so the 4–8 sequence is skipped. The other two
        // emoji still fit under the limit of 2.
        scan(2, false, E1 + MOD);
        assertEquals("1-3 10-12 ", found.toString());
        // With prefetch on, the same drawable sequence is reported again.
        scan(9, true, E1 + MOD);
        assertEquals("1-3 4-8 10-12 ", found.toString());
        // A limit of 1 stops after the first emoji.
        scan(1, false, null);
        assertEquals("1-3 ", found.toString());
    }

    @Test
    public void deleteSpanAtCursorRemovesWholeEmoji() {
        SpannableStringBuilder text = scan(9, false, null);
        // With shift held, as with the non-empty selection below, nothing is deleted and false is
        // returned.
        assertFalse(delete(text, 8, 8, KeyEvent.META_SHIFT_ON, false));
        assertFalse(delete(text, 4, 8, 0, false));
        // Deleting backward at 4 meets "b", which lies outside any span, so false.
        assertFalse(delete(text, 4, 4, 0, false));
        // Deleting backward at 8, the end of the 4–8 span, removes all five code units of E1 +
        // MOD.
        assertTrue(delete(text, 8, 8, 0, false));
        assertEquals("a" + E1 + "b" + HEART + "c" + HEART + "\uFE0F", text.toString());
        // After that removal the heart pair sits at 6–8, and a forward delete at its start removes
        // it whole.
        assertTrue(delete(text, 6, 6, 0, true));
        // Backward at 2, inside the 1–3 span, the whole surrogate pair goes, not half of it.
        assertTrue(delete(text, 2, 2, 0, false));
        assertEquals("ab" + HEART + "c", text.toString());
    }

    private static void register(M4.Listener listener, String event, O4.ListenerRegistry registry) {
        new VlcPlayerHandler(listener, event, registry).registerListener();
    }

    /**
     * Renders each cue as "text line lineType" and joins them with "|", so an empty list gives "".
     */
    private static String describe(List<Cue> cues) {
        List<String> out = new ArrayList<>();
        for (Cue cue : cues) {
            out.add(cue.text + " " + cue.line + " " + cue.lineType);
        }
        return String.join("|", out);
    }

    private SpannableStringBuilder scan(int max, boolean prefetch, String drawable) {
        found.setLength(0);
        ByteBuffer table = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        table.putShort(0, (short) 4).putShort(2, (short) 4).putInt(4, 4);
        MetadataRepoNode root = new MetadataRepoNode();
        // The U+1F600 node has a U+1F3FB child, so the tree matches both E1 and E1 + MOD. U+2764
        // hangs from the root, built with false.
        node(node(root, 0x1F600, table, true), 0x1F3FB, table, true);
        node(root, 0x2764, table, false);
        // hasGlyph is true only for the exact drawable string, and a null drawable makes it false
        // everywhere.
        Paint paint = new Paint() {
            @Override
            public boolean hasGlyph(String s) {
                return s.equals(drawable);
            }
        };
        SpannableStringBuilder out = new SpannableStringBuilder(TEXT);
        // Records every range in found and spans it in out. getResult hands out back, and
        // segmentEmoji returns it to the cast below.
        b0.EmojiProcessCallback callback = new b0.EmojiProcessCallback() {
            @Override
            public boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer emoji) {
                found.append(start).append('-').append(end).append(' ');
                out.setSpan(new b0.EmojiSpan(emoji), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return true;
            }

            @Override
            public Object getResult() {
                return out;
            }
        };
        VlcPlayerHandler emoji = new VlcPlayerHandler(null, new r2.MetadataRepo(root), new b0.DefaultGlyphChecker(paint));
        return (SpannableStringBuilder) emoji.segmentEmoji(TEXT, 0, TEXT.length(), max, prefetch, callback);
    }

    /**
     * Creates the child, files it under codePoint in the parent's SparseArray, creating that array
     * on first use, and returns the child so calls can chain into a path.
     */
    private static MetadataRepoNode node(MetadataRepoNode parent, int codePoint, ByteBuffer table, boolean isDefault) {
        MetadataRepoNode child = new MetadataRepoNode();
        child.mData = new TypefaceEmojiRasterizer(new P.MetadataItem(table, 4), isDefault);
        if (parent.mChildren == null) {
            parent.mChildren = new SparseArray<>();
        }
        parent.mChildren.put(codePoint, child);
        return child;
    }

    /**
     * Sets the selection first, because deleteSpanAtCursor works from it, then sends a DEL
     * key-down carrying the given meta state.
     */
    private static boolean delete(SpannableStringBuilder text, int start, int end, int meta, boolean forward) {
        Selection.setSelection(text, start, end);
        KeyEvent key = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, meta);
        return VlcPlayerHandler.deleteSpanAtCursor(text, key, forward);
    }
}
