package x7;

import java.util.List;

/** The create message: player id, uri, source type, package, autoplay, hardware acceleration and VLC options. */
public final class g_2 {
    public Long a;
    public String b;
    public Long c;
    public String d;
    public Boolean e;
    public Long f;
    public List<String> g;
}
