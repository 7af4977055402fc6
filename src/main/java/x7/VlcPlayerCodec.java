package x7;

/** The VlcPlayerApi channels' codec; the host hands messages on already decoded. */
public final class VlcPlayerCodec {
    /**
     * One shared instance; the class holds no state.
     */
    public static final VlcPlayerCodec INSTANCE = new VlcPlayerCodec();
}
