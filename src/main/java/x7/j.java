package x7;

/** The media message: player id, uri, source type, package, autoplay and hardware acceleration. */
public class j {
    public Long a;
    public String b;
    public Long c;
    public String d;
    public Boolean e;
    public Long f;
}
