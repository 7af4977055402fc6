package x7;

/** The VlcPlayerApi channels' codec; the host hands messages on already decoded. */
public final class i_2 {
    public static final i_2 d = new i_2();
}
