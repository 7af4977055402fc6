/*
 * Exercises VlcPlayerHandler under Robolectric through several constructors, each wiring it up as
 * a different helper. The roles covered are an image header reader over a rewound file descriptor,
 * a caption track builder, a protobuf-style encoder, a repeating backfill scheduler, a constraint
 * layout measurer and a pool releaser. Each test uses real library types where it can and checks
 * the handler's effect on them.
 */
package app.vlc.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.ParcelFileDescriptor;
import androidx.core.util.Pools;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.TrackOutput.CryptoData;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.firebase.encoders.EncodingException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaDataAndLayoutJobsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * An int, a string and an optional nested message, so the encoder test covers scalar, string
     * and embedded fields.
     */
    static final class Msg {
        final int n; final String s; final Msg child;
        Msg(int n, String s, Msg child) { this.n = n; this.s = s; this.child = child; }
    }

    /**
     * Wraps the library's default parser. With knows false it consumes one byte and reports an
     * unknown type and orientation -1, so a following parser only succeeds if the handler rewinds
     * between attempts.
     */
    static z2.ImageHeaderParser parser(boolean knows) {
        DefaultImageHeaderParser glide = new DefaultImageHeaderParser();
        return new z2.ImageHeaderParser() {
            public ImageType getType(InputStream in) throws java.io.IOException {
                if (knows) return glide.getType(in);
                in.read();
                return ImageType.UNKNOWN;
            }
            public int getOrientation(InputStream in, B0.ArrayPool pool) throws java.io.IOException {
                if (knows) return glide.getOrientation(in, new LruArrayPool());
                in.read();
                return -1;
            }
        };
    }

    /**
     * Writes a 6 by 4 bitmap in the given format; for JPEG it also sets the EXIF orientation tag
     * to 6. It then opens the file read-only and builds a handler over an array pool, the parsers
     * in order and a descriptor rewinder.
     */
    VlcPlayerHandler image(Bitmap.CompressFormat format, String name, z2.ImageHeaderParser... parsers) throws Exception {
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(6, 4, Bitmap.Config.RGB_565).compress(format, 90, out);
        }
        if (format == Bitmap.CompressFormat.JPEG) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
            exif.saveAttributes();
        }
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        return new VlcPlayerHandler(new B0.ArrayPool(), List.of(parsers), new A2.ParcelFileDescriptorRewinder(fd));
    }

    @Test
    public void imageHeaderTriesParsersInOrderOnARewoundDescriptor() throws Exception {
        VlcPlayerHandler png = image(Bitmap.CompressFormat.PNG, "a.png", parser(false), parser(true));
        VlcPlayerHandler jpeg = image(Bitmap.CompressFormat.JPEG, "a.jpg", parser(false), parser(true));
        assertEquals(ImageType.PNG, png.getImageType());
        assertEquals(ImageType.JPEG, jpeg.getImageType());
        // PNG carries no EXIF orientation, so even the real parser yields -1, while the JPEG
        // reports the 6 written above.
        assertEquals(-1, png.getImageOrientation());
        assertEquals(6, jpeg.getImageOrientation());
        // Decoding through the same descriptor after several header reads still gives the full 6
        // by 4 image, so the stream is back at its start.
        Bitmap decoded = jpeg.decodeBitmap(new BitmapFactory.Options());
        assertEquals(6, decoded.getWidth());
        assertEquals(4, decoded.getHeight());
        // With only the blind parser, every query falls back to unknown and -1.
        VlcPlayerHandler blind = image(Bitmap.CompressFormat.PNG, "b.png", parser(false));
        assertEquals(ImageType.UNKNOWN, blind.getImageType());
        assertEquals(-1, blind.getImageOrientation());
    }

    static Format format(String mime, String id, String language, int channel) {
        return new Format.Builder().setSampleMimeType(mime).setId(id).setLanguage(language)
                .setAccessibilityChannel(channel).setSelectionFlags(1).build();
    }

    @Test
    public void captionTracksGetFormatsAndGeneratedIds() {
        List<String> got = new ArrayList<>();
        ExtractorOutput output = new ExtractorOutput() {
            public TrackOutput track(int id, int type) {
                return new TrackOutput() {
                    public void format(Format f) {
                        got.add(id + " " + type + " " + f.id + " " + f.containerMimeType + " "
                                + f.sampleMimeType + " " + f.language + " " + f.accessibilityChannel
                                + " " + f.selectionFlags);
                    }
                    public int sampleData(DataReader input, int length, boolean end, int part) { return 0; }
                    public void sampleData(ParsableByteArray data, int length, int part) {}
                    public void sampleMetadata(long time, int flags, int size, int offset, CryptoData crypto) {}
                };
            }
            public void endTracks() {}
            public void seekMap(SeekMap seekMap) {}
        };
        // The generator works under program 2, starting at track id 100 and stepping by 8, so the
        // two formats land on tracks 100 and 108 as text tracks (type 3) in a video/mp2t
        // container. The first keeps its own id, cc, while the second's null id is replaced by the
        // generated 2/108.
        new VlcPlayerHandler(List.of(format("application/cea-608", "cc", "en", 1),
                format("application/cea-708", null, "de", 2)))
                .createCaptionTracks(output, new TrackIdGenerator(2, 100, 8));
        assertEquals(List.of("100 3 cc video/mp2t application/cea-608 en 1 1",
                "108 3 2/108 video/mp2t application/cea-708 de 2 1"), got);
        // A MIME type outside the two caption types, here text/vtt, is rejected with an
        // IllegalArgumentException that names it.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new VlcPlayerHandler(List.of(format("text/vtt", null, "en", 1)))
                        .createCaptionTracks(output, new TrackIdGenerator(1, 1)));
        assertEquals("Invalid closed caption MIME type provided: text/vtt", e.getMessage());
    }

    @Test
    public void encodeWritesProtobufWithRegisteredEncoders() throws Exception {
        HashMap<Object, Object> encoders = new HashMap<>();
        // Encoders are looked up by the object's class; this one writes n, s and child as fields
        // 1, 2 and 3 through the context's chained add calls.
        encoders.put(Msg.class, (s4.ObjectEncoder) (o, ctx) -> ctx.add(1, ((Msg) o).n).add(2, ((Msg) o).s).add(3, ((Msg) o).child));
        VlcPlayerHandler encoder = new VlcPlayerHandler(encoders, new HashMap<>(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encoder.encode(out, new Msg(150, "hi", new Msg(1, "a", null)));
        assertArrayEquals(new byte[] {8, (byte) 0x96, 1, 0x12, 2, 'h', 'i', 0x1a, 5, 8, 1, 0x12, 1, 'a'}, out.toByteArray());
        out.reset();
        // A null root writes nothing, while a class with no registered encoder, here String, fails
        // with an EncodingException naming the class.
        encoder.encode(out, null);
        assertEquals(0, out.size());
        EncodingException e = assertThrows(EncodingException.class, () -> encoder.encode(out, "x"));
        assertEquals("No encoder for class java.lang.String", e.getMessage());
    }

    @Test
    public void schedulerBackfillsRepeatedlyUntilStopped() throws Exception {
        // The backfiller's delays are static, so they are shrunk to 1 to keep the test fast and
        // restored in finally so later tests see the originals.
        long initial = C4.IndexBackfiller.initialDelay, regular = C4.IndexBackfiller.regularDelay;
        C4.IndexBackfiller.initialDelay = 1;
        C4.IndexBackfiller.regularDelay = 1;
        try {
            CountDownLatch runs = new CountDownLatch(3);
            H4.AsyncQueue queue = new H4.AsyncQueue();
            VlcPlayerHandler scheduler = new VlcPlayerHandler(null, queue, new C4.IndexBackfiller(runs::countDown));
            // Stopping before any start must not fail. Every scheduler call runs on the queue, and
            // each one is awaited with a 5 second cap.
            queue.enqueue(scheduler::stop).get(5, TimeUnit.SECONDS);
            queue.enqueue(scheduler::start).get(5, TimeUnit.SECONDS);
            // Three counted runs show that the task reschedules itself after each run rather than
            // firing once.
            assertTrue(runs.await(5, TimeUnit.SECONDS));
            queue.enqueue(scheduler::stop).get(5, TimeUnit.SECONDS);
            // After stop no task stays queued, and removeDelayedTask on a handler whose second
            // constructor argument is null throws IllegalStateException.
            assertTrue(queue.tasks.isEmpty());
            assertThrows(IllegalStateException.class, new VlcPlayerHandler(queue, null)::removeDelayedTask);
        } finally {
            C4.IndexBackfiller.initialDelay = initial;
            C4.IndexBackfiller.regularDelay = regular;
        }
    }

    @Test
    public void widgetsAreCollectedMeasuredAndLaidOut() {
        z.ConstraintWidgetContainer container = new z.ConstraintWidgetContainer();
        z.ConstraintWidget percent = new z.ConstraintWidget(), fixed = new z.ConstraintWidget(),
                spread = new z.ConstraintWidget();
        // percent and spread carry behavior 3 on at least one axis, while fixed uses 1 on both;
        // fixed is the one placed in the matched list beforehand.
        percent.mListDimensionBehaviors = new int[] {3, 3};
        percent.mResolvedMatchConstraintDefault = new int[] {4, 0};
        percent.mDimensionRatio = 1.5f;
        percent.setWidth(10);
        percent.setHeight(20);
        fixed.mListDimensionBehaviors = new int[] {1, 1};
        spread.mListDimensionBehaviors = new int[] {1, 3};
        container.mChildren.addAll(List.of(percent, fixed, spread));
        ArrayList<Object> matched = new ArrayList<>(List.of(fixed));
        A.Measure measure = new A.Measure();
        VlcPlayerHandler layout = new VlcPlayerHandler(matched, measure, container);
        // After collecting, the list holds exactly percent and spread in child order, so the
        // earlier fixed entry is gone, and the container's dependency graph is flagged for a
        // rebuild.
        layout.collectMatchedWidgets(container);
        assertEquals(List.of(percent, spread), matched);
        assertTrue(container.mDependencyGraph.mNeedBuildGraph);

        int[] seen = new int[5];
        C.Measurer measurer = (w, m) -> {
            seen[0] = m.horizontalBehavior; seen[1] = m.verticalBehavior; seen[2] = m.horizontalDimension;
            seen[3] = m.verticalDimension; seen[4] = m.measureStrategy;
            m.measuredWidth = 30; m.measuredHeight = 40; m.measuredBaseline = 5; m.measuredNeedsSolverPass = true;
        };
        // percent's behaviors of 3 and 3 reach the measurer as horizontal 1 and vertical 3,
        // together with its current 10 by 20 size and the strategy 7 passed in. The measured 30 by
        // 40 size and baseline 5 are written back to the widget. The call returns true here, where
        // the measurer set the solver-pass flag, and the shared measure's strategy is reset to 0
        // afterwards.
        assertTrue(layout.measureWidget(7, measurer, percent));
        assertArrayEquals(new int[] {1, 3, 10, 20, 7}, seen);
        assertEquals(30, percent.getWidth());
        assertEquals(40, percent.getHeight());
        assertEquals(5, percent.mBaselineDistance);
        assertTrue(percent.hasBaseline);
        assertEquals(0, measure.measureStrategy);

        // Layout sets the container to 100 by 200, clamps the negative minimum width to 0 while
        // keeping the minimum height of 12, records pass 8 and clears the graph rebuild flag.
        container.mMinWidth = -5;
        container.mMinHeight = 12;
        layout.layoutWidget(container, 8, 100, 200);
        assertEquals(100, container.getWidth());
        assertEquals(200, container.getHeight());
        assertEquals(0, container.mMinWidth);
        assertEquals(12, container.mMinHeight);
        assertEquals(8, container.pass);
        assertFalse(container.mDependencyGraph.mNeedBuildGraph);
    }

    @Test
    public void releaseAllReturnsItemsToThePoolOnce() {
        // The pool holds two, so both released items fit, and a third acquire yields null.
        Pools.SimplePool<Object> pool = new Pools.SimplePool<>(2);
        L1.PooledItem a = new L1.PooledItem(), b = new L1.PooledItem();
        ArrayList<Object> items = new ArrayList<>(List.of(a, b));
        VlcPlayerHandler releaser = new VlcPlayerHandler(pool, null, null);
        releaser.releaseAll(items);
        assertTrue(items.isEmpty());
        assertEquals(Set.of(a, b), Set.of(pool.acquire(), pool.acquire()));
        assertNull(pool.acquire());
        // The same item listed twice is released twice; with room in the emptied pool, SimplePool
        // rejects the second release with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> releaser.releaseAll(new ArrayList<>(List.of(a, a))));
    }
}
